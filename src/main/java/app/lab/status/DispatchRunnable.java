package app.lab.status;

import app.math.MathUtils;

import app.support.CommonUtilsKt;

import kotlin.collections.CollectionsKt;


import app.request.RequestHost;

import app.network.RequestTask;

import kotlin.jvm.internal.Intrinsics;
import app.capi.CapiEventQueue;
import app.concurrent.PendingResult;
import app.deeplink.DynamicLinkRouter;
import app.futures.BaseFuture;
import app.futures.ResultFuture;
import app.scanner.FetchQrCodeContinuation;
import app.scanner.QrCodeResultHandler;
import app.scanner.ScannerViewModel;
import app.ui.binding.CountryPhoneBinding;
import app.ui.binding.PhoneFormBaseBinding;
import app.ui.binding.PharmacyListBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.RegistrationFormBinding;
import app.work.ForwardingTask;

import kotlin.jvm.functions.Function1;

import android.graphics.Rect;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.S_2;
import androidx.lifecycle.LiveData;

import app.rpc.ConnectTask;
import app.rpc.PostDetailTranslateCallback;

import com.facebook.login.widget.LoginButton;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.firebase.concurrent.h_2$a;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.OnProgressListener;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.Logger;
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
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;
import com.google.zxing.Result;

/**
 * One Runnable serves many unrelated deferred tasks. Each action casts target and argument to its
 * own types, so a pair built for a different action fails with ClassCastException when run.
 */
public final class DispatchRunnable implements Runnable {

    public final int action;
    public final Object target;
    public final Object argument;

