package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileItemBinding;

/**
 * View binding of one article comment row: the included profile item (author, text, reactions)
 * and the list of its replies. CommentAdapter looks the views up and hands them in.
 */
public final class ItemHeaderBinding {
    public final LinearLayout root;
    public final ProfileItemBinding profile;
    public final RecyclerView replies;

    public ItemHeaderBinding(LinearLayout root, ProfileItemBinding profile, RecyclerView replies) {
        this.root = root;
        this.profile = profile;
        this.replies = replies;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
