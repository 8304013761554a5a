/*
 * Holds a CoordinatorLayout root and six views handed in through the public constructor. The class
 * has no inflate or bind of its own, so whoever builds it does the lookups and null checks.
 * getRoot satisfies ViewBinding by returning the stored root.
 */
package app.ui.binding;

import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class LabDetailBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final ImageView backIcon;
    public final AppCompatImageView bannerImage;
    public final AppCompatButton actionButton;
    public final ImageView shareIcon;
    public final MaterialTextView notesText;
    public final AppCompatTextView nameText;

    /**
     * Arguments are stored as given; nothing here checks them for null or ties them to the root.
     */
    public LabDetailBinding(CoordinatorLayout rootView, ImageView backIcon, AppCompatImageView bannerImage, AppCompatButton actionButton, ImageView shareIcon, MaterialTextView notesText, AppCompatTextView nameText) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.bannerImage = bannerImage;
        this.actionButton = actionButton;
        this.shareIcon = shareIcon;
        this.notesText = notesText;
        this.nameText = nameText;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
