/*
 * Implements three unrelated one-argument callbacks selected by kind, each returning Unit; kinds
 * other than 0, 1 and 2 ignore the argument. Kind 0 judges a payment response for a
 * ClaimPromoCodePayActivity. It runs the stored Function0 only on HTTP success with body status
 * 200, and closes the activity on every other outcome. Kind 1 takes an access token and starts an
 * init request for a SolbeTiaPaymentActivity; an observer tied to that activity's lifecycle
 * handles the result. Kind 2 applies a language picked in a bottom sheet from SettingsFragment,
 * storing it and restarting the home screen when it differs from the current one.
 */
package app.payment.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.payment.PaymentRepository;
import app.solbetia.payment.OrangeInitResponseObserver;
import app.solbetia.payment.OrangePayTokenFlow;
import app.home.NoOpLambda;
import app.home.SettingsFragment;
import app.support.CommonUtilsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity.ObserverAdapter;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

import java.util.Locale;
import kotlin.text.Charsets;
import androidx.core.os.ConfigurationCompat;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlinx.coroutines.Dispatchers;
import okio.ByteString;

/**
 * One Function1 whose behaviour depends on kind. For each kind, target and payload must have the
 * types cast below, or invoke throws ClassCastException.
 * The library-internal cases of this R8-merged class stand in DispatchingLambdaLibraryCases.
 */
