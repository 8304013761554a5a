/*
 * Opens the write-new-post screen when a view is first touched. Depending on kind, the owner is
 * either the dashboard fragment or the timeline fragment. Both branches start the activity for a
 * result with request code 1225 and a custom transition, passing TopicId -1 and ISFOLLOWING false.
 */
package app.ui.handlers;

import app.callbacks2.BaseFragment;
import app.timeline.TimelineFragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NewPostTouchListener implements View.OnTouchListener {

    /**
     * 0 means the owner is a DashboardFragment, and any other value means a TimelineFragment. A
     * mismatched owner throws ClassCastException on touch.
     */
    public final int kind;
    public final BaseFragment owner;

    public NewPostTouchListener(BaseFragment owner, int id) {
        this.kind = id;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        switch (this.kind) {

            case 0: {
                DashboardFragment fragment = (DashboardFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the down action (0) starts the screen, so one tap opens it once rather than
                // again on move and up.
                if (event.getAction() == 0) {
                    ActivityOptions transition = ActivityOptions.makeCustomAnimation(fragment.requireActivity(), 17432576, 17432577);
                    Intent intent = new Intent(fragment.requireActivity(), WriteANewPostActivity.class);
                    intent.putExtra("TopicId", -1);
                    intent.putExtra("ISFOLLOWING", false);
                    // The result comes back to this fragment's onActivityResult with request code
                    // 1225.
                    fragment.startActivityForResult(intent, 1225, transition.toBundle());
                }
                break;
            }

            default: {
                TimelineFragment fragment = (TimelineFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (event.getAction() == 0) {
                    ActivityOptions transition = ActivityOptions.makeCustomAnimation(fragment.requireActivity(), 17432576, 17432577);
                    Intent intent = new Intent(fragment.requireActivity(), WriteANewPostActivity.class);
                    intent.putExtra("TopicId", -1);
                    intent.putExtra("ISFOLLOWING", false);
                    fragment.startActivityForResult(intent, 1225, transition.toBundle());
                }
                break;
            }
        }

        // Every touch is consumed, so the view's own click handling never runs.
        return true;
    }
}
