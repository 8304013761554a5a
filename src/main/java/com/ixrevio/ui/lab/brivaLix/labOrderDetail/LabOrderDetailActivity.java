/*
 * Shows one lab order: its LID, the patient lab tests in a list, a status card, and buttons whose
 * click listeners are wired in onCreate. onCreate reads the order and consultation from the
 * launching intent and fills the views. It then calls refreshStatusUi, which picks the status card
 * from the order's submitted flag and results status. launchCheckout builds the checkout intent
 * for the launcher registered in onCreate. onActivityResult marks the order submitted and redraws
 * the card. Result PDFs go through renderPdf for the embedded viewer or openPdfExternally for
 * another app.
 */
package com.ixrevio.ui.lab.brivaLix.labOrderDetail;

import com.ixrevio.R;
import app.labs.ClickActionListener;
import app.labs.ClickRouter;
import app.ui.listeners.ViewActionClickListener;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.BaseActivity;

import extras.CallbackDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.entities.labOrderResponse.PatientLaboratory;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;

import databinding.ActivityLabOrderDetailBinding;
import app.ui.binding.PatientLabBinding;

import app.ui.listeners.EventRouter;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.insurance.viewmodel.InsuranceViewModel;

import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks.ClickDispatcher3;
import app.ui.callbacks.DispatchClickListener;

import app.lab.status.StatusViewModel;

import app.support.CommonUtilsKt;
import androidx.databinding.DataBindingUtil;

public final class LabOrderDetailActivity extends BaseActivity {
    /**
     * Assigned in onCreate before any view access. Every later read checks it and throws
     * UninitializedPropertyAccessException naming "binding" if it is still null, the same guard a
     * Kotlin lateinit property gives.
     */
    public ActivityLabOrderDetailBinding binding;
    /**
     * Starts as an empty object so the getters that launchCheckout calls have something to read.
     * onCreate replaces it with the "consultation" extra when one is present.
     */
    public OpenConsultationResponse.Paging.ConsultationData consultation = new OpenConsultationResponse.Paging.ConsultationData();

    /**
     * Registered in onCreate and null before that, in which case launchCheckout does nothing.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Replaced in onCreate by the "data" extra. onActivityResult later changes its submitted flag
     * in place, so refreshStatusUi and any later checkout intent see the change.
     */
    public LabOrderInfoData labOrder = new LabOrderInfoData();

    /**
     * Mirrors whether the prescription thumbnail card is shown. The scroll listener therefore
     * calls hideView or showView only when the direction changes, not on every scroll event.
     */
    public boolean isPrescriptionVisible = true;