    /**
     * The action is not checked here. Any value outside 0 to 16 runs the default scanner branch.
     */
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
                Intrinsics.checkNotNullParameter(statusBottomSheet, "this$0");
                StatusItem status = (StatusItem) this.argument;
                Intrinsics.checkNotNullParameter(status, "$status");
                ((Function1) statusBottomSheet.onDismiss).invoke(status);
                return;
            case 1:
                list = (List) argument;
                HashSet hashSet = CapiEventQueue.retryStatusCodes;
                Integer statusCode = (Integer) this.target;
                // A code in retryStatusCodes wins over requeueStatusCodes and leaves the queue
                // untouched. Codes in neither set are also ignored.
                if (!CollectionsKt.contains(hashSet, statusCode)) {
                    if (CollectionsKt.contains(CapiEventQueue.requeueStatusCodes, statusCode)) {
                        // The batch is put back at most five times in a row. With retryCount at 5,
                        // the next requeue code clears the whole queue, including events added
                        // since, and resets the count.
                        if (CapiEventQueue.retryCount >= 5) {
                            CapiEventQueue.getEventQueue().clear();
                            CapiEventQueue.retryCount = 0;
                        } else {
                            // Inserting at index 0 puts the failed batch ahead of newer events, so
                            // their order is kept.
                            CapiEventQueue.getEventQueue().addAll(0, (Collection) list);
                            CapiEventQueue.retryCount++;
                        }
                    }
                }
                return;
            case 2:
                RequestTask requestTask = ((RequestTask) this.target);
                int mathValue = MathUtils.value;
                RequestHost.Callback callback = requestTask.callback;
                callback.this$0.errorHandler.handleError((Exception) argument);
                return;
            case 3:
                PharmacyListActivity pharmacyListActivity = (PharmacyListActivity) this.target;
                Intrinsics.checkNotNullParameter(pharmacyListActivity, "this$0");
                String str = (String) argument;
                Intrinsics.checkNotNullParameter(str, "$search");
                PharmacyListBinding pharmacyListBinding = pharmacyListActivity.screen;
                // The binding must be set before this runs. Otherwise this branch always ends in
                // an exception.
                if (pharmacyListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the clear button shows only while the
                // search text is non-empty.
                pharmacyListBinding.clearSearchView.setVisibility(str.length() == 0 ? 8 : 0);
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
                // The current relationship name is shown first. The dropdown's adapter is then
                // replaced with every relationship name, in list order.
                profileFormBinding.genderDropdown.setText(viewFamilyMemberResponseData.getRelationshipName());
                ProfileFormBinding profileFormBinding2 = addFamilyMemberActivity.binding;
                if (profileFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Iterable relationships = addFamilyMemberActivity.relationships;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(relationships, 10));
                for (RelationShipResponse.RelationShipResponseData relationShipResponseData : (Iterable<RelationShipResponse.RelationShipResponseData>) relationships) {
                    arrayList2.add(relationShipResponseData.getName());
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(addFamilyMemberActivity, 2131559016, arrayList2);
                profileFormBinding2.genderDropdown.setAdapter(arrayAdapter);
                return;
            case 5:
                // Case 5 instances come from the three-argument constructor below, which fixes the
                // target to a View and the argument to a Rect.
                S_2.g((View) this.target, (Rect) argument);
                return;
            case 6:
                LoginButton.d((String) this.target, (LoginButton) argument);
                return;
            case 7:
                Callable callable = (Callable) this.target;
                PendingResult pendingResult = ((h_2$a) argument).this$0;
                // The callable's value or exception always completes pendingResult. Only Exception
                // is caught, so an Error thrown by call() propagates out of run() and leaves
                // pendingResult unset.
                try {
                    pendingResult.set(callable.call());
                    return;
                } catch (Exception e) {
                    pendingResult.setException(e);
                    return;
                }
            case 8:
                ConnectionTokenProvider.GetTokenCallback getTokenCallback = (ConnectionTokenProvider.GetTokenCallback) this.target;
                String str2 = (String) argument;
                getTokenCallback.onError(str2);
                return;
            case 9:
                LoadBundleTask.a((LoadBundleTask) this.target, (OnProgressListener) argument);
                return;
            case 10:
                com.google.firebase.firestore.remote.a_2.c_2 streamObserver = ((com.google.firebase.firestore.remote.a_2.c_2) this.target);
                ConnectTask connectTask = (ConnectTask) argument;
                boolean closedOk = connectTask.isOk();
                com.google.firebase.firestore.remote.a_2 stream = streamObserver.this$0;
                if (closedOk) {
                    // The identity hash, printed in hex, tells stream instances apart in the log.
                    Object[] objArr = {Integer.valueOf(System.identityHashCode(stream))};
                    Logger.debug(stream.getClass().getSimpleName(), "(%x) Stream closed.", objArr);
                } else {
                    Object[] objArr2 = {Integer.valueOf(System.identityHashCode(stream)), connectTask};
                    Logger.warn(stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", objArr2);
                }
                // Server close is handled for both outcomes. Only the log level depends on the
                // status.
                stream.handleServerClose(connectTask);
                return;
            case 11:
                GrpcCallProvider.d((GrpcCallProvider) this.target, (PostDetailTranslateCallback) argument);
                return;
            case 12:
                ForwardingTask forwardingTask = ((ForwardingTask) this.target);
                ResultFuture resultFuture = (ResultFuture) argument;
                // If the source future was cancelled, the cancellation is passed on to
                // resultFuture instead of computing a value. The true argument allows a running
                // task to be interrupted.
                if (!(forwardingTask.future.value instanceof BaseFuture.Cancellation)) {
                    resultFuture.set(forwardingTask.valueSource.compute());
                } else {
                    resultFuture.cancel(true);
                }
                return;
            case 13:
                int profileStableFlag = ProfileActivity.stableFlag;
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                ProfileResponse.ProfileResponseData profileResponseData = (ProfileResponse.ProfileResponseData) argument;
                Intrinsics.checkNotNullParameter(profileResponseData, "$profileResponse");
                RegistrationFormBinding profileBinding = profileActivity.binding;
                if (profileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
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
                loginBinding.countryPicker.setCountryForNameCode(ipResponse.getCountryCode());
                return;
            case 16:
                int signUpStableFlag = SignUpWithEmailActivity.stableFlag;
                SignUpWithEmailActivity signUpWithEmailActivity = (SignUpWithEmailActivity) this.target;
                Intrinsics.checkNotNullParameter(signUpWithEmailActivity, "this$0");
                String intentCountryCode = (String) argument;
                Intrinsics.checkNotNullParameter(intentCountryCode, "$intentCountryCode");
                CountryPhoneBinding signUpBinding = signUpWithEmailActivity.binding;
                if (signUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                signUpBinding.countryCodePicker.setCountryForNameCode(intentCountryCode);
                return;
            default:
                int scannerStableFlag = ScannerActivity.stableFlag;
                // Unlike the other cases, the data sits in target and the activity in argument.
                Result result = (Result) this.target;
                ScannerActivity scannerActivity = (ScannerActivity) argument;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                Pattern pattern = Patterns.WEB_URL;
                String strK = result.a;
                // matches() requires the whole scanned text to be a web URL. A URL embedded in
                // other text takes the QR lookup path.
                if (pattern.matcher(strK).matches()) {
                    Intrinsics.checkNotNullExpressionValue(strK, "getText(...)");
                    new DynamicLinkRouter(scannerActivity, strK).fetchDynamicLink(scannerActivity);
                } else {
                    CommonUtilsKt.showActivityLoading(scannerActivity, null, 0.0f, 3);
                    ScannerViewModel scannerViewModel = (ScannerViewModel) scannerActivity.viewModel.getValue();
                    LiveData liveData = CommonUtilsKt.buildLiveData(new FetchQrCodeContinuation(strK, null));
                    QrCodeResultHandler qrCodeResultHandler = new QrCodeResultHandler(scannerActivity);
                    // Observing with the activity as lifecycle owner ties the lookup result to the
                    // activity's lifecycle.
                    liveData.observe(scannerActivity, new ScannerActivity.FunctionObserver(qrCodeResultHandler));
                }
                return;
        }
    }

    /**
     * This constructor always sets action 5, keeping this pairing consistent with case 5.
     */
    public DispatchRunnable(S_2 transitionHost, View view, Rect rect) {
        this.action = 5;
        this.target = view;
        this.argument = rect;
    }
}
