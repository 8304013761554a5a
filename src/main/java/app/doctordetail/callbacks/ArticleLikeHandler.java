/*
 * Handles the server reply to a like or reaction on a timeline article in the doctor detail
 * screen. On a transport error or a non-200 status, it calls the toggle's revertLike with the
 * stored position, item and reaction index, then shows the message. On status 200, it copies the
 * server's reactions into the item and refreshes only that row of the activity's adapter.
 */
package app.doctordetail.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.timeline.TimelineLikeToggle;

import com.ixrevio.entities.likeArticleResponse.LikeArticleResponse;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ArticleLikeHandler extends Lambda implements Function1 {
    public final TimelineLikeToggle adapter;
    public final DoctorDetailActivity activity;
    public final TimelineResponseDataModel item;
    public final int position;
    public final int reactionIndex;

    /**
     * Argument order differs from field order: the second argument is the row position and the
     * fourth is the reaction index.
     */
    public ArticleLikeHandler(TimelineLikeToggle timelineLikeToggle, int i, TimelineResponseDataModel timelineResponseDataModel, int i2, DoctorDetailActivity doctorDetailActivity) {
        super(1);
        this.adapter = timelineLikeToggle;
        this.position = i;
        this.item = timelineResponseDataModel;
        this.reactionIndex = i2;
        this.activity = doctorDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Error;
        int i = this.reactionIndex;
        TimelineLikeToggle timelineLikeToggle = this.adapter;
        DoctorDetailActivity doctorDetailActivity = this.activity;
        TimelineResponseDataModel timelineResponseDataModel = this.item;
        int i2 = this.position;
        // A result that is neither Error nor Success falls through both branches and leaves the
        // item and the list untouched.
        if (z) {
            timelineLikeToggle.revertLike(i2, timelineResponseDataModel, i);
            CommonUtilsKt.showMessage(doctorDetailActivity, ((ApiResult.Error) apiResult).message, true, true);
        } else if (apiResult instanceof ApiResult.Success) {
            LikeArticleResponse likeArticleResponse = (LikeArticleResponse) ((ApiResult.Success) apiResult).data;
            // A successful call can still carry a failure status, and any status other than 200 is
            // undone exactly like a transport error.
            if (likeArticleResponse.getStatus() == 200) {
                timelineResponseDataModel.setReactions(likeArticleResponse.getLikeArticleResponseData().getReactions());
                RecyclerView.Adapter adapter = doctorDetailActivity.adapter;
                if (adapter != null) {
                    // The "reaction" payload reaches the adapter's bind call, so an adapter that
                    // checks payloads can update just the reaction views.
                    adapter.notifyItemChanged(i2, "reaction");
                    Timber.d("liked successful");
                } else {
                    // The activity's adapter is a late-initialised property, so reaching this
                    // point before it is set throws instead of skipping the refresh.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                timelineLikeToggle.revertLike(i2, timelineResponseDataModel, i);
                CommonUtilsKt.showMessage(doctorDetailActivity, likeArticleResponse.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
