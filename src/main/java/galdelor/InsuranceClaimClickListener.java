package galdelor;

import android.view.View;


public final class InsuranceClaimClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The lab claim row's action button does nothing.
    }
}
