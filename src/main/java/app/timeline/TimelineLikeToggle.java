/*
 * Three-argument callback that flips a timeline item's like state and like count, then redraws
 * that row through notifyItemChanged with a "liked" or "unLiked" payload. Calling it twice
 * restores the original state, which revertLike relies on.
 */
package app.timeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;

public final class TimelineLikeToggle extends Lambda implements Function3 {
    public final TimelineAdapter adapter;

    public TimelineLikeToggle(TimelineAdapter timelineAdapter) {
        super(3);
        this.adapter = timelineAdapter;
    }

    /** Undoes a like toggled ahead of the server's answer: the same flip again. */
    public final void revertLike(int position, TimelineResponseDataModel item, int count) {
        invoke(position, item, count);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = ((Number) obj).intValue();
        TimelineResponseDataModel callbackItem = (TimelineResponseDataModel) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(callbackItem, "callbackItem");
        // Only 0 counts as not liked; any other value is treated as liked and set to 0. For
        // example, liked 0 with 10 likes becomes 1 with 11, and reverting gives 0 with 10 again.
        if (callbackItem.isLiked() == 0) {
            callbackItem.setLiked(1);
            callbackItem.setLikesCount(callbackItem.getLikesCount() + 1);
        } else {
            callbackItem.setLiked(0);
            callbackItem.setLikesCount(callbackItem.getLikesCount() - 1);
        }
        // These payload strings differ from PostLikeToggle's "like"/"unlike", so the code that
        // reads them must match this exact spelling.
        this.adapter.notifyItemChanged(i, callbackItem.isLiked() == 1 ? "liked" : "unLiked");
        return Unit.INSTANCE;
    }
}
