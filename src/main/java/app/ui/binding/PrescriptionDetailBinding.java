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

/**
 * Views of the prescription detail screen (layout 2131558512), bound by
 * PrescriptionDetailActivity.onCreate in constructor order. downloadProgress is the animation
 * shown while the PDF downloads, downloadButton the icon it replaces, orderButton the action
 * button whose tag picks the order flow.
 */
public final class PrescriptionDetailBinding {
    public final CoordinatorLayout rootLayout;
    public final RelativeLayout actionBar;
    public final LinearLayout bottomBar;
    public final MaterialCardView bannerCard;
    public final TextView createdDateText;
    public final TextView doctorNameText;
    public final LottieAnimationView loader;
    public final LottieAnimationView downloadProgress;
    public final AppCompatImageButton ivBackArrow;
    public final AppCompatImageView statusIcon;
    public final AppCompatImageView trailingIcon;
    public final AppCompatImageView shareIcon;
    public final RecyclerView itemsList;
    public final MaterialButton orderButton;
    public final ImageView downloadButton;
    public final PDFView pdfView;
    public final MaterialTextView prescriptionIdText;
    public final MaterialTextView statusMessageText;
    public final MaterialTextView statusTitleText;
    public final TextView footerActionText;

    public PrescriptionDetailBinding(CoordinatorLayout rootLayout, RelativeLayout actionBar, LinearLayout bottomBar,
            MaterialCardView bannerCard, TextView createdDateText, TextView doctorNameText, LottieAnimationView loader,
            LottieAnimationView downloadProgress, AppCompatImageButton ivBackArrow, AppCompatImageView statusIcon,
            AppCompatImageView trailingIcon, AppCompatImageView shareIcon, RecyclerView itemsList, MaterialButton orderButton,
            ImageView downloadButton, PDFView pdfView, MaterialTextView prescriptionIdText, MaterialTextView statusMessageText,
            MaterialTextView statusTitleText, TextView footerActionText) {
        this.rootLayout = rootLayout;
        this.actionBar = actionBar;
        this.bottomBar = bottomBar;
        this.bannerCard = bannerCard;
        this.createdDateText = createdDateText;
        this.doctorNameText = doctorNameText;
        this.loader = loader;
        this.downloadProgress = downloadProgress;
        this.ivBackArrow = ivBackArrow;
        this.statusIcon = statusIcon;
        this.trailingIcon = trailingIcon;
        this.shareIcon = shareIcon;
        this.itemsList = itemsList;
        this.orderButton = orderButton;
        this.downloadButton = downloadButton;
        this.pdfView = pdfView;
        this.prescriptionIdText = prescriptionIdText;
        this.statusMessageText = statusMessageText;
        this.statusTitleText = statusTitleText;
        this.footerActionText = footerActionText;
    }

    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
