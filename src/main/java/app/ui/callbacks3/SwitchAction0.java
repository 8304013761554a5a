/*
 * A single no-argument function class that picks one of several UI actions by an integer index
 * fixed at construction, and applies it to a receiver whose real type depends on that index.
 * Depending on the case, it builds a lab list adapter, resets a claim amount, starts a payment
 * status check observed through LiveData, forwards back presses, opens a packages screen with a
 * custom animation, or closes open dialogs and shows an error dialog. The caller must pair each
 * index with the matching receiver type, since every case casts the receiver without a check.
 */
package app.ui.callbacks3;

import kotlin.jvm.internal.Intrinsics;

import app.support.CommonUtilsKt;

import app.chat.CompositeHandler;

import app.payment.PaymentRepository;

import app.payment.callbacks2.OrangePayResultCallback;

import app.payment.callbacks2.PaymentStatusObserver;


import android.app.ActivityOptions;
import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LiveData;

import com.ixrevio.ui.adminProfile.AdminProfileActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SwitchAction0 extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke(). Indices not listed as cases, such as 2, 6 or 8, run the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Untyped target of the action. Its expected class is set by caseIndex, and a mismatch throws
     * ClassCastException at the cast.
     */
    public final Object receiver;

    public SwitchAction0(Object obj, int i10) {
        super(0);
        this.caseIndex = i10;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                BrivaLixFragment brivaLixFragment = (BrivaLixFragment) this.receiver;
                // Wires the adapter's callbacks back to the fragment: a two-argument reference to
                // onLabItem, a one-argument reference to onTracking, and a SwitchFunction1 with
                // index 0, which opens the image zoom screen for a tapped image URL.
                return new LabListAdapter(new LabToggleFunction(2, brivaLixFragment, BrivaLixFragment.class, "onLabItem", "onLabItem(Lcom/ixrevio/entities/allLabs/Lab;Z)V", 0), new LabSelectionHandler(1, brivaLixFragment, BrivaLixFragment.class, "onTracking", "onTracking(Lcom/ixrevio/entities/allLabs/Lab;)V", 0, 0), new SwitchFunction1(brivaLixFragment, 0));
            case 1:
                ClaimInstitutionPayActivity.updateAmount((ClaimInstitutionPayActivity) this.receiver, "0.0");
                return Unit.INSTANCE;
            case 3:
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.receiver;
                // The status check runs only while the activity is alive and none of the three
                // values matches StringsKt.isBlank. Otherwise nothing happens and no loader is shown.
                if (!claimPromoCodePayActivity.isFinishing() && !claimPromoCodePayActivity.isDestroyed() && !StringsKt.isBlank(claimPromoCodePayActivity.accessToken) && !StringsKt.isBlank(claimPromoCodePayActivity.organizationId) && !StringsKt.isBlank(claimPromoCodePayActivity.payment)) {
                    String accessToken = claimPromoCodePayActivity.accessToken;
                    String organizationId = claimPromoCodePayActivity.organizationId;
                    String payment = claimPromoCodePayActivity.payment;
                    OrangePayResultCallback orangePayResultCallback = new OrangePayResultCallback(claimPromoCodePayActivity);
                    // The loader goes up before the request starts, so it covers the wait for the
                    // LiveData result.
                    claimPromoCodePayActivity.showLoader();
                    // The access token is sent with a "Bearer " prefix, so a token abc is passed
                    // as "Bearer abc".
                    LiveData paymentStatus = PaymentRepository.checkPaymentStatus("Bearer " + accessToken, organizationId, payment);
                    PaymentStatusObserver paymentStatusObserver = new PaymentStatusObserver(claimPromoCodePayActivity, orangePayResultCallback);
                    // The activity is the lifecycle owner, so LiveData delivers results only while
                    // it is active and drops the observer once it is destroyed.
                    paymentStatus.observe(claimPromoCodePayActivity, new ClaimPromoCodePayActivity.LiveDataObserverWrapper(paymentStatusObserver));
                }
                return Unit.INSTANCE;
            case 4:
                ((DoctorDetailActivity) this.receiver).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 5:
                ((OnBackPressedDispatcher) this.receiver).onBackPressed();
                return Unit.INSTANCE;
            case 7:
                ((AdminProfileActivity) this.receiver).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 9:
                HomeActivity homeActivity = (HomeActivity) this.receiver;
                // Opens AllPackagesNewActivity from the home screen and passes custom enter and
                // exit animations through the options bundle.
                homeActivity.startActivity(new Intent(homeActivity, (Class<?>) AllPackagesNewActivity.class), ActivityOptions.makeCustomAnimation(homeActivity, 17432576, 17432577).toBundle());
                return Unit.INSTANCE;
            default:
                InsuranceProductPaymentActivity insuranceProductPaymentActivity = (InsuranceProductPaymentActivity) this.receiver;
                CompositeHandler compositeHandler = insuranceProductPaymentActivity.compositeHandler;
                // The handler and the bottom sheet are both nullable, and each is dismissed only
                // if present.
                if (compositeHandler != null) {
                    compositeHandler.dismissDialog();
                }
                // Any exception from dismissing the bottom sheet is printed and swallowed, so the
                // error dialog below is still shown.
                try {
                    BottomSheetDialogFragment bottomSheet = insuranceProductPaymentActivity.bottomSheet;
                    if (bottomSheet != null) {
                        bottomSheet.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The two resource strings are passed in this order to showErrorDialog.
                // checkNotNullExpressionValue throws if either lookup returns null.
                String string = insuranceProductPaymentActivity.getString(2131952161);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = insuranceProductPaymentActivity.getString(2131952828);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                CommonUtilsKt.showErrorDialog(insuranceProductPaymentActivity, string, string2);
                return Unit.INSTANCE;
        }
    }
}
