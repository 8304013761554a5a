/*
 * Connects the app to the payment library. startPayment turns a FlutterWaveModel into a configured
 * RaveUiManager and launches its UI. handleResult decodes the JSON the library returns in the
 * "response" Intent extra and routes it to one of two callbacks. Each method builds its own
 * lenient Json instance from a config lambda. Decoding failures in handleResult are caught and
 * reported through onError with an empty message.
 */
package app.flutterwave;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import com.flutterwave.raveandroid.RavePayActivity;
import com.flutterwave.raveandroid.RaveUiManager;

import extensions.STGlobalExtensionsKt;

import logging.Logger2;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class FlutterWavePayment {

    private static final String TAG = "FlutterWavePayment";

    /**
     * Checks activity up front; flutterWaveModel has its fields read directly, so it must be
     * non-null.
     */
    public static void startPayment(Activity activity, FlutterWaveModel flutterWaveModel) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        RaveUiManager raveUiManager = new RaveUiManager(activity);
        // Json set up by FlutterWaveRequestJsonConfig; here it is used only to log the request.
        Json json = JsonKt.Json(Json.Default, FlutterWaveRequestJsonConfig.INSTANCE);
        // Logs the whole request at debug level, including email and names, before the UI is
        // configured.
        Logger2.tree.debug(TAG, json.encodeToString(BuiltinSerializersKt.getNullable(FlutterWaveModel.Companion.serializer()), flutterWaveModel));
        String country = flutterWaveModel.country;
        // Each property passes through orZero or orDefault with "" before its setter, country
        // feeds both setCountry and acceptFrancMobileMoneyPayments, and initialize() ends the
        // chain after every setter has run.
        raveUiManager.setAmount(STGlobalExtensionsKt.orZero(flutterWaveModel.amount)).setCurrency(STGlobalExtensionsKt.orDefault(flutterWaveModel.currency, "")).setCountry(STGlobalExtensionsKt.orDefault(country, "")).setEmail(STGlobalExtensionsKt.orDefault(flutterWaveModel.email, "")).setfName(STGlobalExtensionsKt.orDefault(flutterWaveModel.firstName, "")).setlName(STGlobalExtensionsKt.orDefault(flutterWaveModel.lastName, "")).setNarration(STGlobalExtensionsKt.orDefault(flutterWaveModel.narration, "")).setPublicKey("YOUR_FLUTTERWAVE_PUBLIC_KEY").setEncryptionKey("YOUR_FLUTTERWAVE_ENCRYPTION_KEY").setTxRef(STGlobalExtensionsKt.orDefault(flutterWaveModel.transactionId, "")).acceptCardPayments(true).acceptFrancMobileMoneyPayments(true, STGlobalExtensionsKt.orDefault(country, "")).onStagingEnv(false).shouldDisplayFee(true).showStagingLabel(true).withTheme(2132017648).initialize();
    }

    /**
     * onSuccess receives the decoded FlutterWaveResponse and onError receives a message string and
     * a result code; nothing happens unless requestCode is 4199, intent is non-null and resultCode
     * is one of the three RavePayActivity codes handled below.
     */
    public static void handleResult(int requestCode, int resultCode, Intent intent, Function1 onSuccess, Function2 onError) {
        FlutterWaveResponse flutterWaveResponse;
        FlutterWaveData data;
        String chargeResponseMessage;
        FlutterWaveResponse flutterWaveResponse2;
        FlutterWaveResponse flutterWaveResponse3;
        String str;
        if (requestCode == 4199 && intent != null) {
            Logger2.tree.debug(TAG, intent.getStringExtra("response"));
            // Built on each call from FlutterWaveResponseJsonConfig, which skips unknown keys so
            // extra fields in the response do not fail decoding.
            Json json = JsonKt.Json(Json.Default, FlutterWaveResponseJsonConfig.INSTANCE);
            if (resultCode == RavePayActivity.RESULT_SUCCESS) {
                try {
                    String stringExtra = intent.getStringExtra("response");
                    if (stringExtra == null) {
                        // A missing extra becomes an empty object, which fails the required-key
                        // check for data, message and status and lands in the catch.
                        stringExtra = "{}";
                    }
                    // An exception thrown by decoding or by onSuccess itself is caught below and
                    // turned into an onError call.
                    onSuccess.invoke((FlutterWaveResponse) json.decodeFromString(FlutterWaveResponse.Companion.serializer(), stringExtra));
                } catch (Exception unused) {
                    try {
                        String stringExtra2 = intent.getStringExtra("response");
                        if (stringExtra2 == null) {
                            stringExtra2 = "{}";
                        }
                        // Decodes the same extra again only to pull chargeResponseMessage; if this
                        // decode fails as well, the message is empty, and the outcome is reported
                        // with RESULT_ERROR.
                        flutterWaveResponse2 = (FlutterWaveResponse) json.decodeFromString(FlutterWaveResponse.Companion.serializer(), stringExtra2);
                    } catch (Exception unused2) {
                        flutterWaveResponse2 = null;
                    }
                    if (flutterWaveResponse2 != null) {
                        data = flutterWaveResponse2.data;
                    } else {
                        data = null;
                    }
                    if (data != null) {
                        chargeResponseMessage = data.chargeResponseMessage;
                    } else {
                        chargeResponseMessage = null;
                    }
                    if (chargeResponseMessage != null) {
                        str = chargeResponseMessage;
                    } else {
                        str = "";
                    }
                    onError.invoke(str, RavePayActivity.RESULT_ERROR);
                }
            } else if (resultCode == RavePayActivity.RESULT_ERROR) {
                // Same extraction as the success fallback: response, then data, then
                // chargeResponseMessage, with any null step or decode failure giving "".
                try {
                    String stringExtra3 = intent.getStringExtra("response");
                    if (stringExtra3 == null) {
                        stringExtra3 = "{}";
                    }
                    flutterWaveResponse3 = (FlutterWaveResponse) json.decodeFromString(FlutterWaveResponse.Companion.serializer(), stringExtra3);
                } catch (Exception unused3) {
                    flutterWaveResponse3 = null;
                }
                if (flutterWaveResponse3 != null) {
                    data = flutterWaveResponse3.data;
                } else {
                    data = null;
                }
                if (data != null) {
                    chargeResponseMessage = data.chargeResponseMessage;
                } else {
                    chargeResponseMessage = null;
                }
                if (chargeResponseMessage != null) {
                    str = chargeResponseMessage;
                } else {
                    str = "";
                }
                onError.invoke(str, RavePayActivity.RESULT_ERROR);
            } else if (resultCode == RavePayActivity.RESULT_CANCELLED) {
                try {
                    String stringExtra4 = intent.getStringExtra("response");
                    if (stringExtra4 == null) {
                        stringExtra4 = "{}";
                    }
                    flutterWaveResponse = (FlutterWaveResponse) json.decodeFromString(FlutterWaveResponse.Companion.serializer(), stringExtra4);
                } catch (Exception unused4) {
                    flutterWaveResponse = null;
                }
                // Cancellation also goes to onError, but with RESULT_CANCELLED, so the caller can
                // tell it apart from a failure.
                data = flutterWaveResponse != null ? flutterWaveResponse.data : null;
                chargeResponseMessage = data != null ? data.chargeResponseMessage : null;
                onError.invoke(chargeResponseMessage != null ? chargeResponseMessage : "", RavePayActivity.RESULT_CANCELLED);
            }
        }
    }
}
