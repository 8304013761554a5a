/*
 * Acts as a Kotlin zero-argument function that picks its action by kind and casts target to the
 * type that action needs. Kind 0 runs a wrapped ActionLambda and passes its result on as a
 * ViewModelStoreOwner. Kind 1 finishes a checkout screen with a result, kind 3 returns a drawable,
 * and kind 4 together with any unlisted kind launches the prescription upload screen.
 */
package app.ui.callbacks3;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelStoreOwner;

import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;

import app.home.PopularLabTestsHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Zero-argument callback; kind selects the action run on target.
 */
public final class ActivityLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target then kind, the reverse of the field order.
     */
    public ActivityLambda(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The wrapped lambda must return a ViewModelStoreOwner, or this cast throws.
                return (ViewModelStoreOwner) ((ActionLambda) this.target).invoke();
            case 1:
                PopularLabTestsCheckoutActivity popularLabTestsCheckoutActivity = (PopularLabTestsCheckoutActivity) this.target;
                // With this guard, a second invocation after the activity has begun finishing
                // neither sets the result nor finishes it again; -1 is Activity.RESULT_OK.
                if (!popularLabTestsCheckoutActivity.isFinishing() && !popularLabTestsCheckoutActivity.isDestroyed()) {
                    popularLabTestsCheckoutActivity.setResult(-1);
                    popularLabTestsCheckoutActivity.finish();
                }
                return Unit.INSTANCE;
            case 3:
                return AppCompatResources.getDrawable((Context) this.target, 2131231946);
            case 4:
            // Kind 2, like every other unlisted value, lands here.
            default:
                PopularLabTestsHost popularLabTestsHost = (PopularLabTestsHost) this.target;
                ActivityResultLauncher<Intent> launcher = popularLabTestsHost.uploadPrescriptionLauncher;
                // When no launcher has been assigned, the click does nothing.
                if (launcher != null) {
                    launcher.launch(new Intent(popularLabTestsHost.requireContext(), (Class<?>) UploadNewPrescriptionActivity.class), null);
                }
                return Unit.INSTANCE;
        }
    }
}
