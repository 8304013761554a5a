package app.ui.callbacks3;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelStoreOwner;

import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;

import app.home.PopularLabTestsHost;
import okhttp3.CacheControl;

/**
 * Zero-argument callback; kind selects the action run on target.
 */
public final class ActivityLambda extends Xb.l_2 implements Wb.a_2 {
    public final int kind;
    public final Object target;

    public ActivityLambda(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (ViewModelStoreOwner) ((ActionLambda) this.target).invoke();
            case 1:
                PopularLabTestsCheckoutActivity popularLabTestsCheckoutActivity = (PopularLabTestsCheckoutActivity) this.target;
                if (!popularLabTestsCheckoutActivity.isFinishing() && !popularLabTestsCheckoutActivity.isDestroyed()) {
                    popularLabTestsCheckoutActivity.setResult(-1);
                    popularLabTestsCheckoutActivity.finish();
                }
                return Jb.D_2.a;
            case 2:
                return d3.b_2.C((Object[]) this.target);
            case 3:
                return S0.d_2.a((Context) this.target, 2131231946);
            case 4:
                PopularLabTestsHost popularLabTestsHost = (PopularLabTestsHost) this.target;
                f.c_2<Intent> launcher = popularLabTestsHost.uploadPrescriptionLauncher;
                if (launcher != null) {
                    launcher.b(new Intent(popularLabTestsHost.requireContext(), (Class<?>) UploadNewPrescriptionActivity.class), null);
                }
                return Jb.D_2.a;
            default:
                CacheControl cacheControl = CacheControl.n;
                return CacheControl.b_2.a(((w1.a_2) this.target).f);
        }
    }
}
