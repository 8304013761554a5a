/*
 * Handles the result of a like request for one timeline row. On an error result, or on a success
 * whose status is not 200, it undoes the like through revertLike and shows the message on the
 * fragment. On status 200 it copies the returned reactions onto the row and refreshes that row.
 * Results that are neither Error nor Success change nothing.
 */
package app.sharing;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.likeArticleResponse.LikeArticleResponse;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;

import app.ssl.ApiResult;

import app.timeline.TimelineLikeToggle;
import timber.log.Timber;

public final class LikeArticleCallback extends Lambda implements Function1 {
    public final TimelineResponseDataModel model;
    public final TimelineFragment fragment;
    /**
     * position is the adapter row that gets refreshed. Both position and index are handed back to
     * revertLike unchanged.
     */
    public final int position;
    public final int index;
    public final TimelineLikeToggle callback;

    public LikeArticleCallback(TimelineLikeToggle callback, int position, TimelineResponseDataModel model, int index, TimelineFragment fragment) {
        super(1);
        this.callback = callback;
        this.position = position;
        this.model = model;
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object p0) {
        ApiResult response = (ApiResult) p0;
        if (response instanceof ApiResult.Error) {
            this.callback.revertLike(this.position, this.model, this.index);
            CommonUtilsKt.showFragmentMessage(this.fragment, ((ApiResult.Error) response).value, false, false);
        } else if (response instanceof ApiResult.Success) {
            LikeArticleResponse body = (LikeArticleResponse) ((ApiResult.Success) response).value;
            if (body.getStatus() == 200) {
                TimelineResponseDataModel item = this.model;
                item.setReactions(body.getLikeArticleResponseData().getReactions());
                RecyclerView.Adapter adapter = this.fragment.adapter;
                String str = "adapter";
                if (adapter != null) {
                    // The "reaction" payload asks the adapter for a partial rebind of that row
                    // rather than a full rebind.
                    adapter.notifyItemChanged(this.position, "reaction");
                    Timber.d("liked successful");
                } else {
                    // The adapter is set in onViewCreated, so reaching this point before then
                    // throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            } else {
                this.callback.revertLike(this.position, this.model, this.index);
                CommonUtilsKt.showFragmentMessage(this.fragment, body.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
