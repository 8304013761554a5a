/*
 * Zero-argument action that routes a post click through topic validation. Invoking it creates a
 * kind-0 PostItemDeferredAction with the same position, item and activity, and passes it to the
 * activity's validateTopicInfo. Whenever that action runs, it updates list visibility and then
 * calls onPostItemClicked.
 */
package app.postlisting.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

public final class SchedulePostItemAction extends Lambda<Unit> implements Function0<Unit> {

    public final PostListingActivity activity;

    public final PostListingItem item;
    public final int position;

    public SchedulePostItemAction(int position, PostListingItem postListingItem, PostListingActivity postListingActivity) {
        super(0);
        this.activity = postListingActivity;
        this.position = position;
        this.item = postListingItem;
    }

    @Override
    public Unit invoke() {
        schedule();
        return Unit.INSTANCE;
    }

    public final void schedule() {
        this.activity.validateTopicInfo(new PostItemDeferredAction(this.position, this.item, this.activity));
    }
}
