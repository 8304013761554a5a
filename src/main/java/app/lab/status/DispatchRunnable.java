/*
 * Runs one of several deferred UI updates chosen by an integer action code, and each update casts
 * the stored target and argument to the types it expects. Callers build it with a code and two
 * captured values and post it, as the status sheet does with code 0 on a main-looper Handler after
 * dismissing itself. Most tasks read a screen's view binding, throw if that binding has not been
 * set yet, and then push one value into a view. The fallback task handles a scanned code instead.
 */
package app.lab.status;


import app.support.CommonUtilsKt;

import kotlin.collections.CollectionsKt;




import kotlin.jvm.internal.Intrinsics;
import app.deeplink.DynamicLinkRouter;
import app.scanner.FetchQrCodeContinuation;
import app.scanner.QrCodeResultHandler;
import app.scanner.ScannerViewModel;
import kotlin.coroutines.Continuation;
import com.ixrevio.ui.ObserverWrapper;
import app.ui.binding.CountryPhoneBinding;
import app.ui.binding.PhoneFormBaseBinding;
import app.ui.binding.PharmacyListBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.RegistrationFormBinding;

import kotlin.jvm.functions.Function1;

import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LiveData;


import com.google.android.libraries.places.api.model.AddressComponent;
import com.ixrevio.entities.IpResponse;
import com.ixrevio.entities.RelationShipResponse;
import com.ixrevio.entities.ViewFamilyMemberResponse;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.entities.progressStatusResponse.StatusItem;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.scanner.ScannerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import com.google.zxing.Result;

