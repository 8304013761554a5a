package app.consultation3;

import android.content.Intent;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

public final class ClaimInsurancePayFinishAction extends Xb.l_2 implements Wb.a_2 {
    public final ClaimInsurancePayViaActivity activity;

    public ClaimInsurancePayFinishAction(ClaimInsurancePayViaActivity claimInsurancePayViaActivity) {
        super(0);
        this.activity = claimInsurancePayViaActivity;
    }

    @Override
    public final Object invoke() {
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        // The callback can arrive after the screen has started closing. A finishing or destroyed
        // activity gets no result and no second finish, so nothing happens then.
        if (!claimInsurancePayViaActivity.isFinishing() && !claimInsurancePayViaActivity.isDestroyed()) {
            Intent intent = new Intent();
            intent.putExtra("doctorAbout", claimInsurancePayViaActivity.doctorAbout);
            Jb.D_2 unit = Jb.D_2.a;
            // -1 is Activity.RESULT_OK. The caller reads the updated doctorAbout from the
            // "doctorAbout" extra.
            claimInsurancePayViaActivity.setResult(-1, intent);
            claimInsurancePayViaActivity.finish();
        }
        return Jb.D_2.a;
    }
}
