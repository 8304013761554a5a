/*
 * Plain holder for the lab detail views, passed in already found. The root is a public field, so
 * callers can reach it directly as well as through getRoot.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the lab's detail page (layout fragment_lab_detail) that LabDetailFragment shows:
 * the back button, the map tile, the three images and the address and opening-time texts.
 */
public final class FragmentLabDetailBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ImageView backButton;
    public final FrameLayout mapContainer;
    public final ImageView labImage;
    public final AppCompatImageView iconView;
    public final ImageView headerImage;
    public final MaterialTextView addressText;
    public final MaterialTextView timeText;

    /**
     * Stores the arguments by position. backButton, labImage and headerImage are all ImageView, so
     * swapping any two of them compiles and binds the wrong view.
     */
    public FragmentLabDetailBinding(CoordinatorLayout root, ImageView backButton, FrameLayout mapContainer,
            ImageView labImage, AppCompatImageView iconView, ImageView headerImage, MaterialTextView addressText,
            MaterialTextView timeText) {
        this.root = root;
        this.backButton = backButton;
        this.mapContainer = mapContainer;
        this.labImage = labImage;
        this.iconView = iconView;
        this.headerImage = headerImage;
        this.addressText = addressText;
        this.timeText = timeText;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