    /**
     * Resolved on the first get() from this activity's ViewModelStore and default factory, then
     * cached, so the same instance survives configuration changes.
     */
    public final ViewModelLazy labOrderViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatusViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());

    /**
     * Same lazy lookup as the field above, but for InsuranceViewModel.
     */
    public final ViewModelLazy statusViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InsuranceViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    public static final int DEFAULT_CODE = 0;
    public boolean isInitialized;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; setContentView then makes its root the activity content. The
        // field must be stored first because every later step reads it.
        ActivityLabOrderDetailBinding inflatedBinding = (ActivityLabOrderDetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_lab_order_detail, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        setContentView(inflatedBinding.getRoot());
        // Must be registered here, before the activity reaches STARTED, or the Activity Result API
        // throws. The CallbackDispatcher passed here receives the results of every launch made
        // through resultLauncher.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 0));
        Intent intent = getIntent();
        OpenConsultationResponse.Paging.ConsultationData consultationData = null;
        if (intent != null) {
            // API 33 added the typed getParcelableExtra overload, and older releases use the
            // untyped one. A missing intent or extra leaves null, which is replaced just below by
            // an empty object.
            if (Build.VERSION.SDK_INT >= 33) {
                consultationData = intent.getParcelableExtra("consultation", OpenConsultationResponse.Paging.ConsultationData.class);
            } else {
                consultationData = intent.getParcelableExtra("consultation");
            }
        }
        if (consultationData == null) {
            consultationData = new OpenConsultationResponse.Paging.ConsultationData();
        }
        this.consultation = consultationData;
        Intent intent2 = getIntent();
        LabOrderInfoData labOrderData = null;
        if (intent2 != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                labOrderData = intent2.getParcelableExtra("data", LabOrderInfoData.class);
            } else {
                labOrderData = intent2.getParcelableExtra("data");
            }
        }
        // Falling back to an empty order keeps later getters non-null. Its default values then
        // decide what the screen shows when no "data" extra was sent.
        if (labOrderData == null) {
            labOrderData = new LabOrderInfoData();
        }
        this.labOrder = labOrderData;
        ActivityLabOrderDetailBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Prefixes the unique id, so an id of A12 is shown as "LID: A12".
        viewBinding.labOrderIdText.setText("LID: " + labOrderData.getUniqueId());
        // The adapter keeps the order's own list object, so later changes to that list appear only
        // after the adapter is notified.
        PatientLabAdapter patientLabAdapter = new PatientLabAdapter(this.labOrder.getPatientLaboratoryList());
        ActivityLabOrderDetailBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding2.labTestsRecycler.setAdapter(patientLabAdapter);
        // Must run after labOrder is set above, because it reads the submitted flag and results
        // status.
        refreshStatusUi();
        ActivityLabOrderDetailBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding3.prescriptionThumbnail.setOnClickListener(new ClickRouter(this, 1));
        // Cancels the notification posted with tag "8" and this order's id. If no such
        // notification is showing, this is a no-op.
        NotificationManagerCompat.from(this).cancel("8", this.labOrder.getId());
        ActivityLabOrderDetailBinding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding4.ivBackArrow.setOnClickListener(new ClickDispatcher(this, 1));
        ActivityLabOrderDetailBinding viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding5.statusButton.setOnClickListener(new DispatchClickListener(this, 2));
        ActivityLabOrderDetailBinding viewBinding6 = this.binding;
        if (viewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding6.btnOrderFromIxrevio.setOnClickListener(new ClickDispatcher2(this, 1));
        ActivityLabOrderDetailBinding viewBinding7 = this.binding;
        if (viewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding7.statusLayout.setOnClickListener(new ClickDispatcher3(this, 3));
        // performClick runs the listener set on btnOrderFromIxrevio a few lines above, so this
        // check must stay after that setOnClickListener call.
        if (getIntent() != null ? getIntent().getBooleanExtra("payment_clicked", false) : false) {
            ActivityLabOrderDetailBinding viewBinding8 = this.binding;
            if (viewBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewBinding8.btnOrderFromIxrevio.performClick();
        }
        // Reset on this activity's intent so later reads of getIntent() here don't trigger the
        // automatic click again.
        if (getIntent() != null) {
            getIntent().putExtra("payment_clicked", false);
        }
        ActivityLabOrderDetailBinding viewBinding9 = this.binding;
        if (viewBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding9.resultsButton.setOnClickListener(new ViewActionClickListener(this, 1));
        // getDoctorsName must not be null here. An empty name leaves the doctor row as laid out; a
        // non-empty one shows the row and fills both the name and the creation time.
        if (this.labOrder.getDoctorsName().length() > 0) {
            ActivityLabOrderDetailBinding viewBinding10 = this.binding;
            if (viewBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewBinding10.doctorLayout.setVisibility(0);
            ActivityLabOrderDetailBinding viewBinding11 = this.binding;
            if (viewBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewBinding11.doctorNameText.setText(this.labOrder.getDoctorsName());
            ActivityLabOrderDetailBinding viewBinding12 = this.binding;
            if (viewBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewBinding12.createdAtText.setText(this.labOrder.getCreatedAt());
        }
        // callOnClick runs the results listener even while resultsButton is still hidden, because
        // its visibility is only set further down from hasResults.
        if (getIntent() != null && getIntent().getBooleanExtra("show_result", false)) {
            ActivityLabOrderDetailBinding viewBinding13 = this.binding;
            if (viewBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewBinding13.resultsButton.callOnClick();
        }
        // Made visible only when the order has results; otherwise the button keeps its layout
        // visibility.
        if (this.labOrder.getHasResults()) {
            ActivityLabOrderDetailBinding viewBinding14 = this.binding;
            if (viewBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewBinding14.resultsButton.setVisibility(0);
        }
        ActivityLabOrderDetailBinding viewBinding15 = this.binding;
        if (viewBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // hides the prescription thumbnail while scrolling down and shows it again when scrolling up
        viewBinding15.labTestsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                // Ignores small moves. A dy of 5 does nothing, 12 hides the card if it is shown,
                // and -15 shows it again if hidden. Positive dy means scrolling toward the end of
                // the list.
                if (Math.abs(dy) > 10) {
                    LabOrderDetailActivity labOrderDetailActivity = LabOrderDetailActivity.this;
                    if (dy > 0) {
                        if (labOrderDetailActivity.isPrescriptionVisible) {
                            labOrderDetailActivity.isPrescriptionVisible = false;
                            ActivityLabOrderDetailBinding viewBinding16 = labOrderDetailActivity.binding;
                            if (viewBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            MaterialCardView materialCardView = viewBinding16.prescriptionThumbnailMcv;
                            Intrinsics.checkNotNullExpressionValue(materialCardView, "prescriptionThumbnailMcv");
                            labOrderDetailActivity.hideView(materialCardView);
                            return;
                        }
                        return;
                    }
                    if (!labOrderDetailActivity.isPrescriptionVisible) {
                        labOrderDetailActivity.isPrescriptionVisible = true;
                        ActivityLabOrderDetailBinding viewBinding17 = labOrderDetailActivity.binding;
                        if (viewBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        MaterialCardView materialCardView2 = viewBinding17.prescriptionThumbnailMcv;
                        Intrinsics.checkNotNullExpressionValue(materialCardView2, "prescriptionThumbnailMcv");
                        labOrderDetailActivity.showView(materialCardView2);
                    }
                }
            }
        });
        ActivityLabOrderDetailBinding viewBinding16 = this.binding;
        if (viewBinding16 != null) {
            viewBinding16.actionButton.setOnClickListener(new ActionClickListener(this, 5));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Static helper that takes the activity explicitly and does nothing while resultLauncher is
     * unset. It sends the current order, payment_for 1, the consultation doctor's id, and the
     * consultation id as a String (42 becomes "42"). The partner extra is left out entirely when
     * the argument is null.
     */
    public static final void launchCheckout(LabOrderDetailActivity labOrderDetailActivity, InsurancePartnerListResponseData insurancePartnerListResponseData) {
        ActivityResultLauncher<Intent> launcher = labOrderDetailActivity.resultLauncher;
        if (launcher != null) {
            Intent intent = new Intent(labOrderDetailActivity, (Class<?>) LabOrderCheckoutActivity.class);
            intent.putExtra("lab_order", labOrderDetailActivity.labOrder);
            intent.putExtra("payment_for", 1);
            intent.putExtra("docId", labOrderDetailActivity.consultation.getDoctorData().getId());
            intent.putExtra("consultationId", String.valueOf(labOrderDetailActivity.consultation.getId()));
            if (insurancePartnerListResponseData != null) {
                intent.putExtra("insurance_partner", insurancePartnerListResponseData);
            }
            // Passes no launch options; the result goes to the callback registered in onCreate.
            launcher.launch(intent, null);
        }
    }

    @Override
    public void onStart() {
        // Runs on every start, including each return from another activity, so the status bar
        // styling is reapplied from the action bar and back arrow each time.
        super.onStart();
        ActivityLabOrderDetailBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout = viewBinding.actionBar;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "actionBar");
        ActivityLabOrderDetailBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageButton appCompatImageButton = viewBinding2.ivBackArrow;
        Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "ivBackArrow");
        changeStatusBar(linearLayout, appCompatImageButton);
    }

    /**
     * Shows the file in the embedded viewer with horizontal page swiping, double-tap zoom and each
     * page fitted to the view height. Every option must be set on the configurator before load(),
     * which starts rendering. Page errors go to EventRouter, and a tap on the viewer hands the
     * same file to ClickActionListener.
     */
    public final void renderPdf(File resultDoc) {
        ActivityLabOrderDetailBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PDFView.Configurator configurator = viewBinding.pdfView.fromFile(resultDoc);
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(true);
        configurator.enableDoubletap(true);
        configurator.onPageError(new EventRouter(this, 1));
        configurator.fitEachPage(true);
        configurator.pageFitPolicy(FitPolicy.HEIGHT);
        configurator.load();
        ActivityLabOrderDetailBinding viewBinding2 = this.binding;
        if (viewBinding2 != null) {
            viewBinding2.pdfView.setOnClickListener(new ClickActionListener(1, resultDoc, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The authority, package name plus ".fileprovider", must match a FileProvider declared for
     * this app. The file must also lie under that provider's configured paths, or getUriForFile
     * throws IllegalArgumentException.
     */
    public final void openPdfExternally(File file) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
        // URI without file access of its own.
        intent.addFlags(1);
        // Checking for a handler first avoids ActivityNotFoundException; with no matching app the
        // user gets a message instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            CommonUtilsKt.showMessage(this, "Please, install a PDF Reader application on the device.", false, false);
        }
    }

    /**
     * All three int arguments are resource ids, resolved here with ContextCompat.getColor or
     * loaded by Glide. A raw color value passed instead of an id throws
     * Resources.NotFoundException. The text color tints the title, the status icon and the arrow
     * alike, and the background color fills the card.
     */
    public final void showStatusCard(int iconRes, int textColorRes, int bgColorRes, String title, String subtitle) {
        ActivityLabOrderDetailBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.statusTitleText.setText(title);
        ActivityLabOrderDetailBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding2.statusTitleText.setTextColor(ContextCompat.getColor(this, textColorRes));
        ActivityLabOrderDetailBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding3.statusSubtitleText.setText(subtitle);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(iconRes);
        ActivityLabOrderDetailBinding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(viewBinding4.statusIcon);
        ActivityLabOrderDetailBinding viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The tint is set on the ImageView itself, so it applies to whatever drawable Glide places
        // there.
        viewBinding5.statusIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, textColorRes)));
        ActivityLabOrderDetailBinding viewBinding6 = this.binding;
        if (viewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding6.statusArrowIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, textColorRes)));
        ActivityLabOrderDetailBinding viewBinding7 = this.binding;
        if (viewBinding7 != null) {
            viewBinding7.statusCard.setCardBackgroundColor(ContextCompat.getColor(this, bgColorRes));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Chooses one of four status cards. An unsubmitted order wins regardless of its results status
     * and also shows the order button (0, VISIBLE). A submitted order hides that button (8, GONE)
     * and is matched on results status: "sample-collected", "complete", or anything else including
     * null.
     */
    public final void refreshStatusUi() {
        ActivityLabOrderDetailBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View viewBtnOrderFromIxrevio = viewBinding.btnOrderFromIxrevio;
        Intrinsics.checkNotNullExpressionValue(viewBtnOrderFromIxrevio, "btnOrderFromIxrevio");
        viewBtnOrderFromIxrevio.setVisibility(!this.labOrder.getOrderSubmitted() ? 0 : 8);
        if (!this.labOrder.getOrderSubmitted()) {
            String string = getString(2131952483);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = getString(2131952054);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            showStatusCard(2131231606, 2131099693, 2131099694, string, string2);
            return;
        }
        String resultsStatus = this.labOrder.getResultsStatus();
        if (Intrinsics.areEqual(resultsStatus, "sample-collected")) {
            String string3 = getString(2131953030);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String string4 = getString(2131952485);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            showStatusCard(2131231548, 2131100551, 2131100555, string3, string4);
            return;
        }
        if (Intrinsics.areEqual(resultsStatus, "complete")) {
            String string5 = getString(2131953024);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            String string6 = getString(2131952461);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            showStatusCard(2131231545, 2131099682, 2131099683, string5, string6);
            return;
        }
        // Fallback for any other results status. It shares the "complete" colors but uses its own
        // icon and strings.
        String string7 = getString(2131952792);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        String string8 = getString(2131952794);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        showStatusCard(2131231592, 2131099682, 2131099683, string7, string8);
    }

    /**
     * Acts only on request code 100 with RESULT_OK (-1) and non-null data. If the returned labData
     * has id 57, this activity sets RESULT_OK with that order for its own caller, marks the local
     * order submitted and redraws the card. A missing extra falls back to an empty order, which
     * goes through the same positive-id check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LabOrderInfoData labOrderInfoData;
        // super runs first so ComponentActivity can still dispatch results meant for its
        // registered callbacks.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == -1 && data != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                labOrderInfoData = data.getParcelableExtra("labData", LabOrderInfoData.class);
            } else {
                labOrderInfoData = data.getParcelableExtra("labData");
            }
            if (labOrderInfoData == null) {
                labOrderInfoData = new LabOrderInfoData();
            }
            if (labOrderInfoData.getId() > 0) {
                Intent intent = new Intent();
                intent.putExtra("labData", labOrderInfoData);
                Unit unit = Unit.INSTANCE;
                setResult(-1, intent);
                this.labOrder.setOrderSubmitted(true);
                refreshStatusUi();
            }
        }
    }

    /**
     * Binds one row per PatientLaboratory in the list given at construction. It reads nothing from
     * the enclosing activity.
     */
    public final class PatientLabAdapter extends RecyclerView.Adapter<PatientLabAdapter.PatientLabViewHolder> {
        public final ArrayList<PatientLaboratory> items;

        public PatientLabAdapter(ArrayList<PatientLaboratory> arrayList) {
            // A null list fails here with the parameter name "orders", rather than later in
            // getItemCount.
            Intrinsics.checkNotNullParameter(arrayList, "orders");
            this.items = arrayList;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public PatientLabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
            // Inflated with the parent for its layout params but not attached, because
            // RecyclerView attaches rows itself.
            PatientLabBinding itemBinding = (PatientLabBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.item_lab_payment_summary, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            return new PatientLabViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(PatientLabViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            PatientLaboratory patientLaboratory = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(patientLaboratory, "get(...)");
            PatientLaboratory patientLaboratory2 = patientLaboratory;
            PatientLabBinding itemBinding = holder.binding;
            // Data binding applies the new value on the next frame unless executePendingBindings
            // is called.
            itemBinding.setPatientLaboratory(patientLaboratory2);
            // The row (layout patient_lab, the one LabPriceAdapter shows too) has no edit or
            // remove button, so nothing here can change the order.
        }

        /**
         * Keeps the row binding so onBindViewHolder can set data without looking up views again.
         */
        public final class PatientLabViewHolder extends RecyclerView.ViewHolder {
            public final PatientLabBinding binding;

            public PatientLabViewHolder(PatientLabBinding itemBinding) {
                super(itemBinding.getRoot());
                this.binding = itemBinding;
            }
        }
    }
}
