/*
 * Filters the city popup as the user types in its search box. After each edit it trims the text.
 * Empty text restores the full city list from the activity's prescription data. Otherwise it keeps
 * the cities whose name contains the text, ignoring case, and passes that list to the adapter. The
 * popup's title view is shown only when no city matches.
 */
package drugs.order.summary;

import kotlin.jvm.internal.Intrinsics;

import app.picker.CityAdapter;

import app.ui.binding.ResourceLoaderBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ixrevio.entities.City;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class CityFilterWatcher implements TextWatcher {

    public final DrugsOrderSummaryActivity activity;
    public final ResourceLoaderBinding binding;
    public final CityAdapter adapter;

    public CityFilterWatcher(
            DrugsOrderSummaryActivity drugsOrderSummaryActivity,
            ResourceLoaderBinding resourceLoaderBinding,
            CityAdapter cityAdapter) {
        this.activity = drugsOrderSummaryActivity;
        this.binding = resourceLoaderBinding;
        this.adapter = cityAdapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Because of the trim, a query of only spaces counts as empty and brings back the full
        // list.
        String query = StringsKt.trim(String.valueOf(editable)).toString();
        int length = query.length();
        CityAdapter cityAdapter = this.adapter;
        ResourceLoaderBinding resourceLoaderBinding = this.binding;
        DrugsOrderSummaryActivity drugsOrderSummaryActivity = this.activity;
        // For an empty query, the title view is hidden and the adapter gets the unfiltered cities.
        if (length <= 0) {
            ((TextView) resourceLoaderBinding.title).setVisibility(8);
            // prescriptionData is set late. If it is null, the helper throws instead of showing an
            // empty list.
            DrugPrescriptionData drugPrescriptionData = drugsOrderSummaryActivity.prescriptionData;
            if (drugPrescriptionData != null) {
                cityAdapter.updateItems(drugPrescriptionData.getCities());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                throw null;
            }
        }
        DrugPrescriptionData drugPrescriptionData2 = drugsOrderSummaryActivity.prescriptionData;
        if (drugPrescriptionData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
            throw null;
        }
        Iterable<City> cities = drugPrescriptionData2.getCities();
        ArrayList arrayList = new ArrayList();
        for (City city : cities) {
            // Matching ignores case and looks anywhere in the name, so the query "north" keeps a
            // city named "Northfield" and one named "Old North".
            if (StringsKt.contains(city.getName(), query, true)) {
                arrayList.add(city);
            }
        }
        // The title view is visible only when the filtered list is empty.
        if (arrayList.isEmpty()) {
            ((TextView) resourceLoaderBinding.title).setVisibility(0);
        } else {
            ((TextView) resourceLoaderBinding.title).setVisibility(8);
        }
        // The adapter is updated even when nothing matched, so an empty query result clears the
        // list.
        cityAdapter.updateItems(arrayList);
    }

    /**
     * TextWatcher requires these two methods, and both are left empty. Filtering runs only in
     * afterTextChanged, once the change is applied.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
