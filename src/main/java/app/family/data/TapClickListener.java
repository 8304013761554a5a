/*
 * Click listener carrying a kind selector. onClick switches on it, but neither the kind 0 branch
 * nor the default branch reads the clicked view or changes any state.
 */
package app.family.data;

import android.view.View;

import quickactions.adapter.QuickActionAdapter;

public final class TapClickListener implements View.OnClickListener {
    public final int kind;

    public TapClickListener(int kind) {
        this.kind = kind;
    }

    private final void onTap(View view) {
    }

    @Override
    public final void onClick(View view) {
        final int selectedKind = this.kind;
        switch (selectedKind) {
            case 0:
                break;
            default:
                int defaultValue = QuickActionAdapter.LabOrderViewHolder.DEFAULT_VALUE;
                break;
        }
    }
}
