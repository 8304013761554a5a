/*
 * Holds typed references to the twenty child views of a feed item layout as public final fields
 * for callers to read. The constructor passes the root and a local-field count of zero to
 * ViewDataBinding, then assigns each view by name. Nothing else runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public abstract class FeedItemBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final ImageView imageA;
    public final MaterialTextView titleText;
    public final FrameLayout frameA;
    public final FrameLayout frameB;
    public final FrameLayout frameC;

    /**
     * Parameters come in a different order from the field declarations, and many share a type: two
     * MaterialCardView, six MaterialTextView, three AppCompatImageView and three FrameLayout. A
     * swapped argument therefore still compiles and silently binds the wrong view, so callers must
     * match this exact order.
     */
    public FeedItemBinding(DataBindingComponent bindingComponent, View view, MaterialTextView titleText, MaterialCardView card, FrameLayout frameA, FrameLayout frameB, FrameLayout frameC, ImageView imageA, AppCompatImageView actionIconA, AppCompatImageView actionIconB, AppCompatImageView actionIconC, ProgressBar progressBar, LinearLayout infoRow, MaterialCardView secondaryCard, TextView captionA, MaterialTextView detailA, MaterialTextView detailB, MaterialTextView detailC, TextView captionB, MaterialTextView detailD, MaterialTextView detailE, View divider) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.card = card;
        this.frameA = frameA;
        this.frameB = frameB;
        this.frameC = frameC;
        this.imageA = imageA;
        this.actionIconA = actionIconA;
        this.actionIconB = actionIconB;
        this.actionIconC = actionIconC;
        this.progressBar = progressBar;
        this.infoRow = infoRow;
        this.secondaryCard = secondaryCard;
        this.captionA = captionA;
        this.detailA = detailA;
        this.detailB = detailB;
        this.detailC = detailC;
        this.captionB = captionB;
        this.detailD = detailD;
        this.detailE = detailE;
        this.divider = divider;
    }

    /**
     * Declared after the constructor, but each is final and is still assigned exactly once inside
     * it.
     */
    public final AppCompatImageView actionIconA;
    public final LinearLayout infoRow;
    public final TextView captionA;
    public final MaterialTextView detailA;
    public final ProgressBar progressBar;
    public final AppCompatImageView actionIconB;
    public final TextView captionB;
    public final MaterialTextView detailB;
    public final AppCompatImageView actionIconC;
    public final MaterialTextView detailC;
    public final MaterialTextView detailD;
    public final MaterialTextView detailE;
    public final MaterialCardView secondaryCard;
    public final View divider;
}
