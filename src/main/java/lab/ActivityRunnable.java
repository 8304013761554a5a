package lab;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.BaseActivity;
import databinding.ActivityLabListBinding;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.lab.LabListActivity;

/**
 * The activity must be a LabListActivity when kind is 0 and a ClaimInsurancePayViaActivity for
 * every other kind. Otherwise the cast throws ClassCastException.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final BaseActivity activity;

    public ActivityRunnable(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseActivity baseActivity = this.activity;
        // 0 stops the lab list refresh indicator; any other kind acts on the insurance pay screen
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ActivityLabListBinding labListBinding = ((LabListActivity) baseActivity).binding;
                if (labListBinding != null) {
                    labListBinding.swipeRefresh.setRefreshing(false);
                    return;
                } else {
                    // If binding is still null, the refresh indicator is not touched. Intrinsics.throwUninitializedPropertyAccessException
                    // is called, and if it returns, throw null raises a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) baseActivity;
                Intrinsics.checkNotNullParameter(claimInsurancePayViaActivity, "this$0");
                ClaimInsurancePayViaActivity.resetLabPoller(claimInsurancePayViaActivity);
                return;
        }
    }
}