/**
 * One Runnable serves many unrelated deferred tasks. Each action casts target and argument to its
 * own types, so a pair built for a different action fails with ClassCastException when run.
 * The library-internal actions of this R8-merged class stand in DispatchRunnableLibraryCases.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the task in run(); any value other than 0, 3, 4, 13, 14, 15 and 16 runs the scanner
     * task under default.
     */
    public final int action;
    /**
     * For the scanner task this holds the scan Result; for every other task it is the sheet or
     * activity being updated.
     */
    public final Object target;
    /**
     * For the scanner task this is the ScannerActivity, the reverse of the order the other tasks
     * use.
     */
    public final Object argument;

    public DispatchRunnable(int action, Object obj, Object obj2) {
        this.action = action;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        List list;
        // action selects which deferred task runs; target and argument are its captured values
        switch (this.action) {
            case 0:
                StatusBottomSheet statusBottomSheet = (StatusBottomSheet) this.target;
                // Both checks throw before any work if the captured sheet or status is null.
                Intrinsics.checkNotNullParameter(statusBottomSheet, "this$0");
                StatusItem status = (StatusItem) this.argument;
                Intrinsics.checkNotNullParameter(status, "$status");
                ((Function1) statusBottomSheet.onDismiss).invoke(status);
                return;
            case 3:
                PharmacyListActivity pharmacyListActivity = (PharmacyListActivity) this.target;
                Intrinsics.checkNotNullParameter(pharmacyListActivity, "this$0");
                String str = (String) argument;
                Intrinsics.checkNotNullParameter(str, "$search");
                PharmacyListBinding pharmacyListBinding = pharmacyListActivity.screen;
                // Reading a binding before the screen has assigned it throws
                // UninitializedPropertyAccessException; the throw null that follows is never
                // reached.
                if (pharmacyListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: an empty search "" hides the clear icon,
                // while "abc" shows it.
                pharmacyListBinding.ivClearText.setVisibility(str.length() == 0 ? 8 : 0);
                return;
            case 4:
                AddFamilyMemberActivity addFamilyMemberActivity = (AddFamilyMemberActivity) this.target;
                Intrinsics.checkNotNullParameter(addFamilyMemberActivity, "this$0");
                ViewFamilyMemberResponse.ViewFamilyMemberResponseData viewFamilyMemberResponseData = (ViewFamilyMemberResponse.ViewFamilyMemberResponseData) this.argument;
                Intrinsics.checkNotNullParameter(viewFamilyMemberResponseData, "$data");
                ProfileFormBinding profileFormBinding = addFamilyMemberActivity.binding;
                if (profileFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shows the member's current relationship name before the list of choices is
                // attached.
                profileFormBinding.genderDropdown.setText(viewFamilyMemberResponseData.getRelationshipName());
                ProfileFormBinding profileFormBinding2 = addFamilyMemberActivity.binding;
                if (profileFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Iterable relationships = addFamilyMemberActivity.relationships;
                // Presizes the name list to the number of relationships when they form a
                // Collection, otherwise to 10.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(relationships, 10));
                for (RelationShipResponse.RelationShipResponseData relationShipResponseData : (Iterable<RelationShipResponse.RelationShipResponseData>) relationships) {
                    arrayList2.add(relationShipResponseData.getName());
                }
                // Each run builds a new list of names, in the order of the activity's
                // relationships, and a new adapter over it.
                ArrayAdapter arrayAdapter = new ArrayAdapter(addFamilyMemberActivity, 2131559016, arrayList2);
                profileFormBinding2.genderDropdown.setAdapter(arrayAdapter);
                return;
            case 13:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                ProfileResponse.ProfileResponseData profileResponseData = (ProfileResponse.ProfileResponseData) argument;
                Intrinsics.checkNotNullParameter(profileResponseData, "$profileResponse");
                RegistrationFormBinding profileBinding = profileActivity.binding;
                if (profileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Puts the profile's phone number into the view the binding calls referralInput.
                profileBinding.referralInput.setText(profileResponseData.getPhoneNumber());
                return;
            case 14:
                ProfileActivity profileActivity2 = (ProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(profileActivity2, "this$0");
                RegistrationFormBinding profileBinding2 = profileActivity2.binding;
                if (profileBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The address component's name fills the view the binding calls emailInput.
                profileBinding2.emailInput.setText(((AddressComponent) argument).getName());
                return;
            case 15:
                LoginActivity loginActivity = (LoginActivity) this.target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                IpResponse ipResponse = (IpResponse) argument;
                Intrinsics.checkNotNullParameter(ipResponse, "$response");
                PhoneFormBaseBinding loginBinding = loginActivity.binding;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Selects the country whose name code the IP lookup returned.
                loginBinding.countryPicker.setCountryForNameCode(ipResponse.getCountryCode());
                return;
            case 16:
                SignUpWithEmailActivity signUpWithEmailActivity = (SignUpWithEmailActivity) this.target;
                Intrinsics.checkNotNullParameter(signUpWithEmailActivity, "this$0");
                String intentCountryCode = (String) argument;
                Intrinsics.checkNotNullParameter(intentCountryCode, "$intentCountryCode");
                CountryPhoneBinding signUpBinding = signUpWithEmailActivity.binding;
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Selects the country for the captured country code.
                signUpBinding.countryCodePicker.setCountryForNameCode(intentCountryCode);
                return;
            default:
                Result result = (Result) this.target;
                ScannerActivity scannerActivity = (ScannerActivity) argument;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                // Text that matches Android's web URL pattern is routed as a link; any other text
                // goes to the QR lookup.
                Pattern pattern = Patterns.WEB_URL;
                String strK = result.getText();
                if (pattern.matcher(strK).matches()) {
                    Intrinsics.checkNotNullExpressionValue(strK, "getText(...)");
                    new DynamicLinkRouter(scannerActivity, strK).fetchDynamicLink(scannerActivity);
                } else {
                    // Shows the activity's loading indicator before the lookup starts.
                    CommonUtilsKt.showActivityLoading(scannerActivity, null, 0.0f, 3);
                    ScannerViewModel scannerViewModel = (ScannerViewModel) scannerActivity.viewModel$delegate.getValue();
                    // Builds a LiveData around the suspending QR fetch for the scanned text
                    // through the shared helpers.
                    LiveData liveData = CommonUtilsKt.buildLiveData(continuation -> CommonUtilsKt.fetchResult(
                            call -> new FetchQrCodeContinuation(strK).invoke((Continuation) call), continuation));
                    QrCodeResultHandler qrCodeResultHandler = new QrCodeResultHandler(scannerActivity);
                    // Observing with the activity as lifecycle owner ties delivery of the result
                    // to QrCodeResultHandler to that activity's lifecycle.
                    liveData.observe(scannerActivity, new com.ixrevio.ui.scanner.ScanCallbackObserver(qrCodeResultHandler));
                }
                return;
        }
    }

}
