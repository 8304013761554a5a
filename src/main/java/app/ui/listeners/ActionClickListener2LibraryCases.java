package app.ui.listeners;

import android.view.View;

import app.callbacks.ViewClickCallback;
import app.timeline.TimelineAdapter;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.facebook.login.DeviceAuthDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import quickactions.QuickActionHelper;

/**
 * Cases moved out of ActionClickListener2 (R8 merged them there) that nothing in the app creates:
 * the Facebook device-login dialog's cancel click (11), and two whose classes the tree does not
 * hold (2: ViewClickCallback.handleClick, 6: QuickActionHelper's dismiss). Two app cases are here
 * too: they click a view that no version of their holder's binding has (5: an action button on
 * PostListingActivity's post card, 27: a read-more view on TimelineAdapter's article row), and
 * nothing creates those kinds. This file stays out of the build.
 */
public final class ActionClickListener2LibraryCases implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;

    public ActionClickListener2LibraryCases(Object obj, int i) {
        this.handlerIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.handlerIndex) {
            case 2:
                ViewClickCallback.handleClick((ViewClickCallback) this.target, v);
                return;
            case 6:
                QuickActionHelper this$04 = (QuickActionHelper) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                ((Function0) this$04.dismissHolder.callback).invoke();
                this$04.dismiss();
                return;
            case 11:
                DeviceAuthDialog.k((DeviceAuthDialog) this.target, v);
                return;
            case 5:
                PostListingActivity.PostAdapter.PostViewHolder this$03 = (PostListingActivity.PostAdapter.PostViewHolder) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The row click is forwarded to actionButton, so both run the same listener.
                this$03.binding.actionButton.callOnClick();
                return;
            case 27:
                TimelineAdapter.ArticleViewHolder this$018 = (TimelineAdapter.ArticleViewHolder) this.target;
                Intrinsics.checkNotNullParameter(this$018, "this$0");
                // The click is forwarded to readMoreView, so both run the same handler.
                this$018.binding.readMoreView.performClick();
                return;
            default:
                return;
        }
    }
}
