/*
 * Runs one step on a screen after a payment or startup call has finished. For the three claim
 * payment screens it returns the lab order and the server's payment data as the activity result,
 * then closes the screen. For the splash screen it saves the device's primary language and then
 * carries on with startup. invoke takes no arguments, so everything it needs is captured in the
 * constructor and only read afterwards.
 */
package app.payment.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.LocaleList;
import android.os.Parcelable;

import com.ixrevio.ui.SplashActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ssl.ApiResult;
import retrofit2.Response;

/**
 * One class serving several callbacks, chosen by kind: 0 institution, 1 promo code, 2 splash
 * locale, any other value insurance (kind 3, a zendesk host callback, stands in
 * ActivityResultLambdaLibraryCases). target and payload must have the types cast
 * for that kind, or invoke throws ClassCastException.
 */
public final class ActivityResultLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always takes the
     * same path.
     */
    public final int kind;
    /**
     * Kinds 0, 1 and the fallback expect an ApiResult.Success whose data is Parcelable; kind 2
     * expects a LocaleList.
     */
    public final Object payload;
    public final Object target;

    public ActivityResultLambda(int kind, Object target, Object payload) {
        // Arity 0 passed to the Kotlin Lambda base matches the Function0 interface this class
        // implements.
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Returns Unit.INSTANCE on every path, including when a screen is already closing and nothing
     * is done.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) target;
                // The result is set only while the screen is still alive. If the user left or the
                // activity was destroyed while the request ran, the call does nothing.
                if (!claimInstitutionPayActivity.isFinishing() && !claimInstitutionPayActivity.isDestroyed()) {
                    Intent intent = new Intent();
                    intent.putExtra("labData", claimInstitutionPayActivity.labOrder);
                    intent.putExtra("paymentData", (Parcelable) ((ApiResult.Success) payload).getData());
                    // -1 is Activity.RESULT_OK. finish() comes after setResult so that this
                    // intent, holding "labData" and "paymentData", is what the caller receives.
                    claimInstitutionPayActivity.setResult(-1, intent);
                    claimInstitutionPayActivity.finish();
                }
                return unit;
            case 1:
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) target;
                if (!claimPromoCodePayActivity.isFinishing() && !claimPromoCodePayActivity.isDestroyed()) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("labData", claimPromoCodePayActivity.labOrder);
                    intent2.putExtra("paymentData", (Parcelable) ((ApiResult.Success) payload).getData());
                    claimPromoCodePayActivity.setResult(-1, intent2);
                    claimPromoCodePayActivity.finish();
                }
                return unit;
            case 2:
                SplashActivity splashActivity = (SplashActivity) target;
                Intrinsics.checkNotNullParameter(splashActivity, "context");

                SharedPreferences prefs = splashActivity.getSharedPreferences("LocalePrefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");

                // Only the first entry of the list is used, and only its language part, so a
                // locale such as en-GB is stored as "en".
                String locale = ((LocaleList) payload).get(0).getLanguage();
                Intrinsics.checkNotNullExpressionValue(locale, "getLanguage(...)");

                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the new "Language" value is readable when
                // resolveDynamicLink$app_release runs on the next line.
                prefs.edit().putString("Language", locale).apply();
                splashActivity.resolveDynamicLink$app_release();
                return unit;
            default:
                // Every kind other than 0, 1 and 2 lands here, so the insurance screen is the
                // fallback. It performs the same result hand-off as kinds 0 and 1.
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) target;
                if (!claimInsurancePayViaActivity.isFinishing() && !claimInsurancePayViaActivity.isDestroyed()) {
                    Intent intent3 = new Intent();
                    intent3.putExtra("labData", claimInsurancePayViaActivity.labOrder);
                    intent3.putExtra("paymentData", (Parcelable) ((ApiResult.Success) payload).getData());
                    claimInsurancePayViaActivity.setResult(-1, intent3);
                    claimInsurancePayViaActivity.finish();
                }
                return unit;
        }
    }
}
