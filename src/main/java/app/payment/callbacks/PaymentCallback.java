/*
 * A single Function1 callback class whose behaviour is picked by kind at construction; target is
 * cast to the type the chosen branch expects, so a kind paired with the wrong target fails with
 * ClassCastException inside invoke. Kind 0 and the default branch handle lab payment responses for
 * two pay screens, and 12 fills the insurance list. Kind 7 answers a camera-permission result by
 * preparing a file and launching an image picker, 8 starts a gallery pick, and 5 forwards a
 * Boolean. Every branch returns Unit.INSTANCE, as Kotlin callers of Function1 expect.
 */
package app.payment.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ListAdapter;

import com.ixrevio.App;
import com.ixrevio.R;
import com.ixrevio.entities.insurance.myInsuranceResponse.MyInsuranceListResponse;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.insurance.InsuranceActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import java.io.File;
import java.io.IOException;

import app.callbacks2.BaseFragment;
import app.consultation3.ActionDialog;
import app.ui.binding.RecyclerFabBinding;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import retrofit2.Response;

public final class PaymentCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0, 5, 7, 8 or 12 runs the PayViaActivity
     * branch.
     */
    public final int kind;
    /**
     * Receiver of the callback, typed Object so that one class can serve every kind; each branch
     * casts it to its own type.
     */
    public final Object target;

    public PaymentCallback(Object obj, int kind) {
        super(1);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Response result = (Response) obj;
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.target;
                // The dialog is dismissed before the result is inspected, so it closes on every
                // outcome, including the null case.
                CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
                if (result == null) {
                    String string = claimInstitutionPayActivity.getString(R.string.server_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showErrorMessage(claimInstitutionPayActivity, string, 2);
                } else if (result.isSuccessful()) {
                    PaymentLaboratoryResponse paymentResponse = (PaymentLaboratoryResponse) result.body();
                    if (paymentResponse == null) {
                        // A missing body is replaced by a default object, and its status is then
                        // checked against 200 like a received one.
                        paymentResponse = new PaymentLaboratoryResponse();
                    }
                    // Status 200 inside the body, not only an HTTP 2xx, is what counts as a
                    // finished payment; any other value shows the body's own message.
                    if (paymentResponse.getStatus() == 200) {
                        // The ActionDialog is built with the activity and a LabPaymentFinishAction
                        // holding the response; no reference to it is kept here.
                        new ActionDialog(claimInstitutionPayActivity, new LabPaymentFinishAction(claimInstitutionPayActivity, paymentResponse));
                    } else {
                        CommonUtilsKt.showErrorMessage(claimInstitutionPayActivity, paymentResponse.getMessage(), 2);
                    }
                } else {
                    // For non-2xx responses the HTTP reason phrase from Retrofit is shown, not a
                    // decoded error body.
                    String message = result.message();
                    Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                    CommonUtilsKt.showErrorMessage(claimInstitutionPayActivity, message, 2);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean value = (Boolean) obj;
                // Unboxing here makes a null value throw NullPointerException before the target
                // callback is called; the value is still forwarded boxed.
                value.booleanValue();
                ((Function1) this.target).invoke(value);
                return Unit.INSTANCE;
            }
            case 7: {
                // Auto-unboxing throws NullPointerException if the permission result is null.
                boolean granted = (Boolean) obj;
                BaseFragment baseFragment = (BaseFragment) this.target;
                if (granted) {
                    File file;
                    try {
                        // keeps the IOException catch legal for the Kotlin-compiled call below
                        if (false) {
                            throw (IOException) null;
                        }
                        // The file comes from the fragment; on IOException the user sees a generic
                        // error and file stays null, which ends this branch without launching
                        // anything.
                        file = baseFragment.getMotionLogFile2();
                    } catch (IOException exception) {
                        String string = baseFragment.getString(R.string.error_occurred);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showFragmentMessage(baseFragment, string, false, false);
                        exception.printStackTrace();
                        file = null;
                    }
                    if (file != null) {
                        Uri uri;
                        try {
                            // The content URI authority is the package name plus ".fileprovider",
                            // e.g. com.example.app.fileprovider; FileProvider throws if no
                            // matching provider is declared, and that failure is mapped to
                            // Uri.EMPTY.
                            uri = FileProvider.getUriForFile(baseFragment.requireContext(), baseFragment.requireContext().getPackageName() + ".fileprovider", file);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            uri = Uri.EMPTY;
                        }
                        App app = baseFragment.getAppInstance();
                        Uri fromFile = Uri.fromFile(file);
                        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(...)");
                        // The plain file URI is stored on the App instance even when the content
                        // URI failed, and before the launch, so it is already set when the picker
                        // returns.
                        app.setEmptyUri$app_release(fromFile);
                        // Uri.EMPTY marks a failed conversion; in that case, or with no launcher
                        // registered, nothing is launched and no message is shown.
                        if (!Intrinsics.areEqual(uri, Uri.EMPTY)) {
                            ActivityResultLauncher<Uri> activityResultLauncher = baseFragment.pickImageLauncher;
                            if (activityResultLauncher != null) {
                                Intrinsics.checkNotNull(uri);
                                activityResultLauncher.launch(uri, null);
                            }
                        }
                    }
                } else {
                    // Denial only shows a message; the permission is not requested again here.
                    String string2 = baseFragment.getString(R.string.permission_denied_to_access_camera);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CommonUtilsKt.showFragmentMessage(baseFragment, string2, false, false);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 imageCallback = (Function1) obj;
                // A null callback throws at once through Kotlin's parameter check.
                Intrinsics.checkNotNullParameter(imageCallback, "imageCallback");
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.target;
                // The callback is stored before the gallery pick starts, so the activity already
                // holds it when the picked image comes back.
                articleDetailActivity.imageResultCallback = imageCallback;
                articleDetailActivity.takeImageFromGallery$app_release();
                return Unit.INSTANCE;
            }
            case 12: {
                Response result = (Response) obj;
                InsuranceActivity insuranceActivity = (InsuranceActivity) this.target;
                RecyclerFabBinding loaderBinding = insuranceActivity.binding;
                if (loaderBinding == null) {
                    // binding is checked like a lateinit property: reaching here unset throws
                    // UninitializedPropertyAccessException, and the following throw null is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE. The loading frame is hidden and the pull-to-refresh spinner
                // stopped before the result is examined, so both clear on every outcome.
                loaderBinding.frameContainer.setVisibility(8);
                RecyclerFabBinding refreshBinding = insuranceActivity.binding;
                if (refreshBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                refreshBinding.refreshLayout.setRefreshing(false);
                if (result == null) {
                    String string = insuranceActivity.getString(R.string.server_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showActivityMessage(insuranceActivity, string, false, false);
                } else if (result.isSuccessful()) {
                    MyInsuranceListResponse insuranceResponse = (MyInsuranceListResponse) result.body();
                    // Unlike the payment branches, a missing body here is reported as a server
                    // error instead of being replaced by a default object.
                    if (insuranceResponse == null) {
                        String string = insuranceActivity.getString(R.string.server_error);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showActivityMessage(insuranceActivity, string, false, false);
                    } else if (insuranceResponse.getStatus() == 200) {
                        // An empty list shows the empty-state view (0 is View.VISIBLE) and leaves
                        // the recycler view's visibility and contents as they were.
                        if (insuranceResponse.getMyInsuranceData().isEmpty()) {
                            RecyclerFabBinding emptyBinding = insuranceActivity.binding;
                            if (emptyBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((LinearLayout) emptyBinding.titleBinding.pool).setVisibility(0);
                        } else {
                            RecyclerFabBinding emptyBinding = insuranceActivity.binding;
                            if (emptyBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((LinearLayout) emptyBinding.titleBinding.pool).setVisibility(8);
                            RecyclerFabBinding listBinding = insuranceActivity.binding;
                            if (listBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // With data, the empty view is hidden and the list shown; submitList
                            // hands the list to the ListAdapter, which diffs it against the list
                            // it already holds.
                            listBinding.recyclerView.setVisibility(0);
                            ListAdapter insuranceAdapter = insuranceActivity.adapter;
                            if (insuranceAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            insuranceAdapter.submitList(insuranceResponse.getMyInsuranceData());
                        }
                    } else {
                        // A body status other than 200 shows the server's message taken from the
                        // body.
                        CommonUtilsKt.showActivityMessage(insuranceActivity, insuranceResponse.getMessage(), false, false);
                    }
                } else {
                    String message = result.message();
                    Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                    CommonUtilsKt.showActivityMessage(insuranceActivity, message, false, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                Response result = (Response) obj;
                PayViaActivity payViaActivity = (PayViaActivity) this.target;
                // Same shape as kind 0, but for PayViaActivity; the dialog is closed first on
                // every outcome.
                CommonUtilsKt.dismissActivityDialog(payViaActivity);
                if (result == null) {
                    String string = payViaActivity.getString(R.string.server_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showErrorMessage(payViaActivity, string, 2);
                } else if (result.isSuccessful()) {
                    PaymentLaboratoryResponse paymentResponse = (PaymentLaboratoryResponse) result.body();
                    if (paymentResponse == null) {
                        paymentResponse = new PaymentLaboratoryResponse();
                    }
                    if (paymentResponse.getStatus() == 200) {
                        // On success, a result Intent carries the screen's labData and the payment
                        // data; showResultDialog receives it together with the two strings loaded
                        // by resource ID.
                        Intent intent = new Intent();
                        intent.putExtra("labData", payViaActivity.labData);
                        intent.putExtra("paymentData", paymentResponse.getPaymentLaboratoryResponseData());
                        String title = payViaActivity.getString(2131952837);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String message = payViaActivity.getString(2131953187);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        payViaActivity.showResultDialog(title, message, false, intent);
                    } else {
                        CommonUtilsKt.showErrorMessage(payViaActivity, paymentResponse.getMessage(), 2);
                    }
                } else {
                    String message = result.message();
                    Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                    CommonUtilsKt.showErrorMessage(payViaActivity, message, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
