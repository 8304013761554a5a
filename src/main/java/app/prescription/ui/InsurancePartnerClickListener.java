/*
 * Handles a tap on an entry of the insurance partner dropdown by mapping the adapter's text back
 * to a partner object. The first partner whose name equals the tapped item is stored on the
 * activity and written into the dropdown. Its card sample image is then loaded into the dialog's
 * icon view, and the touch area is shown only when a sample exists.
 */
package app.prescription.ui;

import com.ixrevio.R;
import app.ui.binding.InsurancePartnerDialogBinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InsurancePartnerClickListener implements AdapterView.OnItemClickListener {

    public final PrescriptionDetailActivity activity;
    /**
     * Supplies the names on screen, and position indexes into this adapter, not into partners, so
     * the two lists can be ordered differently.
     */
    public final ArrayAdapter<String> adapter;
    public final InsurancePartnerDialogBinding binding;
    public final ArrayList<InsurancePartnerListResponseData> partners;

    public InsurancePartnerClickListener(PrescriptionDetailActivity prescriptionDetailActivity, ArrayList<InsurancePartnerListResponseData> arrayList, ArrayAdapter<String> arrayAdapter, InsurancePartnerDialogBinding insurancePartnerDialogBinding) {
        this.activity = prescriptionDetailActivity;
        this.partners = arrayList;
        this.adapter = arrayAdapter;
        this.binding = insurancePartnerDialogBinding;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        InsurancePartnerListResponseData insurancePartnerListResponseData = null;
        // Find the partner whose name matches the clicked entry
        for (InsurancePartnerListResponseData partner : this.partners) {
            // Intrinsics.areEqual accepts nulls, so a null name matches a null adapter item.
            if (Intrinsics.areEqual(partner.getName(), this.adapter.getItem(position))) {
                insurancePartnerListResponseData = partner;
                break;
            }
        }
        // Assigned even when no name matched, which resets the activity's selection to null.
        this.activity.insurancePartner = insurancePartnerListResponseData;
        if (insurancePartnerListResponseData != null) {
            // Passing false stops the dropdown from filtering on the new text.
            this.binding.partnerDropdown.setText(insurancePartnerListResponseData.getName(), false);
            this.binding.touchArea.setVisibility(insurancePartnerListResponseData.getCardSample() == null ? View.GONE : View.VISIBLE);
            ((RequestBuilder) Glide.with(this.activity).load(insurancePartnerListResponseData.getCardSample()).placeholder(R.drawable.ic_image_request)).into(this.binding.iconView);
        }
    }
}
