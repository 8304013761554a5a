/*
 * Builds and shows a dialog entirely inside its constructor. It inflates a layout and fills a text
 * view with a formatted string that takes the topic name as its argument. It wires a close icon to
 * a DismissClickListener of variant 0, and wires an action button to a MixedClickListener that
 * receives both the dialog and this object. The callback field is assigned first, so it is already
 * set when this object is handed to that listener.
 */
package app.comment.ui;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.faq.binding.GlideRequests;
import app.postlisting.handlers.PostItemUpdateRunnable;
import app.support.MixedClickListener;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TopicDialog {
    public final PostItemUpdateRunnable callback;

    public TopicDialog(PostListingActivity context, GlideRequests glideRequests, String topicName, PostItemUpdateRunnable postItemUpdateRunnable) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glideRequests, "glideRequests");
        Intrinsics.checkNotNullParameter(topicName, "topicName");
        this.callback = postItemUpdateRunnable;
        Dialog dialog = new Dialog(context, 2132017166);
        dialog.setContentView(2131558618);
        View closeView = dialog.findViewById(2131362684);
        // Each findViewById result is checked non-null before the cast, so a layout without that
        // id fails right here with an exception.
        Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
        ((AppCompatImageView) closeView).setOnClickListener(new DismissClickListener(dialog, 0));
        View topicView = dialog.findViewById(2131363828);
        Intrinsics.checkNotNullExpressionValue(topicView, "findViewById(...)");
        ((MaterialTextView) topicView).setText(context.getString(2131952359, topicName));
        View actionView = dialog.findViewById(2131362020);
        Intrinsics.checkNotNullExpressionValue(actionView, "findViewById(...)");
        ((AppCompatButton) actionView).setOnClickListener(new MixedClickListener(5, dialog, this));
        // The dialog is shown only after every view is bound and every listener is attached.
        dialog.show();
    }
}
