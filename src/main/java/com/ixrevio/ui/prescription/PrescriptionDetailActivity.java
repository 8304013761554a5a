/*
 * Shows a single prescription: it reads the prescription, doctor and drug prescription passed in
 * the launching intent, fills the header, status banner, action button and item list from them,
 * and offers helpers to show or open the prescription PDF. Fields such as drugPrescription,
 * insuranceViewModel and the file link, path and name are set here and read by the handler classes
 * that receive this activity. The binding is assigned in onCreate, and every other method reads it
 * through a check that throws while it is unset, so none of them may run before onCreate.
 */
package com.ixrevio.ui.prescription;

import app.article.detail.ActionClickListener;
import app.callbacks2.BaseActivity;
import app.ui.binding.ItemCardHolder;
import app.ui.binding.PrescriptionDetailBinding;
import app.consultation.detail.DoctorExtras;
import app.consultation.detail.ExtrasReader;
import app.daltato.ParcelableExtras;
import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks.DispatchClickListener;
import logging.Logger2;
import app.labs.ClickRouter;
import app.labs.ListenerDispatcher;
import app.sharing.ClickHandler;
import app.lab.status.ClickListener;
import app.lab.status.StatusViewModel;
import app.text.StringUtils;
import app.support.CommonUtilsKt;
import support.FilePathHelper;
import app.consultation3.PickedUriViewModel;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.PrescriptionResponse;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.entities.drugsPrescription.Item;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.Doctor;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.Transaction;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class PrescriptionDetailActivity extends BaseActivity {

    /**
     * A compile-time constant zero, read by the insurance partners handler.
     */
    public static final int defaultCode = 0;

    /**
     * Starts as Uri.EMPTY, set in the constructor, rather than null.
     */
    public Uri fileUri;
    public InsurancePartnerListResponseData insurancePartner;
    /**
     * Null until onCreate assigns it; each access re-checks it and throws
     * UninitializedPropertyAccessException naming "binding" if it is still unset.
     */
    public PrescriptionDetailBinding binding;

    /**
     * A lazily created StatusViewModel in this activity's ViewModel store; nothing is built until
     * getValue is first called.
     */
    public final ViewModelLazy prescriptionViewModel;
    /**
     * A lazily created PickedUriViewModel in the same store; the insurance partner dialog observes
     * its uri while that dialog is open.
     */
    public final ViewModelLazy insuranceViewModel;

    public Doctor doctor;
    public DrugPrescriptionData drugPrescription;
    /**
     * Starts as an empty instance and is replaced in onCreate by the intent's "data" extra, or by
     * another empty instance when that extra is missing, so it is never null.
     */
    public PrescriptionResponse.Paging.PrescriptionData prescriptionData =
            new PrescriptionResponse.Paging.PrescriptionData();

    /**
     * These three are empty strings until onCreate fills them from prescriptionData or
     * drugPrescription.
     */
    public String fileLink = "";
    public String filePath = "";
    public String fileName = "";
    public boolean isReady;
    /**
     * Tracks whether the bottom bar is shown, so the scroll listener hides or shows it only on a
     * change of state instead of on every scroll event.
     */
    public boolean isHeaderVisible = true;

    public PrescriptionDetailActivity() {
        // The producers run only when a lazy view model is first read, so the activity's store,
        // factory and creation extras are not touched while the activity is being constructed.
        final Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                return PrescriptionDetailActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        final Function0 storeProducer = new Function0() {
            @Override
            public final Object invoke() {
                return PrescriptionDetailActivity.this.getViewModelStore();
            }
        };
        final Function0 extrasProducer = new Function0() {
            @Override
            public final Object invoke() {
                return PrescriptionDetailActivity.this.getDefaultViewModelCreationExtras();
            }
        };
        this.prescriptionViewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(StatusViewModel.class),
                storeProducer, factoryProducer, extrasProducer);

        // A second, separate set of producers for the PickedUriViewModel; both lazies resolve
        // against the same activity store.
        final Function0 factoryProducer2 = new Function0() {
            @Override
            public final Object invoke() {
                return PrescriptionDetailActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        final Function0 storeProducer2 = new Function0() {
            @Override
            public final Object invoke() {
                return PrescriptionDetailActivity.this.getViewModelStore();
            }
        };
        final Function0 extrasProducer2 = new Function0() {
            @Override
            public final Object invoke() {
                return PrescriptionDetailActivity.this.getDefaultViewModelCreationExtras();
            }
        };
        this.insuranceViewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(PickedUriViewModel.class),
                storeProducer2, factoryProducer2, extrasProducer2);

        this.fileUri = Uri.EMPTY;
    }

    /**
     * Requires onCreate to have run. Hides the loader (visibility 8 is View.GONE) and loads the
     * given file into the embedded PDF view, with horizontal swiping between pages, double tap
     * enabled and each page scaled to fit the view's height.
     */
    public final void showPdf(File pdf) {
        PrescriptionDetailBinding prescriptionDetailBinding = this.binding;
        if (prescriptionDetailBinding == null) {
            // throwUninitializedPropertyAccessException always throws; the following throw null
            // only ends the branch for Java's flow analysis and never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        prescriptionDetailBinding.loader.setVisibility(8);
        PrescriptionDetailBinding prescriptionDetailBinding2 = this.binding;
        if (prescriptionDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // fromFile only returns a configurator; the options set on it take effect when load() is
        // called at the end.
        PDFView.Configurator configurator = prescriptionDetailBinding2.pdfView.fromFile(pdf);
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(true);
        configurator.enableDoubletap(true);
        // A page that fails to render is reported by its number (ListenerDispatcher case 13).
        final ListenerDispatcher pageErrorHandler = new ListenerDispatcher(this, 13);
        configurator.onPageError(pageErrorHandler);
        configurator.fitEachPage(true);
        configurator.pageFitPolicy(FitPolicy.HEIGHT);
        configurator.load();
        PrescriptionDetailBinding prescriptionDetailBinding3 = this.binding;
        if (prescriptionDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        prescriptionDetailBinding3.pdfView.setOnClickListener(new ClickListener(6, pdf, this));
    }

    /**
     * Hands the file to an external viewer. FileProvider builds a content URI under the authority
     * package name plus ".fileprovider", which must match a provider the app declares or
     * getUriForFile throws IllegalArgumentException.
     */
    public final void openPdf(File pdfFile) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri uriForFile = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", pdfFile);
        intent.setData(uriForFile);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
        // URI.
        intent.addFlags(1);
        // resolveActivity returns null when no installed app handles the view intent; starting it
        // anyway would throw ActivityNotFoundException, so the user gets a message instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            CommonUtilsKt.showMessage(this, "Please, install a PDF Reader application on the device.", true, true);
        }
    }

    /**
     * Fills the status banner. All three ints are resource ids, not resolved values: colorRes
     * colors the title text and tints both icons, bgRes colors the card, and iconRes is loaded
     * into the status icon through Glide. Requires onCreate to have run.
     */
    public final void setStatusBanner(int iconRes, int colorRes, int bgRes,
                                      String title, String message) {
        PrescriptionDetailBinding prescriptionDetailBinding = this.binding;
        if (prescriptionDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        prescriptionDetailBinding.statusTitleText.setText(title);
        PrescriptionDetailBinding prescriptionDetailBinding2 = this.binding;
        if (prescriptionDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        prescriptionDetailBinding2.statusTitleText.setTextColor(ContextCompat.getColor(this, colorRes));
        PrescriptionDetailBinding prescriptionDetailBinding3 = this.binding;
        if (prescriptionDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        prescriptionDetailBinding3.statusMessageText.setText(message);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                .asDrawable()
                .load(Integer.valueOf(iconRes));
        PrescriptionDetailBinding prescriptionDetailBinding4 = this.binding;
        if (prescriptionDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(prescriptionDetailBinding4.statusIcon);
        PrescriptionDetailBinding prescriptionDetailBinding5 = this.binding;
        if (prescriptionDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        prescriptionDetailBinding5.statusIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, colorRes)));
        PrescriptionDetailBinding prescriptionDetailBinding6 = this.binding;
        if (prescriptionDetailBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        prescriptionDetailBinding6.trailingIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, colorRes)));
        PrescriptionDetailBinding prescriptionDetailBinding7 = this.binding;
        if (prescriptionDetailBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        prescriptionDetailBinding7.bannerCard.setCardBackgroundColor(ContextCompat.getColor(this, bgRes));
    }

    /**
     * Builds the whole screen from the launching intent in a fixed order: binding, extras, header
     * texts, file fields, status banner, action button, item list and listeners. The file fields
     * and action button use both prescriptionData and drugPrescription, so the extras must be read
     * first.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; it becomes the content view only after every required view
        // has been found.
        View view = getLayoutInflater().inflate(2131558512, null, false);
        PrescriptionDetailBinding binding = null;
        // missingId is updated before each lookup, so after an early break it holds the id of the
        // first view that was not found, which the exception below reports by resource name.
        int missingId;
        // Bind the layout's views; stop at the first one that is missing.
        lookup: {
            missingId = 2131361928;
            RelativeLayout actionBar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.action_bar);
            if (actionBar == null) break lookup;
            missingId = 2131362218;
            LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fragment_container);
            if (bottomBar == null) break lookup;
            missingId = 2131362271;
            MaterialCardView bannerCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.banner_card);
            if (bannerCard == null) break lookup;
            missingId = 2131362279;
            TextView createdDateText = (TextView) ViewBindings.findChildViewById(view, R.id.created_date_text);
            if (createdDateText == null) break lookup;
            missingId = 2131362318;
            TextView doctorNameText = (TextView) ViewBindings.findChildViewById(view, R.id.doctor_name_text);
            if (doctorNameText == null) break lookup;
            missingId = 2131362323;
            LottieAnimationView loader = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.loader);
            if (loader == null) break lookup;
            missingId = 2131362558;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view);
            if (animationView == null) break lookup;
            missingId = 2131362679;
            AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
            if (ivBackArrow == null) break lookup;
            missingId = 2131362853;
            AppCompatImageView statusIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.status_icon_2);
            if (statusIcon == null) break lookup;
            missingId = 2131362854;
            AppCompatImageView trailingIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.trailing_icon_2);
            if (trailingIcon == null) break lookup;
            missingId = 2131362781;
            AppCompatImageView shareIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.share_icon);
            if (shareIcon == null) break lookup;
            missingId = 2131362875;
            // Several views in this block are only checked for presence and are not kept in the
            // binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.third_label) == null) break lookup;
            missingId = 2131362877;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.prescription_detail_view) == null) break lookup;
            // The root view itself must be a CoordinatorLayout, or this cast throws
            // ClassCastException.
            CoordinatorLayout rootLayout = (CoordinatorLayout) view;
            missingId = 2131363067;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.prescription_detail_view_2) == null) break lookup;
            missingId = 2131363219;
            if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_bar) == null) break lookup;
            missingId = 2131363222;
            if ((PDFView) ViewBindings.findChildViewById(view, R.id.pdf_view) == null) break lookup;
            missingId = 2131363279;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.items_list);
            if (itemsList == null) break lookup;
            missingId = 2131363280;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.prescription_detail_view_3) == null) break lookup;
            missingId = 2131363285;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.action_button_7);
            if (actionButton == null) break lookup;
            missingId = 2131363664;
            ImageView downloadIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.download_icon);
            if (downloadIcon == null) break lookup;
            missingId = 2131363718;
            PDFView pdfView = (PDFView) ViewBindings.findChildViewById(view, R.id.pdf_view_2);
            if (pdfView == null) break lookup;
            missingId = 2131363831;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.material_text_view2_2) == null) break lookup;
            missingId = 2131363914;
            MaterialTextView prescriptionIdText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.prescription_id_text);
            if (prescriptionIdText == null) break lookup;
            missingId = 2131364083;
            MaterialTextView statusMessageText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.status_message_text);
            if (statusMessageText == null) break lookup;
            missingId = 2131364084;
            MaterialTextView statusTitleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.status_title_text);
            if (statusTitleText == null) break lookup;
            missingId = 2131363951;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.timestamp_text) == null) break lookup;
            missingId = 2131364188;
            TextView footerActionText = (TextView) ViewBindings.findChildViewById(view, R.id.footer_action_text);
            if (footerActionText == null) break lookup;
            binding = new PrescriptionDetailBinding(rootLayout, actionBar, bottomBar, bannerCard,
                    createdDateText, doctorNameText, loader, animationView, ivBackArrow,
                    statusIcon, trailingIcon, shareIcon, itemsList, actionButton,
                    downloadIcon, pdfView, prescriptionIdText, statusMessageText, statusTitleText,
                    footerActionText);
        }
        // The binding is null only when the block was left by a break; the activity then fails at
        // once with the missing view's resource name.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        this.binding = binding;
        setContentView(binding.getRoot());

        // On API 33 and later each extra is read through a helper; earlier versions read it
        // directly with the keys "data", "doctor" and "prescription".
        Intent bundle = getIntent();
        PrescriptionResponse.Paging.PrescriptionData resolvedBundle = null;
        if (bundle != null) {
            // A parcelable of another type under this extra would fail the cast with
            // ClassCastException.
            resolvedBundle = (PrescriptionResponse.Paging.PrescriptionData) (Build.VERSION.SDK_INT >= 33
                    ? (Parcelable) ExtrasReader.getPrescriptionData(bundle)
                    : bundle.getParcelableExtra("data"));
        }

        // A missing "data" extra leaves an empty PrescriptionData, so the getters below are called
        // on an object rather than on null.
        if (resolvedBundle == null) {
            resolvedBundle = new PrescriptionResponse.Paging.PrescriptionData();
        }
        this.prescriptionData = resolvedBundle;

        Intent bundle2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(bundle2, "getIntent(...)");
        this.doctor = (Doctor) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) DoctorExtras.getDoctor(bundle2)
                : bundle2.getParcelableExtra("doctor"));

        Intent bundle3 = getIntent();
        Intrinsics.checkNotNullExpressionValue(bundle3, "getIntent(...)");

        // The drug prescription extra is read once to test for it and again to store it; when it
        // is absent, drugPrescription keeps its previous value, null on a fresh activity.
        if ((Build.VERSION.SDK_INT >= 33 ? (Parcelable) ParcelableExtras.getDrugPrescription(bundle3)
                : bundle3.getParcelableExtra("prescription")) != null) {
            Intent bundle4 = getIntent();
            Intrinsics.checkNotNullExpressionValue(bundle4, "getIntent(...)");
            this.drugPrescription = (DrugPrescriptionData) (Build.VERSION.SDK_INT >= 33
                    ? (Parcelable) ParcelableExtras.getDrugPrescription(bundle4)
                    : bundle4.getParcelableExtra("prescription"));
        }

        // Without a doctor extra, the doctor is rebuilt from the drug prescription's nested
        // doctor. Its id, name and profile image must all be present; any null one makes
        // checkNotNull throw NullPointerException.
        if (this.doctor == null && this.drugPrescription != null) {
            DrugPrescriptionData drugPrescription = this.drugPrescription;
            Integer doctorId = (drugPrescription == null
                    || drugPrescription.getDoctor() == null) ? null
                    : drugPrescription.getDoctor().getId();
            Intrinsics.checkNotNull(doctorId);
            int intValue = doctorId;

            DrugPrescriptionData drugPrescription2 = this.drugPrescription;
            String strName = (drugPrescription2 == null
                    || drugPrescription2.getDoctor() == null) ? null
                    : drugPrescription2.getDoctor().getName();
            Intrinsics.checkNotNull(strName);
            DrugPrescriptionData drugPrescription3 = this.drugPrescription;
            String profileImg = (drugPrescription3 == null
                    || drugPrescription3.getDoctor() == null) ? null
                    : drugPrescription3.getDoctor().getProfileImg();
            Intrinsics.checkNotNull(profileImg);
            this.doctor = new Doctor(intValue, strName, profileImg);
        }

        // Each header field prefers the value from prescriptionData and falls back to the drug
        // prescription's value when that one is an empty string.
        binding.prescriptionIdText.setText(getString(R.string.dynamic_id, prescriptionData.getUniqueId().length() == 0
                ? (this.drugPrescription != null ? this.drugPrescription.getUniqueId() : null) : prescriptionData.getUniqueId()));
        binding.createdDateText.setText(prescriptionData.formattedCreateDate().length() == 0
                ? (this.drugPrescription != null ? this.drugPrescription.formattedCreateDate() : null) : prescriptionData.formattedCreateDate());

        binding.ivBackArrow.setOnClickListener(new DispatchClickListener(this, 27));

        Logger2.tree.debug("set_up_prescription: " + prescriptionData);

        // The file source depends on prescriptionData's draft link. When it is null or blank,
        // link, path and name all come from the drug prescription, which must then exist and carry
        // a unique id and at least one of a draft link or a file link. In both branches the draft
        // link is preferred over the plain file link.
        if (prescriptionData.getFileDraftLink() == null ||
                StringUtils.isBlank(prescriptionData.getFileDraftLink())) {
            String fileLink2 = this.drugPrescription != null ? this.drugPrescription.getFileDraftLink() : null;
            if (fileLink2 == null) {
                fileLink2 = this.drugPrescription != null ? this.drugPrescription.getFileLink() : null;
                Intrinsics.checkNotNull(fileLink2);
            }
            this.fileLink = fileLink2;

            String uniqueId = this.drugPrescription != null ? this.drugPrescription.getUniqueId() : null;
            Intrinsics.checkNotNull(uniqueId);
            // The local path is what FilePathHelper.resolve builds from this activity and the
            // prescription's unique id.
            this.filePath = FilePathHelper.resolve(this, uniqueId);

            String nameLink = this.drugPrescription != null ? this.drugPrescription.getFileDraftLink() : null;
            if (nameLink == null) {
                nameLink = this.drugPrescription != null ? this.drugPrescription.getFileLink() : null;
                Intrinsics.checkNotNull(nameLink);
            }
            // The name is what extractUrlPath returns for the same link chosen for fileLink.
            this.fileName = CommonUtilsKt.extractUrlPath(nameLink);
        } else {
            String fileDraftLink = prescriptionData.getFileDraftLink();
            this.fileLink = fileDraftLink == null
                    ? prescriptionData.getFileLink()
                    : fileDraftLink;
            this.filePath = FilePathHelper.resolve(this, prescriptionData.getUniqueId());
            this.fileName = CommonUtilsKt.extractUrlPath(prescriptionData.getFileDraftLink() == null
                    ? prescriptionData.getFileLink() : prescriptionData.getFileDraftLink());
        }

        binding.shareIcon.setOnClickListener(new ClickHandler(this, 4));

        // The status must be non-null here. Lowercasing with Locale.ROOT makes the match
        // case-insensitive and independent of the device language, so "Served" and "SERVED" both
        // pick the served case; any unknown status falls to the in-progress banner.
        String statusLower = prescriptionData.getStatus().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(statusLower, "toLowerCase(...)");

        switch (statusLower) {
            case "served" -> {
                String title = this.getString(R.string.title_prescription_served);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String text = this.getString(R.string.subtitle_prescription_all_medications_disbursed);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                setStatusBanner(R.drawable.ic_served_prescription_status, R.color.served_status_text_color, R.color.served_status_bg_color, title, text);
            }
            case "partial" -> {
                String title = this.getString(R.string.title_prescription_partially_served);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String text = this.getString(R.string.subtitle_prescription_some_medications_ready_for_disbursement);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                setStatusBanner(R.drawable.ic_partial_prescription_status, R.color.paid_status_text_color, R.color.paid_status_bg_color, title, text);
            }
            case "pending" -> {
                String title = this.getString(R.string.title_prescription_pending);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String text = this.getString(R.string.subtitle_prescription_waiting_for_doctor_review);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                setStatusBanner(R.drawable.ic_partial_prescription_status, R.color.paid_status_text_color, R.color.paid_status_bg_color, title, text);
            }
            case "paid" -> {
                String title = this.getString(R.string.title_paid);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String text = this.getString(R.string.subtitle_order_placed_successfully);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                setStatusBanner(2131231592, R.color.served_status_text_color, R.color.served_status_bg_color, title, text);
            }
            default -> {
                String title = this.getString(R.string.subtitle_prescription_in_progress);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String text = this.getString(R.string.subtitle_prescription_awaiting_action);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                setStatusBanner(R.drawable.ic_partial_prescription_status, R.color.paid_status_text_color, R.color.paid_status_bg_color, title, text);
            }
        }

        // The banner is set a second time from the drug prescription's status. setStatusBanner
        // overwrites every banner field, so this second call decides what is shown. The drug
        // prescription and its status must be present, or checkNotNull throws.
        DrugPrescriptionData drugPrescriptionData = this.drugPrescription;
        String status = drugPrescriptionData != null ? drugPrescriptionData.getStatus() : null;
        Intrinsics.checkNotNull(status);

        String statusNestedLower = status.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(statusNestedLower, "toLowerCase(...)");

        switch (statusNestedLower) {
            case "served" -> {
                String title = this.getString(R.string.title_prescription_served);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String text = this.getString(R.string.subtitle_prescription_all_medications_disbursed);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                setStatusBanner(R.drawable.ic_served_prescription_status, R.color.served_status_text_color, R.color.served_status_bg_color, title, text);
            }
            case "partial" -> {
                String title = this.getString(R.string.title_prescription_partially_served);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String text = this.getString(R.string.subtitle_prescription_some_medications_ready_for_disbursement);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                setStatusBanner(R.drawable.ic_partial_prescription_status, R.color.paid_status_text_color, R.color.paid_status_bg_color, title, text);
            }
            case "pending" -> {
                String title = this.getString(R.string.title_prescription_pending);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String text = this.getString(R.string.subtitle_prescription_waiting_for_doctor_review);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                setStatusBanner(R.drawable.ic_partial_prescription_status, R.color.paid_status_text_color, R.color.paid_status_bg_color, title, text);
            }
            case "paid" -> {
                String title = this.getString(R.string.title_paid);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String text = this.getString(R.string.subtitle_order_placed_successfully);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                setStatusBanner(2131231592, R.color.served_status_text_color, R.color.served_status_bg_color, title, text);
            }
            default -> {
                String title = this.getString(R.string.subtitle_prescription_in_progress);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String text = this.getString(R.string.subtitle_prescription_awaiting_action);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                setStatusBanner(R.drawable.ic_partial_prescription_status, R.color.paid_status_text_color, R.color.paid_status_bg_color, title, text);
            }
        }

        // The action button is set from prescriptionData here and again from drugPrescription
        // below. A later branch that shows the button replaces the text and tag from an earlier
        // one, and a branch that does nothing leaves them as they were. The tag records which
        // action the button was set up for: "pricing" or "request_order".
        if (StringUtils.equalsIgnoreCase(this.prescriptionData.getStatus(), "approved")) {
            // With an approved status, the button shows "order medicines" when either transaction
            // is missing, or when this transaction's status is "failed" or "pending"; any other
            // transaction status leaves the button untouched. For example, status "APPROVED" with
            // no transaction matches case-insensitively and gets the pricing tag.
            if (this.prescriptionData.getTransaction() != null
                    && (this.drugPrescription != null ? this.drugPrescription.getTransaction() : null) != null) {
                Transaction txn = prescriptionData.getTransaction();
                Intrinsics.checkNotNull(txn);
                if (!Intrinsics.areEqual(txn.getStatus(), "failed")) {
                    Transaction txn2 = prescriptionData.getTransaction();
                    Intrinsics.checkNotNull(txn2);
                    if (Intrinsics.areEqual(txn2.getStatus(), "pending")) {
                        PrescriptionDetailBinding pB = this.binding;
                        if (pB == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                        // 0 is View.VISIBLE. This class only ever makes the button visible and
                        // never hides it, so its starting state comes from the layout.
                        pB.actionButton.setVisibility(0);
                        PrescriptionDetailBinding pB2 = this.binding;
                        if (pB2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                        pB2.actionButton.setText(this.getString(R.string.title_order_medicines));
                        PrescriptionDetailBinding pB3 = this.binding;
                        if (pB3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                        pB3.actionButton.setTag("pricing");
                    }
                } else {
                    PrescriptionDetailBinding pB = this.binding;
                    if (pB == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    pB.actionButton.setVisibility(0);
                    PrescriptionDetailBinding pB2 = this.binding;
                    if (pB2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    pB2.actionButton.setText(this.getString(R.string.title_order_medicines));
                    PrescriptionDetailBinding pB3 = this.binding;
                    if (pB3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    pB3.actionButton.setTag("pricing");
                }
            } else {
                PrescriptionDetailBinding pB = this.binding;
                if (pB == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                pB.actionButton.setVisibility(0);
                PrescriptionDetailBinding pB2 = this.binding;
                if (pB2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                pB2.actionButton.setText(this.getString(R.string.title_order_medicines));
                PrescriptionDetailBinding pB3 = this.binding;
                if (pB3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                pB3.actionButton.setTag("pricing");
            }
        } else if (Intrinsics.areEqual(prescriptionData.getStatus(), "pending")) {
            PrescriptionDetailBinding pB = this.binding;
            if (pB == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            pB.actionButton.setVisibility(0);
            PrescriptionDetailBinding pB2 = this.binding;
            if (pB2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            pB2.actionButton.setText(this.getString(R.string.submit_order));
            PrescriptionDetailBinding pB3 = this.binding;
            if (pB3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            pB3.actionButton.setTag("request_order");
        }

        // The same rules applied to the drug prescription, except that only its own transaction is
        // checked: no transaction, a failed one or a pending one shows "order medicines" with the
        // pricing tag.
        if (StringUtils.equalsIgnoreCase(this.drugPrescription != null ? this.drugPrescription.getStatus() : null, "approved")) {
            if ((this.drugPrescription != null ? this.drugPrescription.getTransaction() : null) == null) {
                PrescriptionDetailBinding pB = this.binding;
                if (pB == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                pB.actionButton.setVisibility(0);
                PrescriptionDetailBinding pB2 = this.binding;
                if (pB2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                pB2.actionButton.setText(this.getString(R.string.title_order_medicines));
                PrescriptionDetailBinding pB3 = this.binding;
                if (pB3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                pB3.actionButton.setTag("pricing");
            } else {
                // This branch runs only when the transaction was non-null above, so these checks
                // do not throw.
                DrugPrescriptionData dp2 = this.drugPrescription;
                Transaction txn = dp2 != null ? dp2.getTransaction() : null;
                Intrinsics.checkNotNull(txn);
                if (!Intrinsics.areEqual(txn.getStatus(), "failed")) {
                    DrugPrescriptionData dp3 = this.drugPrescription;
                    Transaction txn2 = dp3 != null ? dp3.getTransaction() : null;
                    Intrinsics.checkNotNull(txn2);
                    if (Intrinsics.areEqual(txn2.getStatus(), "pending")) {
                        PrescriptionDetailBinding pB = this.binding;
                        if (pB == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                        pB.actionButton.setVisibility(0);
                        PrescriptionDetailBinding pB2 = this.binding;
                        if (pB2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                        pB2.actionButton.setText(this.getString(R.string.title_order_medicines));
                        PrescriptionDetailBinding pB3 = this.binding;
                        if (pB3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                        pB3.actionButton.setTag("pricing");
                    }
                } else {
                    PrescriptionDetailBinding pB = this.binding;
                    if (pB == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    pB.actionButton.setVisibility(0);
                    PrescriptionDetailBinding pB2 = this.binding;
                    if (pB2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    pB2.actionButton.setText(this.getString(R.string.title_order_medicines));
                    PrescriptionDetailBinding pB3 = this.binding;
                    if (pB3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    pB3.actionButton.setTag("pricing");
                }
            }
        } else {
            DrugPrescriptionData dp2 = this.drugPrescription;
            if (Intrinsics.areEqual(dp2 != null ? dp2.getStatus() : null, "pending")) {
                PrescriptionDetailBinding pB = this.binding;
                if (pB == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                pB.actionButton.setVisibility(0);
                PrescriptionDetailBinding pB2 = this.binding;
                if (pB2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                pB2.actionButton.setText(this.getString(R.string.submit_order));
                PrescriptionDetailBinding pB3 = this.binding;
                if (pB3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                pB3.actionButton.setTag("request_order");
            }
        }

        PrescriptionDetailBinding pB = this.binding;
        if (pB == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        Doctor doctor = this.doctor;
        // TextView treats a null text as empty, so a missing doctor leaves the name blank.
        pB.doctorNameText.setText(doctor != null ? doctor.getName() : null);

        // The item list comes only from the drug prescription; without one, checkNotNull throws
        // here.
        ArrayList<Item> items = this.drugPrescription != null
                ? this.drugPrescription.getItems()
                : null;
        Intrinsics.checkNotNull(items);
        ItemAdapter itemAdapter = new ItemAdapter(items);
        PrescriptionDetailBinding pB2 = this.binding;
        if (pB2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        pB2.itemsList.setAdapter(itemAdapter);

        PrescriptionDetailBinding pB3 = this.binding;
        if (pB3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        pB3.footerActionText.setOnClickListener(new ClickDispatcher2(this, 25));

        PrescriptionDetailBinding pB4 = this.binding;
        if (pB4 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        pB4.actionButton.setOnClickListener(new ActionClickListener(this, 4));

        PrescriptionDetailBinding pB5 = this.binding;
        if (pB5 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        pB5.downloadIcon.setOnClickListener(new ClickRouter(this, 27));

        PrescriptionDetailBinding pB6 = this.binding;
        if (pB6 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        // Hides the bottom bar while the list scrolls down and shows it again while it scrolls up.
        // Movements of 10 pixels or less in one callback are ignored: dy 4 does nothing, dy 15
        // hides a visible bar, and dy -12 shows a hidden one.
        pB6.itemsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);

                if (Math.abs(dy) > 10) {
                    // isHeaderVisible lets each direction act only once; further scrolls in the
                    // same direction skip hideView and showView until the direction reverses.
                    if (dy > 0 && PrescriptionDetailActivity.this.isHeaderVisible) {
                        PrescriptionDetailActivity.this.isHeaderVisible = false;
                        PrescriptionDetailBinding pDb = PrescriptionDetailActivity.this.binding;
                        if (pDb == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        PrescriptionDetailActivity.this.hideView(pDb.bottomBar);
                    } else if (dy < 0 && !PrescriptionDetailActivity.this.isHeaderVisible) {
                        PrescriptionDetailActivity.this.isHeaderVisible = true;
                        PrescriptionDetailBinding pDb2 = PrescriptionDetailActivity.this.binding;
                        if (pDb2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        PrescriptionDetailActivity.this.showView(pDb2.bottomBar);
                    }
                }
            }
        });
    }

    /**
     * Runs on every start after onCreate has set the binding, and passes the action bar and the
     * back button to the base class's changeStatusBar.
     */
    @Override
    public final void onStart() {
        super.onStart();
        PrescriptionDetailBinding prescriptionDetailBinding = this.binding;
        if (prescriptionDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout = prescriptionDetailBinding.actionBar;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "actionBar");
        PrescriptionDetailBinding prescriptionDetailBinding2 = this.binding;
        if (prescriptionDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageButton appCompatImageButton = prescriptionDetailBinding2.ivBackArrow;
        Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "ivBackArrow");
        changeStatusBar(relativeLayout, appCompatImageButton);
    }

    /**
     * Adapter for displaying prescription items in a RecyclerView.
     */
    public final class ItemAdapter extends RecyclerView.Adapter {
        /**
         * The list is held by reference, not copied; the item count and every bind read it
         * directly.
         */
        public final ArrayList<Item> items;

        public ItemAdapter(ArrayList<Item> items) {
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        /**
         * Binds one item into its card: the medication name, dosage, quantity and served-at time
         * fill the card's text views as assigned below, and an empty duration shows "~".
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast relies on every holder coming from onCreateViewHolder below.
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            Intrinsics.checkNotNullParameter(viewHolder, "holder");

            ArrayList<Item> items = this.items;
            Object obj = items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            Item item = (Item) obj;

            ItemCardHolder itemBinding = viewHolder.binding;
            itemBinding.dateText.setText(item.getMedicationName());
            itemBinding.titleText.setText(item.getDosage());
            itemBinding.statusText.setText(item.getQuantity());
            String duration = item.getDuration();
            itemBinding.subtitleText.setText(duration.length() == 0 ? "~" : item.getDuration());
            itemBinding.badgeText.setText(item.getServedAt());
            String servedAt = item.getServedAt();
            // The footer is hidden (8, View.GONE) when servedAt is null or blank and shown (0,
            // View.VISIBLE) otherwise, so a recycled card never keeps the previous item's state.
            itemBinding.footerLayout.setVisibility(servedAt == null ||
                            StringUtils.isBlank(servedAt) ? 8 : 0);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // There is only one view type, so viewType is not consulted.
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemCardHolder bindingInflate = ItemCardHolder.inflate(
                    LayoutInflater.from(parent.getContext()), parent);
            return new ItemViewHolder(bindingInflate);
        }

        /**
         * Keeps the item binding so onBindViewHolder reaches its views without lookups; the card
         * root serves as the holder's item view.
         */
        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public final ItemCardHolder binding;

            public ItemViewHolder(ItemCardHolder binding) {
                super(binding.rootCard);
                this.binding = binding;
            }
        }
    }
}
