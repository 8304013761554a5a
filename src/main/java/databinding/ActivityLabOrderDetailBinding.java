/*
 * Gives the lab order detail screen its views under two sets of names at once. The public
 * constructor looks up all twenty-five ids in one call; the private one hands the first
 * twenty-two, cast by position, to the base constructor, then copies the resulting base fields
 * into this class's own names, so each pair refers to one view object. The last three ids fill
 * fields only this class has. No expression is bound, so a rebind leaves every view as the screen
 * last set it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentDetailBinding;
import app.ui.binding.RequiredViews;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

/**
 * Data binding of the lab order detail screen (layout activity_lab_order_detail) that
 * LabOrderDetailActivity shows. Its handlers read the views as {@link FragmentDetailBinding}'s
 * fields; the screen itself reads them under the second names below (actionBar is topLayout,
 * ivBackArrow is closeButton, labTestsRecycler is itemList, statusLayout is footerLayout,
 * downloadButton is iconThree, downloadProgress is secondAnimation, and so on). statusCard,
 * prescriptionThumbnail and doctorLayout have no field in the base binding.
 */
public final class ActivityLabOrderDetailBinding extends FragmentDetailBinding {
    /** Base views in the base constructor's order, then the screen's own three. */
    private static final int[] IDS = {R.id.linearLayout, R.id.sendBtn, R.id.primaryActionTextView, R.id.subActionTextView,
            R.id.actionMessageCardView, R.id.leftSideHolder, R.id.typeImageView, R.id.chatBtn, R.id.networkErrorView,
            R.id.secondaryActionTextView, R.id.promotionRound, R.id.promotionRoundHolder, R.id.promotionCardView,
            R.id.downArrow, R.id.actionCard, R.id.labelTextView, R.id.typingLottie, R.id.descriptionTextView,
            R.id.backArrowImageView, R.id.messageTextView, R.id.messageCountTextView, R.id.actionButton,
            R.id.status_card, R.id.prescription_thumbnail, R.id.doctor_layout};

    /**
     * Each of these is an alias assigned below; a view changed through actionBar is the same view
     * the base handlers reach as topLayout.
     */
    public final LinearLayout actionBar;
    public final AppCompatImageButton ivBackArrow;
    public final RecyclerView labTestsRecycler;
    public final AppCompatTextView labOrderIdText;
    public final MaterialButton btnOrderFromIxrevio;
    public final MaterialButton btnOrderFromClinic;
    public final AppCompatButton statusButton;
    public final AppCompatButton resultsButton;
    public final MaterialCardView prescriptionThumbnailMcv;
    public final TextView doctorNameText;
    public final TextView createdAtText;
    public final AppCompatImageView statusIcon;
    public final AppCompatImageView statusArrowIcon;
    public final AppCompatImageView downloadButton;
    public final LottieAnimationView downloadProgress;
    public final LinearLayout statusLayout;
    public final MaterialTextView statusTitleText;
    public final MaterialTextView statusSubtitleText;
    public final TextView actionButton;
    public final MaterialCardView statusCard;
    public final ImageView prescriptionThumbnail;
    public final LinearLayout doctorLayout;

    public ActivityLabOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Java allows no statement before this(...) or super(...), so the lookup runs inside the
        // argument list and its array reaches the private constructor, which needs it both for the
        // super call and for the last three fields.
        this(bindingComponent, root, RequiredViews.find(root, IDS));
    }

    private ActivityLabOrderDetailBinding(DataBindingComponent bindingComponent, View root, View[] v) {
        // v[0] to v[21] must follow the base constructor's parameter order and types; a mismatch
        // fails here with ClassCastException, or binds a view under the wrong base field.
        super(bindingComponent, root, (LinearLayout) v[0], (MaterialButton) v[1], (AppCompatButton) v[2],
                (AppCompatButton) v[3], (MaterialCardView) v[4], (TextView) v[5], (TextView) v[6],
                (LottieAnimationView) v[7], (LottieAnimationView) v[8], (AppCompatImageButton) v[9],
                (AppCompatImageView) v[10], (AppCompatImageView) v[11], (AppCompatImageView) v[12],
                (RecyclerView) v[13], (LinearLayout) v[14], (MaterialCardView) v[15], (ImageView) v[16],
                (PDFView) v[17], (AppCompatTextView) v[18], (MaterialTextView) v[19], (MaterialTextView) v[20],
                (TextView) v[21]);
        // The aliases read base fields, so they can only be assigned after super has set them.
        this.actionBar = topLayout;
        this.ivBackArrow = closeButton;
        this.labTestsRecycler = itemList;
        this.labOrderIdText = badgeText;
        this.btnOrderFromIxrevio = primaryButton;
        this.btnOrderFromClinic = primaryButton;
        this.statusButton = leftButton;
        this.resultsButton = rightButton;
        this.prescriptionThumbnailMcv = actionCard;
        this.doctorNameText = titleText;
        this.createdAtText = subtitleText;
        this.statusIcon = iconOne;
        this.statusArrowIcon = iconTwo;
        this.downloadButton = iconThree;
        this.downloadProgress = secondAnimation;
        this.statusLayout = footerLayout;
        this.statusTitleText = headerText;
        this.statusSubtitleText = bodyText;
        this.actionButton = captionText;
        // Indexes 22 to 24 are the screen's own ids, listed last in IDS so the base positions stay
        // unchanged.
        this.statusCard = (MaterialCardView) v[22];
        this.prescriptionThumbnail = (ImageView) v[23];
        this.doctorLayout = (LinearLayout) v[24];
        setRootTag(root);
        // Requests a rebind at construction; with executeBindings empty, that rebind writes
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Always false: nothing is bound from data, so there is never a pending change to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Left empty, so every view keeps whatever the screen's own code sets on it.
     */
    @Override
    public void executeBindings() {
    }
}
