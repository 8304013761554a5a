package app.family.data;

import android.content.Intent;
import androidx.lifecycle.Observer;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentConsultationResponse;
import com.ixrevio.entities.PendingStatus;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Library-internal case that R8 merged into {@link ActivityResultObserver}: kind 1, androidx.biometric's BiometricFragment reacting to its view model's pending state.
 * Nothing in the app creates these kinds; the served libraries hold this code. Kept verbatim for
 * reference; this file stays out of the build.
 */
public final class ActivityResultObserverLibraryCases implements Observer {
    public final int kind;
    public final Object owner;

    public ActivityResultObserverLibraryCases(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        Object owner = this.owner;
        switch (this.kind) {
            case 1: {
                Boolean pending = (Boolean) obj;
                androidx.biometric.l_2 fragment = (androidx.biometric.l_2) owner;
                fragment.getClass();
                // Unboxing means a null Boolean throws here. False does nothing.
                if (pending) {
                    if (fragment.i()) {
                        fragment.l();
                    } else {
                        androidx.biometric.o_2 viewModel = fragment.a;
                        String errorText = "";
                        // h wins when it is set. With h unset, a null c leads to
                        // default_error_msg, while a non-null c passes the empty text as is.
                        String text = viewModel.h;
                        if (text != null) {
                            errorText = text;
                        } else if (viewModel.c == null) {
                            errorText = null;
                        }
                        fragment.m(13, errorText == null ? fragment.getString(R.string.default_error_msg) : errorText);
                        fragment.g(2);
                    }
                    fragment.a.e(false);
                }
                return;
            }
        }
    }
}
