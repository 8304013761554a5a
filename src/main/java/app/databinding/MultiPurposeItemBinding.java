/*
 * Builds one pager page's binding in a single step. inflate inflates multi_purpose_item and
 * attaches it if asked. It then looks up the image and the progress bar, throwing on the first one
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;

/**
 * The views of one page of the activation image pager (layout multi_purpose_item): the card, its
 * image and the progress bar shown while the image loads. Every view is required.
 */
public final class MultiPurposeItemBinding {
    public final MaterialCardView root;
    public final ImageView msgImage;
    public final ProgressBar progressBar;

    public MultiPurposeItemBinding(MaterialCardView root, ImageView msgImage, ProgressBar progressBar) {
        this.root = root;
        this.msgImage = msgImage;
        this.progressBar = progressBar;
    }

    public static MultiPurposeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so root is always the card, never parent. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.multi_purpose_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Checked before the progress bar, so when both views are missing the message names
        // msg_image.
        ImageView msgImage = (ImageView) ViewBindings.findChildViewById(root, R.id.msg_image);
        if (msgImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.msg_image)));
        }
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.progress_bar)));
        }
        // The layout root must be a MaterialCardView, or this cast throws ClassCastException.
        return new MultiPurposeItemBinding((MaterialCardView) root, msgImage, progressBar);
    }
}
