package com.ixrevio.ui.address;

import android.view.View;

/**
 * MyAddresses' two button handlers (R8 merged them; kind picks one): 0, the back arrow, goes back;
 * 1, the edit button. The first commit holds no body of either: the back arrow goes back as every
 * back arrow of the app does, and the edit button has no action the tree holds (it does nothing).
 */
public final class AddressClickListener implements View.OnClickListener {
    public final MyAddresses activity;
    public final int kind;

    public AddressClickListener(MyAddresses activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
