/*
 * Item-click listener for an AdapterView that accepts every selection and ignores its position,
 * view and id.
 */
package app.consultation3;

import android.view.View;
import android.widget.AdapterView;

public final class ClaimInsuranceItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Selecting an item triggers no action.
    }
}
