package itemviews;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.ProfileItemBinding;

/**
 * The views of one comment row in the post detail list (layout comment_item_binding): the comment,
 * its latest reply with the reply's reported icon, and the card that holds the reply.
 */
public final class RecyclerViewHolder {
    public final LinearLayout root;
    public final AppCompatImageView replyReportedIcon;
    public final ProfileItemBinding commentView;
    public final ProfileItemBinding replyView;
    public final LinearLayoutCompat replyLayout;

    public RecyclerViewHolder(LinearLayout root, AppCompatImageView replyReportedIcon, ProfileItemBinding commentView,
            ProfileItemBinding replyView, LinearLayoutCompat replyLayout) {
        this.root = root;
        this.replyReportedIcon = replyReportedIcon;
        this.commentView = commentView;
        this.replyView = replyView;
        this.replyLayout = replyLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
