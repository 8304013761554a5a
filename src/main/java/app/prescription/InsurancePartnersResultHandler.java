/*
 * Receives the result of an insurance-partner list request and turns it into feedback or a filled
 * dropdown on the prescription screen. It first dismisses the activity's dialog, then shows a
 * toast for an error result, a non-200 status or an empty partner list. On success it appends the
 * partners to the activity's insurancePartners list, fills dropdownTwo with their names in the
 * same order, and installs an InsuranceProviderItemClickListener that later reads back from that
 * list by dropdown position.
 */
package app.prescription;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.binding.FormBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.ArrayAdapter;

import app.ssl.ApiResult;

import com.ixrevio.R;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponse;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class InsurancePartnersResultHandler extends Lambda implements Function1 {
    public final PatientPrescriptionActivity activity;

    public InsurancePartnersResultHandler(PatientPrescriptionActivity patientPrescriptionActivity) {
        super(1);
        this.activity = patientPrescriptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        PatientPrescriptionActivity patientPrescriptionActivity = this.activity;
        // Dismissal comes before any branching, so it runs for every result, including one that is
        // neither Error nor Success.
        CommonUtilsKt.dismissActivityDialog(patientPrescriptionActivity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showToast(patientPrescriptionActivity, ((ApiResult.Error) result).message, 2);
        } else if (result instanceof ApiResult.Success) {
            InsurancePartnerListResponse data = (InsurancePartnerListResponse) ((ApiResult.Success) result).data;
            if (data.getStatus() != 200) {
                String message = data.getMessage();
                // An empty server message falls back to the status code, so status 500 with
                // message "" shows a toast reading "500".
                if (message.length() == 0) {
                    message = String.valueOf(data.getStatus());
                }
                CommonUtilsKt.showToast(patientPrescriptionActivity, message, 2);
            } else if (data.getInsurancePartners().isEmpty()) {
                String string = patientPrescriptionActivity.getString(R.string.no_insurance_agent_found);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CommonUtilsKt.showToast(patientPrescriptionActivity, string, 2);
            } else {
                // The item click listener indexes this list with the dropdown position, so it must
                // hold the partners in the same order as the names given to the adapter below.
                patientPrescriptionActivity.insurancePartners.addAll(data.getInsurancePartners());
                FormBinding formBinding = patientPrescriptionActivity.binding;
                if (formBinding != null) {
                    List<InsurancePartnerListResponseData> allPartners = data.getInsurancePartners();
                    // collectionSizeOrDefault returns the list's size for a Collection and 10
                    // otherwise, so the name list is sized once for all partners.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allPartners, 10));
                    for (InsurancePartnerListResponseData data2 : allPartners) {
                        arrayList.add(data2.getName());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(patientPrescriptionActivity, (int) R.layout.item_dropdown_menu_popup, arrayList);
                    formBinding.dropdownTwo.setAdapter(adapter);
                    FormBinding formBinding2 = patientPrescriptionActivity.binding;
                    if (formBinding2 != null) {
                        InsuranceProviderItemClickListener clickListener = new InsuranceProviderItemClickListener(patientPrescriptionActivity);
                        formBinding2.dropdownTwo.setOnItemClickListener(clickListener);
                        return Unit.INSTANCE;
                    }
                    // A null binding means the activity has not set it yet; this call throws
                    // UninitializedPropertyAccessException, so the following throw is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
