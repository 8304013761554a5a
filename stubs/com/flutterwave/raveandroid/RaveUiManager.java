// Stand-in for Flutterwave's Rave checkout builder (com.flutterwave.raveandroid, not served): a
// payment gateway that cannot be reached here. Collects the payment the app describes and starts
// the stand-in RavePayActivity for a result with request code 4199, as the real SDK does.
package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;

public class RaveUiManager {
    public static final int RAVE_REQUEST_CODE = 4199;

    private final Activity activity;
    private final Intent intent;

    public RaveUiManager(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, RavePayActivity.class);
    }

    public RaveUiManager setAmount(double amount) {
        intent.putExtra(RavePayActivity.EXTRA_AMOUNT, amount);
        return this;
    }

    public RaveUiManager setCurrency(String currency) {
        intent.putExtra(RavePayActivity.EXTRA_CURRENCY, currency);
        return this;
    }

    public RaveUiManager setCountry(String country) {
        intent.putExtra("country", country);
        return this;
    }

    public RaveUiManager setEmail(String email) {
        intent.putExtra("email", email);
        return this;
    }

    public RaveUiManager setfName(String fName) {
        intent.putExtra("fName", fName);
        return this;
    }

    public RaveUiManager setlName(String lName) {
        intent.putExtra("lName", lName);
        return this;
    }

    public RaveUiManager setNarration(String narration) {
        intent.putExtra("narration", narration);
        return this;
    }

    public RaveUiManager setPublicKey(String publicKey) {
        intent.putExtra("publicKey", publicKey);
        return this;
    }

    public RaveUiManager setEncryptionKey(String encryptionKey) {
        intent.putExtra("encryptionKey", encryptionKey);
        return this;
    }

    public RaveUiManager setTxRef(String txRef) {
        intent.putExtra(RavePayActivity.EXTRA_TX_REF, txRef);
        return this;
    }

    public RaveUiManager acceptCardPayments(boolean accept) {
        intent.putExtra("acceptCardPayments", accept);
        return this;
    }

    /**
     * The country argument is dropped in this stub, and only the on/off choice reaches the intent,
     * unlike the Rave SDK, which takes the country given here in for the franc mobile money
     * option.
     */
    public RaveUiManager acceptFrancMobileMoneyPayments(boolean accept, String country) {
        intent.putExtra("acceptFrancMobileMoneyPayments", accept);
        return this;
    }

    public RaveUiManager onStagingEnv(boolean staging) {
        intent.putExtra("staging", staging);
        return this;
    }

    public RaveUiManager shouldDisplayFee(boolean displayFee) {
        intent.putExtra("displayFee", displayFee);
        return this;
    }

    public RaveUiManager showStagingLabel(boolean showLabel) {
        intent.putExtra("showStagingLabel", showLabel);
        return this;
    }

    public RaveUiManager withTheme(int theme) {
        intent.putExtra("theme", theme);
        return this;
    }

    public void initialize() {
        activity.startActivityForResult(intent, RAVE_REQUEST_CODE);
    }
}
