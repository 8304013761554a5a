/*
 * Holds the views of a prescription detail screen. These are an action bar, a bottom bar with
 * footer text, a banner card, doctor name, creation date and prescription id texts, status title
 * and message, icons for status, back, share, download and a trailing action, an item list, a PDF
 * view, two Lottie animations and an action button. The coordinator root stays private behind
 * getRoot, while every other view is a public final field the screen reads directly. All twenty
 * views arrive through one positional constructor, and nothing here inflates a layout or checks
 * ids.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class PrescriptionDetailBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final RelativeLayout actionBar;
    public final LinearLayout bottomBar;
    public final MaterialCardView bannerCard;
    public final TextView createdDateText;
    public final TextView doctorNameText;
    /**
     * loader and animationView share the LottieAnimationView type. The constructor takes loader
     * first, and swapping the two arguments still compiles.
     */
    public final LottieAnimationView loader;
    public final LottieAnimationView animationView;
    public final AppCompatImageButton ivBackArrow;
    public final AppCompatImageView statusIcon;
    public final AppCompatImageView trailingIcon;
    public final AppCompatImageView shareIcon;
    public final RecyclerView itemsList;
    public final MaterialButton actionButton;
    public final ImageView downloadIcon;
    /**
     * PDFView comes from the pdf viewer library imported above, so loading and paging a document
     * go through that library's API.
     */
    public final PDFView pdfView;
    public final MaterialTextView prescriptionIdText;
    public final MaterialTextView statusMessageText;
    public final MaterialTextView statusTitleText;
    public final TextView footerActionText;

    public PrescriptionDetailBinding(CoordinatorLayout rootView, RelativeLayout actionBar, LinearLayout bottomBar, MaterialCardView bannerCard, TextView createdDateText, TextView doctorNameText, LottieAnimationView loader, LottieAnimationView animationView, AppCompatImageButton ivBackArrow, AppCompatImageView statusIcon, AppCompatImageView trailingIcon, AppCompatImageView shareIcon, RecyclerView itemsList, MaterialButton actionButton, ImageView downloadIcon, PDFView pdfView, MaterialTextView prescriptionIdText, MaterialTextView statusMessageText, MaterialTextView statusTitleText, TextView footerActionText) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.bottomBar = bottomBar;
        this.bannerCard = bannerCard;
        this.createdDateText = createdDateText;
        this.doctorNameText = doctorNameText;
        this.loader = loader;
        this.animationView = animationView;
        this.ivBackArrow = ivBackArrow;
        this.statusIcon = statusIcon;
        this.trailingIcon = trailingIcon;
        this.shareIcon = shareIcon;
        this.itemsList = itemsList;
        this.actionButton = actionButton;
        this.downloadIcon = downloadIcon;
        this.pdfView = pdfView;
        this.prescriptionIdText = prescriptionIdText;
        this.statusMessageText = statusMessageText;
        this.statusTitleText = statusTitleText;
        this.footerActionText = footerActionText;
    }

    /**
     * Covariant override returning the CoordinatorLayout, so callers that need coordinator
     * behavior get it without casting.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
