package app.comment.ui;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.faq.binding.GlideRequestManager;
import app.postlisting.handlers.PostItemUpdateRunnable;
import app.support.MixedClickListener;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

/**
 * Builds and shows the topic dialog as soon as it is constructed. Callers do not call show()
 * themselves.
 */
public final class TopicDialog {
    public final PostItemUpdateRunnable callback;

    public TopicDialog(PostListingActivity context, GlideRequestManager glideRequests, String topicName, PostItemUpdateRunnable postItemUpdateRunnable) {
        Xb.k_2.f(context, "context");
        Xb.k_2.f(glideRequests, "glideRequests");
        Xb.k_2.f(topicName, "topicName");
        // Set before the action button's listener gets this instance and before show(), so it is
        // in place before any click.
        this.callback = postItemUpdateRunnable;
        Dialog dialog = new Dialog(context, 2132017166);
        dialog.setContentView(2131558618);
        View closeView = dialog.findViewById(2131362684);
        Xb.k_2.e(closeView, "findViewById(...)");
        ((AppCompatImageView) closeView).setOnClickListener(new DismissClickListener(dialog, 0));
        View topicView = dialog.findViewById(2131363828);
        Xb.k_2.e(topicView, "findViewById(...)");
        ((MaterialTextView) topicView).setText(context.getString(2131952359, topicName));
        View actionView = dialog.findViewById(2131362020);
        Xb.k_2.e(actionView, "findViewById(...)");
        ((AppCompatButton) actionView).setOnClickListener(new MixedClickListener(5, dialog, this));
        dialog.show();
    }
}
