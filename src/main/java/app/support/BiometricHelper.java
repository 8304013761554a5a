package app.support;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.biometric.AuthenticatorUtils;
import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import timber.log.Timber;

public final class BiometricHelper {
    /**
     * Checks whether weak biometrics or device credential can authenticate, and reports one
     * BiometricStatus.
     */
    public static final void checkBiometricStatus(ContextWrapper contextWrapper, Function1 function1) {
        // 33023 is BIOMETRIC_WEAK (255) | DEVICE_CREDENTIAL (32768). It is the same combination
        // authenticate uses and names in its error.
        int status = new BiometricManager(new BiometricManager.DefaultInjector(contextWrapper)).canAuthenticate(33023);
        // Status codes: 0 success, 1 hardware unavailable, 11 none enrolled, 12 no hardware, 15
        // security update required, -1 unknown, -2 unsupported.
        if (status != -2) {
            if (status != -1) {
                // For any status not listed above, the callback is not invoked at all.
                if (!(status == 0 || status == 1)) {
                    if (status != 11) {
                        if (status != 12) {
                            if (status == 15) {
                                function1.invoke(new BiometricStatus.Failure("Biometric security update required. | 15"));
                            }
                        } else {
                            function1.invoke(new BiometricStatus.Failure("No biometric features available on this device. | 12"));
                        }
                    } else if (Build.VERSION.SDK_INT >= 30) {
                        new Intent("android.settings.BIOMETRIC_ENROLL").putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 33023);
                        // EnrollNeeded is reported only on API 30 and above. Below that, status 11
                        // invokes no callback.
                        function1.invoke(new BiometricStatus.EnrollNeeded());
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

    /**
     * Shows the system biometric prompt and forwards every outcome to function1 as a
     * BiometricAuthResult.
     */
    public static final void authenticate(FragmentActivity activity, String str, String str2, Function1<? super BiometricAuthResult, Unit> function1) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Executor mainExecutor = ContextCompat.getMainExecutor(activity);
        Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(...)");
        // Failed fires for each rejected attempt while the prompt stays open. It can repeat before
        // a final Succeeded or Error.
        BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public final void onAuthenticationError(int i, CharSequence charSequence) {
                Intrinsics.checkNotNullParameter(charSequence, "errString");
                Timber.e("App Biometric: Authentication error: " + ((Object) charSequence) + " | " + i);
                function1.invoke(new BiometricAuthResult.Error(i, charSequence.toString()));
            }

            @Override
            public final void onAuthenticationFailed() {
                Timber.e("App Biometric: Authentication failed");
                function1.invoke(BiometricAuthResult.Failed.INSTANCE);
            }

            @Override
            public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                Intrinsics.checkNotNullParameter(result, "result");
                Timber.e("App Biometric: Authentication succeeded!");
                function1.invoke(new BiometricAuthResult.Succeeded());
            }
        };
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        BiometricViewModel viewModel = new ViewModelProvider(activity).get(BiometricViewModel.class);
        viewModel.a = mainExecutor;
        viewModel.b = callback;
        // A null or empty title throws before any fragment is touched.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        // Throws if this API level cannot combine weak biometrics with device credential.
        if (!AuthenticatorUtils.isSupportedCombination(33023)) {
            throw new IllegalArgumentException(V.d_2.h(new StringBuilder("Authenticator combination is unsupported on API "),
                    ": BIOMETRIC_WEAK | DEVICE_CREDENTIAL", Build.VERSION.SDK_INT));
        }
        boolean deviceCredentialAllowed = AuthenticatorUtils.isDeviceCredentialAllowed(33023);
        // The negative button text is always null. That is valid only because DEVICE_CREDENTIAL is
        // in 33023. Removing it makes this throw on every call.
        if (TextUtils.isEmpty(null) && !deviceCredentialAllowed) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        if (!TextUtils.isEmpty(null) && deviceCredentialAllowed) {
            throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
        }
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo(str, str2);
        // In either case the method returns after logging, and function1 never receives a result.
        if (supportFragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
        } else if (supportFragmentManager.isStateSaved()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
        } else {
            // An existing fragment under this tag is reused, so repeated calls do not add a second
            // prompt fragment.
            BiometricFragment biometricFragment = (BiometricFragment) supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
            if (biometricFragment == null) {
                // A new fragment is created only when none is found. Its arguments mark an
                // activity as host.
                biometricFragment = new BiometricFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("host_activity", true);
                biometricFragment.setArguments(bundle);
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(biometricFragment, "androidx.biometric.BiometricFragment");
                transaction.commitAllowingStateLoss();
                supportFragmentManager.y(true);
                supportFragmentManager.D();
            }
            BiometricViewModel fragmentViewModel = biometricFragment.a;
            // The prompt info is set on the fragment's view model before the prompt is shown.
            fragmentViewModel.c = promptInfo;
            int i = Build.VERSION.SDK_INT;
            fragmentViewModel.d = null;
            if (biometricFragment.i()) {
                biometricFragment.a.h = biometricFragment.getString(2131951962);
            } else {
                biometricFragment.a.h = null;
            }
            Context context = biometricFragment.getContext();
            // On API 29 without fingerprint, face or iris hardware the prompt falls back to the device credential
            boolean noBiometricHardware = i == 29
                    && !biometricFragment.getArguments().getBoolean("has_fingerprint", i >= 23 && context != null && context.getPackageManager() != null && androidx.biometric.v_2.a(context.getPackageManager()))
                    && !biometricFragment.getArguments().getBoolean("has_face", i >= 29 && context != null && context.getPackageManager() != null && androidx.biometric.w_2.a(context.getPackageManager()))
                    && !biometricFragment.getArguments().getBoolean("has_iris", i >= 29 && context != null && context.getPackageManager() != null && androidx.biometric.w_2.b(context.getPackageManager()));
            // Either path below ends the method. A 600 ms delay applies only in one branch.
            if (!noBiometricHardware && (!biometricFragment.i() || new BiometricManager(new BiometricManager.DefaultInjector(context)).canAuthenticate(255) == 0)) {
                if (biometricFragment.a.m) {
                    biometricFragment.b.postDelayed(new BiometricFragment.f_2(biometricFragment), 600L);
                    return;
                }
                biometricFragment.q();
                return;
            }
            biometricFragment.a.k = true;
            biometricFragment.l();
        }
    }
}
