/*
 * Screen where the patient picks an image and a signature, then submits them with form values
 * through SubmitDraftCoroutine. onCreate inflates the layout and wires the listeners. It also
 * starts two background requests, for insurance partners and for the patient's signature, and
 * hands their results to handler objects. A picked image arrives through onImageResult and is kept
 * in photoUri; a signature Uri arrives through PickedUriViewModel and is kept in signatureUri.
 * uploadPrescription, reached from PrescriptionUploadCallback, turns those Uris into files,
 * submits them and shows a dialog for the result.
 */
package com.ixrevio.ui.pharmacy.profile.purchase;

import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ActionClickListener2;
import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks.ClickDispatcher3;
import app.ui.callbacks.DispatchClickListener;

import app.ui.listeners.PrescriptionItemClickListener;
import app.ui.listeners.ViewClickDispatcher;

import app.support.CommonUtilsKt;

import kotlin.Unit;


import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.ui.binding.FormBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.prescription.InsurancePartnersResultHandler;
import app.brivaLix.coroutines.GetInsurancePartnersCoroutine;
import app.brivaLix.coroutines.GetSignatureCoroutine;
import app.brivaLix.coroutines.SubmitDraftCoroutine;
import app.prescription.PrescriptionViewModel;
import app.prescription.SignatureResultHandler;

import app.forum.ui.ActivityTouchListener;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;

import app.callbacks2.BaseActivity;

import files.FileUtils;

import java.io.File;
import java.util.ArrayList;

import app.consultation3.PickedUriViewModel;

import app.ssl.ApiResult;

