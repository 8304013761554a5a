/*
 * Wraps androidx biometric checks and prompts behind callbacks. checkBiometricStatus asks
 * BiometricManager whether a fixed authenticator set can be used and passes one BiometricStatus
 * for the returned code to its callback. authenticate shows a BiometricPrompt for the same set and
 * relays each prompt callback, on the main thread, as a BiometricAuthResult. Neither method
 * returns a value; results arrive only through the callbacks.
 */
package app.support;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import timber.log.Timber;

public final class BiometricHelper {
    public static final void checkBiometricStatus(ContextWrapper contextWrapper, Function1 function1) {
        // The same authenticator flags are given to the prompt below, so this check describes what
        // authenticate will ask for.
        int status = BiometricManager.from(contextWrapper).canAuthenticate(33023);
        // Codes are matched one by one, and each failure message ends in " | " and the code.
        // Example: 1 gives "Biometric features are currently unavailable. | 1", 0 gives Success,
        // and an unlisted 7 gives "Biometric status unknown. | 7".
        if (status != -2) {
            if (status != -1) {
                // Any status not listed above is reported as a Failure.
                if (!(status == 0 || status == 1)) {
                    if (status != 11) {
                        if (status != 12) {
                            if (status == 15) {
                                function1.invoke(new BiometricStatus.Failure("Biometric security update required. | 15"));
                            } else {
                                function1.invoke(new BiometricStatus.Failure("Biometric status unknown. | " + status));
                            }
                        } else {
                            function1.invoke(new BiometricStatus.Failure("No biometric features available on this device. | 12"));
                        }
                    } else if (Build.VERSION.SDK_INT >= 30) {
                        new Intent("android.settings.BIOMETRIC_ENROLL").putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 33023);
                        // EnrollNeeded is reported only on API 30 and above. Below that, status 11
                        // is reported as a Failure.
                        function1.invoke(new BiometricStatus.EnrollNeeded());
                    } else {
                        function1.invoke(new BiometricStatus.Failure("No biometric credentials enrolled. | 11"));
                    }
                } else if (status != 0) {
                    function1.invoke(new BiometricStatus.Failure("Biometric features are currently unavailable. | 1"));
                } else {
                    function1.invoke(BiometricStatus.Success.INSTANCE);
                }
            } else {
                function1.invoke(new BiometricStatus.Failure("Biometric unknown. | -1"));
            }
        } else {
            function1.invoke(new BiometricStatus.Failure("Biometric unsupported. | -2"));
        }
    }

    public static final void authenticate(FragmentActivity activity, String str, String str2, Function1<? super BiometricAuthResult, Unit> function1) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // With the main executor, every callback below, and so function1, runs on the main thread.
        Executor mainExecutor = ContextCompat.getMainExecutor(activity);
        Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(...)");
        BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public final void onAuthenticationError(int i, CharSequence charSequence) {
                Intrinsics.checkNotNullParameter(charSequence, "errString");
                Timber.e("App Biometric: Authentication error: " + ((Object) charSequence) + " | " + i);
                function1.invoke(new BiometricAuthResult.Error(i, charSequence.toString()));
            }

            // The library reports a rejected attempt here while the prompt stays open, so
            // function1 may get Failed several times before a final Error or Succeeded.
            @Override
            public final void onAuthenticationFailed() {
                Timber.e("App Biometric: Authentication failed");
                function1.invoke(BiometricAuthResult.Failed.INSTANCE);
            }

            @Override
            public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                // The result is checked but not passed on, so callers learn only that
                // authentication succeeded.
                Intrinsics.checkNotNullParameter(result, "result");
                Timber.e("App Biometric: Authentication succeeded!");
                function1.invoke(new BiometricAuthResult.Succeeded());
            }
        };
        // The prompt info's builder refuses an empty title and the weak-biometric-or-credential
        // combination on API levels that cannot offer it; no negative button is set, as the
        // device credential stands in for it. Called after onSaveInstanceState the prompt only
        // logs and shows nothing.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(str)
                .setSubtitle(str2)
                .setAllowedAuthenticators(33023)
                .build();
        // Each call makes a new BiometricPrompt tied to the activity and shows a fresh prompt.
        new BiometricPrompt(activity, mainExecutor, callback).authenticate(promptInfo);
    }
}