public final class DispatchingLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * Cast per kind to the object the branch acts on: the promo-code activity, the SolbeTia
     * activity or the bottom sheet dialog.
     */
    public final KeyEvent.Callback target;
    /**
     * Extra object per kind: a Function0 for kind 0, a PaymentNumber for kind 1, a
     * SettingsFragment for kind 2.
     */
    public final Object payload;

    /**
     * Argument order is target, payload, kind; super(1) records an arity of one.
     */
    public DispatchingLambda(KeyEvent.Callback callback, Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = callback;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Response apiResult = (Response) obj;
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.target;
                // A null response dismisses the loading dialog, shows the generic error text and
                // finishes the activity.
                if (apiResult == null) {
                    CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                    String string = claimPromoCodePayActivity.getString(R.string.error_occurred);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showToast(claimPromoCodePayActivity, string, 2);
                    claimPromoCodePayActivity.finish();
                } else if (apiResult.isSuccessful()) {
                    // A successful HTTP call can still carry no body or a body status other than
                    // 200, and both count as failures. Only status 200 runs the payload, and the
                    // dialog is not dismissed on that path.
                    BaseResponse baseResponse = (BaseResponse) apiResult.body();
                    if (baseResponse == null) {
                        CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                        String strMessage = apiResult.message();
                        Intrinsics.checkNotNullExpressionValue(strMessage, "message(...)");
                        CommonUtilsKt.showToast(claimPromoCodePayActivity, strMessage, 2);
                        claimPromoCodePayActivity.finish();
                    } else if (baseResponse.getStatus() == 200) {
                        ((Function0) this.payload).invoke();
                    } else {
                        CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                        CommonUtilsKt.showToast(claimPromoCodePayActivity, baseResponse.getMessage(), 2);
                        claimPromoCodePayActivity.finish();
                    }
                } else {
                    // A non-2xx result shows Retrofit's status message, such as "Not Found" for a
                    // 404, and finishes the activity.
                    CommonUtilsKt.dismissActivityDialog(claimPromoCodePayActivity);
                    String strMessage2 = apiResult.message();
                    Intrinsics.checkNotNullExpressionValue(strMessage2, "message(...)");
                    CommonUtilsKt.showToast(claimPromoCodePayActivity, strMessage2, 2);
                    claimPromoCodePayActivity.finish();
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                // obj is the access token and must be non-null, or checkNotNullParameter throws.
                Intrinsics.checkNotNullParameter(str, "accessToken");
                PaymentNumber paymentNumber = (PaymentNumber) this.payload;
                final SolbeTiaPaymentActivity solbeTiaPaymentActivity = (SolbeTiaPaymentActivity) this.target;
                // The flow object bundles the activity, the token and the chosen PaymentNumber,
                // and is handed to the observer below for the later steps.
                final OrangePayTokenFlow orangePayTokenFlow = new OrangePayTokenFlow(solbeTiaPaymentActivity, str, paymentNumber);
                solbeTiaPaymentActivity.getClass();
                // The fixed client string is encoded as ISO-8859-1 bytes and then Base64, and the
                // result is sent as the xAuthToken argument.
                String strB = ByteString.encodeString("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET", Charsets.ISO_8859_1).base64();
                solbeTiaPaymentActivity.showLoading();
                // The authorization value is "Bearer " followed by the token, so a token abc gives
                // "Bearer abc".
                final String strConcat = "Bearer ".concat(str);
                Intrinsics.checkNotNullParameter(strConcat, "authorization");
                Intrinsics.checkNotNullParameter(strB, "xAuthToken");
                LiveData liveDataScopeLiveDataWithTimeout = PaymentRepository.orangeMpInit(strConcat, strB);
                final OrangeInitResponseObserver orangeInitResponseObserver = new OrangeInitResponseObserver(solbeTiaPaymentActivity, orangePayTokenFlow, strB);
                // The activity is the lifecycle owner, so results reach the observer only while
                // the activity is active, and the observer is removed when the activity is
                // destroyed.
                liveDataScopeLiveDataWithTimeout.observe(solbeTiaPaymentActivity, new ObserverAdapter(orangeInitResponseObserver));
                return Unit.INSTANCE;
            case 2:
                // obj is the chosen language code. The sheet in target is dismissed whatever was
                // chosen.
                Intrinsics.checkNotNullParameter((String) obj, "lang");
                ((BottomSheetDialog) this.target).dismiss();
                SettingsFragment settingsFragment = (SettingsFragment) this.payload;
                Context contextRequireContext = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = contextRequireContext.getSharedPreferences("LocalePrefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // The first configured locale's language is the fallback, used only when no
                // "Language" entry was stored.
                Locale locale = ConfigurationCompat.getLocales(contextRequireContext.getResources().getConfiguration()).get(0);
                Intrinsics.checkNotNull(locale);
                String language = locale.getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                String string2 = sharedPreferences.getString("Language", language);
                if (string2 != null) {
                    language = string2;
                }
                // Choosing the language already in effect ends here with only the dismissal; with
                // "fr" stored, picking "fr" does nothing more.
                if (!language.equals((String) obj)) {
                    Context contextRequireContext2 = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                    SharedPreferences sharedPreferences2 = contextRequireContext2.getSharedPreferences("LocalePrefs", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    // apply() updates the in-memory preferences at once and writes to disk
                    // asynchronously.
                    sharedPreferences2.edit().putString("Language", (String) obj).apply();
                    try {
                        // The 300 ms pause blocks the calling thread; an interruption is rethrown
                        // unchecked rather than swallowed.
                        Thread.sleep(300L);
                    } catch (InterruptedException e) {
                        throw sneakyThrow(e);
                    }
                    String str2 = (String) obj;
                    // Each case label is confirmed with equals, so a different string that shares
                    // the hash still lands on "Unknown". The codes with their own message are
                    // "en", "fr" and "pcm".
                    switch (str2.hashCode()) {
                        case 3241:
                            if (!str2.equals("en")) {
                                CommonUtilsKt.showFragmentMessage(settingsFragment, "Unknown", true, true);
                                break;
                            } else {
                                CommonUtilsKt.showFragmentMessage(settingsFragment, "Language changed!", true, false);
                                break;
                            }
                        case 3276:
                            if (!str2.equals("fr")) {
                                CommonUtilsKt.showFragmentMessage(settingsFragment, "Unknown", true, true);
                                break;
                            } else {
                                CommonUtilsKt.showFragmentMessage(settingsFragment, "Langue changée", true, false);
                                break;
                            }
                        case 110810:
                            if (!str2.equals("pcm")) {
                                CommonUtilsKt.showFragmentMessage(settingsFragment, "Unknown", true, true);
                                break;
                            } else {
                                CommonUtilsKt.showFragmentMessage(settingsFragment, "Pidgin", true, false);
                                break;
                            }
                        default:
                            // Any other code has still been stored above and still triggers the
                            // restart below, after an "Unknown" message.
                            CommonUtilsKt.showFragmentMessage(settingsFragment, "Unknown", true, true);
                            break;
                    }
                    FragmentActivity fragmentActivityRequireActivity = settingsFragment.requireActivity();
                    Context contextRequireContext3 = settingsFragment.requireContext();
                    // The home screen starts with the extra "settings" set to true, and
                    // finishAffinity then finishes this activity and those below it in the same
                    // task.
                    fragmentActivityRequireActivity.startActivity(new Intent(contextRequireContext3, HomeActivity.class).putExtra("settings", true));
                    fragmentActivityRequireActivity.finishAffinity();
                    // The choice is also sent through patientSettings under the key "language",
                    // with NoOpLambda.INSTANCE2 as the callback.
                    settingsFragment.getBaseActivity().patientSettings("language", (String) obj, NoOpLambda.INSTANCE2);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it, as the Kotlin caller expects.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
