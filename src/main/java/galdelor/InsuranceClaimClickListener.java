package galdelor;

import android.view.View;

import com.ixrevio.ui.insurance.myInsuranceClaims.InsuranceClaimsAdapter;

public final class InsuranceClaimClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads the holder's static field; the value is not used
        int position = InsuranceClaimsAdapter.GaldeLorViewHolder.position;
    }
}
