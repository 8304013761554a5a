/*
 * Handles the server's answer to a user-info update made during lab-test checkout. The activity's
 * progress dialog is dismissed first on every path. A null response shows a generic error, and a
 * failed or data-less response shows the server message. Only a response whose normalized status
 * is 200 does more: it closes the person-details dialog, copies the captured token, id and profile
 * name into the app object, and adds email and phone only for non-guest users. It then requests a
 * fresh profile and runs the onSuccess action last.
 */
package com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.PersonDetailsDialog;

import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.entities.updateUserInfoResponse.UpdateUserInfoResponse;

import utils.StringUtils;

import network.ApiResponse;

public final class CheckoutUpdateCallback extends Lambda implements Function1 {
    public final /* synthetic */ PersonDetailsDialog $dialog;
    /**
     * The captured email, id, phone, profile name and token are written into the app object only
     * on success. A null value leaves the app's current value in place.
     */
    public final /* synthetic */ String $email;
    public final /* synthetic */ String $id;
    /**
     * Held as a Lambda because the constructor casts the given Function0, so the action passed in
     * must be a Kotlin Lambda instance or construction throws ClassCastException. invoke casts it
     * back to Function0 before calling it.
     */
    public final /* synthetic */ Lambda $onSuccess;
    public final /* synthetic */ String $phone;
    public final /* synthetic */ String $profileName;
    public final /* synthetic */ String $token;
    public final /* synthetic */ PopularLabTestsCheckoutActivity this$0;

    public CheckoutUpdateCallback(PopularLabTestsCheckoutActivity popularLabTestsCheckoutActivity, PersonDetailsDialog personDetailsDialog, String str, String str2, String str3, String str4, String str5, Function0<Unit> function0) {
        super(1);
        this.this$0 = popularLabTestsCheckoutActivity;
        this.$dialog = personDetailsDialog;
        this.$token = str;
        this.$id = str2;
        this.$profileName = str3;
        this.$email = str4;
        this.$phone = str5;
        this.$onSuccess = (Lambda) function0;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ApiResponse apiResult = (ApiResponse) obj;
        // Runs before any branch, so the progress dialog closes whether the request succeeded,
        // failed or returned nothing.
        CommonUtilsKt.dismissActivityDialog(this.this$0);
        if (apiResult == null) {
            PopularLabTestsCheckoutActivity popularLabTestsCheckoutActivity = this.this$0;
            String string = popularLabTestsCheckoutActivity.getString(R.string.something_went_wrong_);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showMessage(popularLabTestsCheckoutActivity, string, true, true);
        } else if (apiResult.isSuccess() && apiResult.getData() != null) {
            // Reached only when the call succeeded and carried data. A success without data falls
            // through to the last branch and shows its message.
            UpdateUserInfoResponse response = (UpdateUserInfoResponse) apiResult.getData();
            // The status is normalized before the comparison. Any other result, for example 400,
            // shows the response message and saves nothing.
            if (StringUtils.normalizeStatus(response != null ? Integer.valueOf(response.getStatus()) : null) == 200) {
                // The person-details dialog is closed only on this path, so on every error it
                // stays open.
                this.$dialog.dismiss();
                String str = this.$token;
                if (str != null) {
                    this.this$0.getApp().setAppToken(str);
                }
                String str2 = this.$id;
                if (str2 != null) {
                    this.this$0.getApp().setUserId(str2);
                }
                String str3 = this.$profileName;
                if (str3 != null) {
                    this.this$0.getApp().setProfileName(str3);
                }
                // For guest users only the token, id and profile name are stored. Email and phone
                // are written only for non-guest users.
                if (!this.this$0.getApp().isGuestUser()) {
                    String str4 = this.$email;
                    if (str4 != null) {
                        this.this$0.getApp().setUserEmail(str4);
                    }
                    String str5 = this.$phone;
                    if (str5 != null) {
                        this.this$0.getApp().setUserPhone(str5);
                    }
                }
                // Runs after the app values are written, so anything fetchProfile reads from the
                // app already holds them. Its result goes to ProfileResponseConsumer, which
                // ignores it, and onSuccess runs after this call.
                this.this$0.fetchProfile(false, ProfileResponseConsumer.INSTANCE);
                ((Function0) this.$onSuccess).invoke();
            } else {
                PopularLabTestsCheckoutActivity popularLabTestsCheckoutActivity2 = this.this$0;
                String message = apiResult.getMessage();
                Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                CommonUtilsKt.showMessage(popularLabTestsCheckoutActivity2, message, true, true);
            }
        } else {
            PopularLabTestsCheckoutActivity popularLabTestsCheckoutActivity3 = this.this$0;
            String message2 = apiResult.getMessage();
            Intrinsics.checkNotNullExpressionValue(message2, "message(...)");
            CommonUtilsKt.showMessage(popularLabTestsCheckoutActivity3, message2, true, true);
        }
        return Unit.INSTANCE;
    }
}
