package app.layout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProfileItemBinding;

/**
 * View binding of one reply row (layout replies_item_row): the reported icon and the included
 * profile item. ReplyAdapter looks the views up and hands them in.
 */
public final class CardBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView reportedIcon;
    public final ProfileItemBinding profileItem;

    public CardBinding(ConstraintLayout root, AppCompatImageView reportedIcon, ProfileItemBinding profileItem) {
        this.root = root;
        this.reportedIcon = reportedIcon;
        this.profileItem = profileItem;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