import logging.Logger2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public final class PatientPrescriptionActivity extends BaseActivity {
    /**
     * Set once in onCreate. Every access checks it and throws the uninitialized-property exception
     * while it is still null, so views can't be touched before onCreate.
     */
    public FormBinding binding;
    /**
     * Only set here, to true, by the signature observer when a Uri arrives from
     * PickedUriViewModel.
     */
    public boolean hasSignature;
    /**
     * Activity-scoped PrescriptionViewModel, created on the first getValue through the providers
     * built in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Passed unchanged as the description in uploadPrescription; starts empty.
     */
    public String description = "";
    /**
     * Uri.EMPTY means no image was picked; PrescriptionUploadCallback then passes a null file to
     * uploadPrescription.
     */
    public Uri photoUri = Uri.EMPTY;
    public final ViewModelLazy profileViewModel;
    /**
     * Uri.EMPTY means no signature; uploadPrescription then sends a null signature file instead of
     * converting the Uri.
     */
    public Uri signatureUri = Uri.EMPTY;
    /**
     * Passed to SubmitDraftCoroutine as is; -1 is its value until something assigns it.
     */
    public int selectedIndex = -1;
    public static final int DEFAULT_CODE = 0;
    public final ArrayList<InsurancePartnerListResponseData> insurancePartners = new ArrayList();

    /**
     * Submits the picked files and form values and reports the outcome in a dialog. The loading
     * overlay shown first is dismissed by the observer whatever the result. Each call creates a
     * fresh LiveData and a new observer tied to this activity's lifecycle, so calling it twice
     * runs two submissions and shows two dialogs.
     */
    public final void uploadPrescription(File file, Integer num, String insuranceNumber) {
        File signatureFile = null;
        CommonUtilsKt.showActivityLoading(this, null, 0.0f, 3);
        // Makes sure the view model is created.
        PrescriptionViewModel value = (PrescriptionViewModel) this.viewModel.getValue();
        String description = this.description;
        String patientId = getApp().getPatientId();
        int i = this.selectedIndex;
        // Uris are compared by value with Uri.EMPTY, so only a real signature Uri is resolved to a
        // file.
        if (!Intrinsics.areEqual(this.signatureUri, Uri.EMPTY)) {
            signatureFile = FileUtils.getFileFromUri(this, this.signatureUri);
        }
        String stringExtra = getIntent().getStringExtra("extra_upload_type");
        // A missing extra becomes an empty string, so the submission never gets a null upload
        // type.
        String uploadType = stringExtra == null ? "" : stringExtra;
        // The trailing nulls fill the remaining constructor slots; only the first eight arguments
        // carry values from this screen.
        SubmitDraftCoroutine submit = new SubmitDraftCoroutine(file, description, patientId, i, num, insuranceNumber, signatureFile, uploadType, null, null, null, null, null, null, null);
        // The observer reads an ApiResult: the draft's Response is mapped to one.
        LiveData data = CommonUtilsKt.requestLiveData(continuation -> CommonUtilsKt.fetchResult(call -> submit.invoke((kotlin.coroutines.Continuation) call), continuation));
        // Handles the ApiResult delivered for this request. Error shows a generic error dialog,
        // and Success is split by status below. Any other ApiResult subtype only dismisses the
        // loading overlay.
        final class UploadResultObserver extends Lambda implements Function1 {
            UploadResultObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ApiResult apiResult = (ApiResult) obj;
                PatientPrescriptionActivity patientPrescriptionActivity = PatientPrescriptionActivity.this;
                CommonUtilsKt.dismissActivityDialog(patientPrescriptionActivity);
                if (apiResult instanceof ApiResult.Error) {
                    String string = patientPrescriptionActivity.getString(R.string.text_error_desc);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = patientPrescriptionActivity.getString(R.string.err_unexpected);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = patientPrescriptionActivity.getString(R.string.err_ok);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    CommonUtilsKt.showConfirmDialog(patientPrescriptionActivity, string, string2, (String) null, string3, (Function0) null, (Function0) null, 52);
                } else if (apiResult instanceof ApiResult.Success) {
                    // The Success value is read as a BaseResponse; its status and message drive
                    // the dialog.
                    BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) apiResult).value;
                    // Only an exact 200 counts as success. The ResultFinishAction passed here sets
                    // RESULT_OK and closes the screen when the dialog invokes it.
                    if (baseResponse.getStatus() == 200) {
                        CommonUtilsKt.showConfirmDialog(patientPrescriptionActivity, patientPrescriptionActivity.getString(R.string.registration_cancelled), baseResponse.getMessage(), (String) null, patientPrescriptionActivity.getString(R.string.rx_done), (Function0) null, new ResultFinishAction(patientPrescriptionActivity), 20);
                    } else {
                        String string4 = patientPrescriptionActivity.getString(R.string.err_unexpected);
                        String string5 = patientPrescriptionActivity.getString(R.string.rx_done);
                        Intrinsics.checkNotNull(string4);
                        Intrinsics.checkNotNull(string5);
                        CommonUtilsKt.showConfirmDialog(patientPrescriptionActivity, (String) null, string4, (String) null, string5, (Function0) null, (Function0) null, 53);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The adapter turns the Lambda into an Observer. Observing with this activity as owner
        // stops delivery once it is destroyed.
        data.observe(this, new ObserverAdapter(new UploadResultObserver()));
    }

    /**
     * Static so handlers outside the class can call it with the activity. A non-null image string
     * expands the card and a null one collapses it. In both cases Glide loads the string into
     * iconTwo with the avatar placeholder.
     */
    public static final void showSignatureImage(PatientPrescriptionActivity activity, String str) {
        FormBinding formBinding = activity.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialCardView cardView = formBinding.cardView;
        if (str != null) {
            Intrinsics.checkNotNull(cardView);
            CommonUtilsKt.expandView(500L, cardView);
        } else {
            Intrinsics.checkNotNull(cardView);
            CommonUtilsKt.collapseView(cardView);
        }
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder) Glide.with(activity).load(str).placeholder(R.drawable.img_avatar);
        FormBinding formBinding2 = activity.binding;
        if (formBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(formBinding2.iconTwo);
    }

    /**
     * Both view models are resolved lazily. The three lambdas run only on the first getValue, so
     * the ViewModelStore, factory and extras are read after the activity is set up, not during
     * construction.
     */
    public PatientPrescriptionActivity() {
        final PatientPrescriptionActivity patientPrescriptionActivity = this;
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrescriptionViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return patientPrescriptionActivity.getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return patientPrescriptionActivity.getDefaultViewModelProviderFactory();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return patientPrescriptionActivity.getDefaultViewModelCreationExtras();
            }
        });
        final PatientPrescriptionActivity patientPrescriptionActivity2 = this;
        this.profileViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PickedUriViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return patientPrescriptionActivity2.getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return patientPrescriptionActivity2.getDefaultViewModelProviderFactory();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return patientPrescriptionActivity2.getDefaultViewModelCreationExtras();
            }
        });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and not attached; setContentView below attaches the root.
        FormBinding it = (FormBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_patient_prescription, null, false, null);
        Intrinsics.checkNotNullExpressionValue(it, "inflate(...)");
        this.binding = it;
        setContentView(it.getRoot());
        // The loading overlay is shown here but not dismissed in this method. The requests started
        // below deliver their results to separate handler objects.
        CommonUtilsKt.showActivityLoading(this, null, 0.0f, 3);
        ViewModelLazy viewModelLazy = this.viewModel;
        // Makes sure the view model is created.
        PrescriptionViewModel value = (PrescriptionViewModel) viewModelLazy.getValue();
        // Insurance partners are fetched in the background, and the result goes to
        // InsurancePartnersResultHandler, bound to this activity's lifecycle.
        LiveData partnersData = CommonUtilsKt.requestLiveData(continuation -> CommonUtilsKt.fetchResult(call -> new GetInsurancePartnersCoroutine().invoke((kotlin.coroutines.Continuation) call), continuation));
        partnersData.observe(this, new ObserverAdapter(new InsurancePartnersResultHandler(this)));
        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The layout is padded by the system bars, which it is drawn under since edge-to-edge.
        ViewCompat.setOnApplyWindowInsetsListener(formBinding.layoutThree, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // Returning the insets unconsumed lets child views still receive them.
            return insets;
        });
        getIntent().getIntExtra("extra_id", -1);
        FormBinding formBinding2 = this.binding;
        if (formBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // closeButton and iconOne use the same dispatcher class with the same argument.
        formBinding2.closeButton.setOnClickListener(new DispatchClickListener(this, 15));
        FormBinding formBinding3 = this.binding;
        if (formBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title extra fills the select_prescription format; a missing extra passes null as the
        // format argument.
        formBinding3.subtitleView.setText(getString(R.string.select_prescription, getIntent().getStringExtra("extra_title")));
        FormBinding formBinding4 = this.binding;
        if (formBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 4 is View.INVISIBLE: the icon keeps its space in the layout but is not drawn.
        formBinding4.iconFour.setVisibility(4);
        FormBinding formBinding5 = this.binding;
        if (formBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formBinding5.frameContainer.setOnClickListener(new ActionClickListener2(this, 16));
        FormBinding formBinding6 = this.binding;
        if (formBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formBinding6.dropdownTwo.setOnClickListener(new ClickDispatcher3(this, 21));
        // Every Uri posted to PickedUriViewModel replaces signatureUri and refreshes the preview,
        // even when a signature is already set.
        LiveData uriData = ((PickedUriViewModel) this.profileViewModel.getValue()).uri;
        final class SignatureUriObserver extends Lambda implements Function1 {
            SignatureUriObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Uri uri = (Uri) obj;
                PatientPrescriptionActivity patientPrescriptionActivity = PatientPrescriptionActivity.this;
                patientPrescriptionActivity.signatureUri = uri;
                FormBinding formBinding = patientPrescriptionActivity.binding;
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The Uri is shown directly; it is turned into a file only when uploading.
                formBinding.imageView.setImageURI(uri);
                patientPrescriptionActivity.hasSignature = true;
                FormBinding formBinding2 = patientPrescriptionActivity.binding;
                if (formBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the hint appears and linearContainer is
                // removed from the layout.
                formBinding2.hintText.setVisibility(0);
                FormBinding formBinding3 = patientPrescriptionActivity.binding;
                if (formBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding3.linearContainer.setVisibility(8);
                return Unit.INSTANCE;
            }
        }
        uriData.observe(this, new ObserverAdapter(new SignatureUriObserver()));
        FormBinding formBinding7 = this.binding;
        if (formBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Two fixed entries, self then other, so their item positions are 0 and 1.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, R.layout.item_list_dropdown, CollectionsKt.listOf(new String[]{getString(R.string.category_self), getString(R.string.category_other)}));
        formBinding7.dropdownOne.setAdapter(arrayAdapter);
        FormBinding formBinding8 = this.binding;
        if (formBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Item selection on dropdownOne is delegated; the same view also gets a separate click
        // listener below.
        formBinding8.dropdownOne.setOnItemClickListener(new PrescriptionItemClickListener(this, 1));
        FormBinding formBinding9 = this.binding;
        if (formBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formBinding9.dropdownOne.setOnClickListener(new ActionClickListener(this, 18));
        FormBinding formBinding10 = this.binding;
        if (formBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formBinding10.relativeOne.setOnClickListener(new ClickDispatcher2(this, 13));
        FormBinding formBinding11 = this.binding;
        if (formBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formBinding11.iconOne.setOnClickListener(new DispatchClickListener(this, 15));
        FormBinding formBinding12 = this.binding;
        if (formBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // relativeOne gets both a click and a touch listener. A touch listener that returns true
        // stops the click from firing.
        formBinding12.relativeOne.setOnTouchListener(new ActivityTouchListener(this, 1));
        FormBinding formBinding13 = this.binding;
        if (formBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formBinding13.layoutTwo.setVisibility(0);
        PrescriptionViewModel value2 = (PrescriptionViewModel) viewModelLazy.getValue();
        String patientId = getApp().getPatientId();
        // Throws if the app has no patient id, before the signature request starts.
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        // Holds the result of the signature request, which SignatureResultHandler handles for this
        // activity.
        LiveData insuranceData = CommonUtilsKt.requestLiveData(continuation -> CommonUtilsKt.fetchResult(call -> new GetSignatureCoroutine(patientId).invoke((kotlin.coroutines.Continuation) call), continuation));
        insuranceData.observe(this, new ObserverAdapter(new SignatureResultHandler(this)));
        FormBinding formBinding14 = this.binding;
        if (formBinding14 != null) {
            // Submit is wired last, after all other views and requests are set up.
            formBinding14.submitButton.setOnClickListener(new ViewClickDispatcher(this, 15));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onImageResult(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        super.onImageResult(uri);
        File fileFromUri = FileUtils.getFileFromUri(this, uri);
        // Only for logging; the file isn't kept, and PrescriptionUploadCallback resolves photoUri
        // again at submit time.
        Logger2.tree.debug("onActivityResult: Crop file size is: " + fileFromUri.length() + ", " + fileFromUri.getName());
        // Storing the Uri is what makes the next submission include the image; without it photoUri
        // stays Uri.EMPTY.
        this.photoUri = uri;
        RequestBuilder requestBuilder = getGlideRequests().load(this.photoUri).placeholder(R.drawable.img_avatar);
        FormBinding formBinding = this.binding;
        if (formBinding != null) {
            requestBuilder.into(formBinding.iconThree);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
