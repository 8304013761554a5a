package com.ixrevio.ui.quickActions;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixrevio.ui.insurance.myInsuranceClaims.MyInsuranceClaimActivity;

/**
 * The positive button of the dialog a pending consultation claim shows: it opens the patient's
 * insurance claims, where the claim's live status is kept.
 */
public final class PendingClaimDialogListener implements DialogInterface.OnClickListener {
    public final QuickActionActivity activity;

    public PendingClaimDialogListener(QuickActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, MyInsuranceClaimActivity.class));
    }
}
