/*
 * Click handler for ClaimInsurancePayViaActivity whose constructor integer picks one of two
 * behaviours. Type 0 opens ContactUsActivity. Any other type validates the claim form: a
 * specialist claim needs a non-blank speciality, and the doctor's specialist type must map to a
 * consultation code. The claim is then either submitted at once or sent through a confirm dialog,
 * which gets a PaymentMethodAction carrying the same code and an EnableSubmitViewAction.
 */
package app.consultation3;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.EnableSubmitViewAction;
import com.ixrevio.ui.consultation.PaymentMethodAction;
import com.ixrevio.ui.settings.ContactUsActivity;

import app.support.CommonUtilsKt;
import kotlin.text.StringsKt;

public final class ClaimInsuranceSubmitClickListener implements View.OnClickListener {
    public final int type;
    public final ClaimInsurancePayViaActivity $activity;

    public ClaimInsuranceSubmitClickListener(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, int i) {
        this.type = i;
        this.$activity = claimInsurancePayViaActivity;
    }

    @Override
    public void onClick(View view) {
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.$activity;
        switch (this.type) {
            case 0:
                int i = ClaimInsurancePayViaActivity.DEFAULT_INT;
                claimInsurancePayViaActivity.startActivity(new Intent(claimInsurancePayViaActivity, ContactUsActivity.class));
                return;
            default:
                int i9 = ClaimInsurancePayViaActivity.DEFAULT_INT;
                String trim = StringsKt.trim(claimInsurancePayViaActivity.binding.specialityInput.getText().toString()).toString();
                if (claimInsurancePayViaActivity.isSpecialist && StringsKt.isBlank(trim)) {
                    String string = claimInsurancePayViaActivity.getString(2131952614);
                    CommonUtilsKt.showMessage(claimInsurancePayViaActivity, string, false, false);
                    return;
                }
                String specialistType = claimInsurancePayViaActivity.doctorAbout.getSpecialistType();
                // Specialist type "1" maps to SPE_CONS and "2" maps to GEN_CONS; any other value,
                // null included, gives an empty code.
                String str2 = "1".equals(specialistType) ? "SPE_CONS" : "2".equals(specialistType) ? "GEN_CONS" : "";
                // An empty code ends the click with a message, and no claim is sent.
                if (str2.length() <= 0) {
                    String string2 = claimInsurancePayViaActivity.getString(2131952143);
                    CommonUtilsKt.showMessage(claimInsurancePayViaActivity, string2, false, false);
                    return;
                }
                // Submit directly when the insurance number differs from the user's own phone number.
                if (claimInsurancePayViaActivity.isSpecialistReady && !TextUtils.isEmpty(claimInsurancePayViaActivity.binding.insuranceNumberInput.getText())) {
                    String userPhone = claimInsurancePayViaActivity.getApp().getPhoneNumber();
                    // The comparison ignores case; an insurance number equal to the user's phone
                    // falls through to the confirm dialog instead of a direct submit.
                    if (!StringsKt.equals(userPhone, String.valueOf(claimInsurancePayViaActivity.binding.insuranceNumberInput.getText()), true)) {
                        claimInsurancePayViaActivity.submitInsuranceClaim(str2);
                        return;
                    }
                }
                // This point is reached when isSpecialistReady is false, the insurance number is
                // empty, or the number equals the user's phone. The dialog message embeds the
                // entered number.
                String valueOf = String.valueOf(claimInsurancePayViaActivity.binding.insuranceNumberInput.getText());
                String string3 = claimInsurancePayViaActivity.getString(2131951763);
                String string4 = claimInsurancePayViaActivity.getString(2131952064, valueOf);
                String string5 = claimInsurancePayViaActivity.getString(2131952111);
                String string6 = claimInsurancePayViaActivity.getString(2131953368);
                CommonUtilsKt.showConfirmDialog(claimInsurancePayViaActivity, string3, string4, string6, string5, new PaymentMethodAction(claimInsurancePayViaActivity, str2), new EnableSubmitViewAction(claimInsurancePayViaActivity), 64);
                return;
        }
    }
}
