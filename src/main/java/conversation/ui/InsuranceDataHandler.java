package conversation.ui;

import app.callbacks2.BaseActivity;
import com.ixrevio.entities.insurance.myInsuranceResponse.MyInsuranceListResponse;
import com.ixrevio.entities.insurance.myInsuranceResponse.MyInsuranceListResponseData;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

/**
 * The patient's saved insurances on the insurance claim screen (kind 3, the one its caller,
 * InsurancePartnersHandler, creates): the first saved insurance whose insurer is in the screen's
 * insurer list is picked in the dropdown, its card shown and its number filled in; the patient can
 * still change both. A failed or empty answer leaves the form as it is.
 */
public final class InsuranceDataHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final BaseActivity activity;
    public final int kind;

    public InsuranceDataHandler(BaseActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        ClaimInsurancePayViaActivity screen = (ClaimInsurancePayViaActivity) this.activity;
        if (!(result instanceof Response) || !(((Response<?>) result).body() instanceof MyInsuranceListResponse)) {
            return Unit.INSTANCE;
        }
        MyInsuranceListResponse response = (MyInsuranceListResponse) ((Response<?>) result).body();
        if (response.getStatus() != 200 || screen.selectedInsurancePartner != null || screen.binding == null) {
            return Unit.INSTANCE;
        }
        for (MyInsuranceListResponseData insurance : response.getMyInsuranceData()) {
            for (InsurancePartnerListResponseData partner : screen.insurancePartners) {
                if (partner.getId() == insurance.getInsurancePartnerId()) {
                    screen.binding.partnerDropdown.setText(partner.getName(), false);
                    ClaimInsurancePayViaActivity.bindInsuranceCard(screen, partner);
                    screen.binding.insuranceNumberInput.setText(insurance.getInsuranceNo());
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
