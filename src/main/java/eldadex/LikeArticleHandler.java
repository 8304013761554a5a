/*
 * Handles the like API's answer for one timeline row. On status 200 the server's reaction data
 * replaces the row model's reactions, and the row is refreshed with a "reaction" payload. On an
 * error or any other status, the toggle's revertLike receives the row position, the model and the
 * reaction value captured when this handler was built, and the message is then shown.
 */
package eldadex;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.timeline.TimelineLikeToggle;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.likeArticleResponse.LikeArticleResponse;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.adminProfile.AdminProfileActivity;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class LikeArticleHandler extends Lambda implements Function1 {
    public final AdminProfileActivity $activity;
    public final int $adapterPosition;
    public final TimelineLikeToggle $adapter;
    /**
     * Captured at construction, so revertLike receives the value from before the request no matter
     * what the row holds when the answer arrives.
     */
    public final int $currentReaction;
    public final TimelineResponseDataModel $dataModel;

    public LikeArticleHandler(TimelineLikeToggle reactionToggle, int i, TimelineResponseDataModel timelineResponseDataModel, int i2, AdminProfileActivity homeActivity) {
        super(1);
        this.$adapter = reactionToggle;
        this.$adapterPosition = i;
        this.$dataModel = timelineResponseDataModel;
        this.$currentReaction = i2;
        this.$activity = homeActivity;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResult result = (ApiResult) o;
        if (result instanceof ApiResult.Error) {
            // An error and a non-200 status both roll back through revertLike before the
            // message, so the row never keeps an unconfirmed reaction.
            this.$adapter.revertLike(this.$adapterPosition, this.$dataModel, this.$currentReaction);
            CommonUtilsKt.showMessage(this.$activity, ((ApiResult.Error) result).message, true, true);
        } else if (result instanceof ApiResult.Success) {
            LikeArticleResponse likeArticleResponse = (LikeArticleResponse) ((ApiResult.Success) result).data;
            if (likeArticleResponse.getStatus() == 200) {
                // The model is updated before the notify call, so the rebind reads the server's
                // reactions.
                this.$dataModel.setReactions(likeArticleResponse.getLikeArticleResponseData().getReactions());
                // The refresh goes through the activity's adapter field, which must be
                // initialised, and not through the toggle object.
                RecyclerView.Adapter adapter = this.$activity.adapter;
                if (adapter != null) {
                    // The "reaction" payload reaches onBindViewHolder as a bind payload for this
                    // one position only.
                    adapter.notifyItemChanged(this.$adapterPosition, "reaction");
                    Timber.d("liked successful");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                this.$adapter.revertLike(this.$adapterPosition, this.$dataModel, this.$currentReaction);
                CommonUtilsKt.showMessage(this.$activity, likeArticleResponse.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
