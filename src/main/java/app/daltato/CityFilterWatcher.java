/*
 * Filters the checkout activity's city list as the user types. After each edit, the trimmed text
 * is matched, ignoring case, as a substring of each city's name, and the matches go into the
 * adapter. The activity's cities list is read fresh on every edit and is never changed here; only
 * the adapter's items and the title view's visibility change.
 */
package app.daltato;

import app.picker.CityAdapter;
import kotlin.text.StringsKt;
import app.ui.binding.ResourceLoaderBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixrevio.entities.City;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;

import java.util.ArrayList;

public final class CityFilterWatcher implements TextWatcher {
    public final PopularLabTestsCheckoutActivity activity;
    public final ResourceLoaderBinding binding;
    public final CityAdapter cityAdapter;

    public CityFilterWatcher(PopularLabTestsCheckoutActivity popularLabTestsCheckoutActivity, ResourceLoaderBinding resourceLoaderBinding, CityAdapter cityAdapter) {
        this.activity = popularLabTestsCheckoutActivity;
        this.binding = resourceLoaderBinding;
        this.cityAdapter = cityAdapter;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Trimming means input made only of spaces counts as empty and restores the full list,
        // just like clearing the field.
        String obj = StringsKt.trim(String.valueOf(editable)).toString();
        int length = obj.length();
        CityAdapter cityAdapter = this.cityAdapter;
        ResourceLoaderBinding resourceLoaderBinding = this.binding;
        PopularLabTestsCheckoutActivity popularLabTestsCheckoutActivity = this.activity;
        if (length > 0) {
            Iterable iterable = popularLabTestsCheckoutActivity.cities;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                Object obj3 = obj2;
                // This is a case-insensitive substring match: typing "par" keeps a city named
                // "Paris" but drops "Lyon".
                if (StringsKt.contains(((City) obj2).getName(), obj, true)) {
                    arrayList.add(obj3);
                }
            }
            // The title view is shown only when text was typed and nothing matched; every other
            // path hides it.
            if (arrayList.isEmpty()) {
                ((View) resourceLoaderBinding.title).setVisibility(View.VISIBLE);
            } else {
                ((View) resourceLoaderBinding.title).setVisibility(View.GONE);
            }
            cityAdapter.updateItems(arrayList);
        } else {
            ((View) resourceLoaderBinding.title).setVisibility(View.GONE);
            // With no text left, the adapter gets the activity's complete list again rather than a
            // filtered copy.
            cityAdapter.updateItems(popularLabTestsCheckoutActivity.cities);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
