/*
 * Turns a finger-up touch on the city input into a searchable dropdown of activity.cities. On
 * ACTION_UP it inflates the popup layout and builds a focusable PopupWindow as wide as the city
 * input. It fills the popup's RecyclerView with a CityAdapter and anchors the window below the
 * input. A picked city goes to a CitySelectedCallback holding the binding, cityRef, the window and
 * the activity. Text typed in the popup's EditText goes to a CityFilterWatcher. Any other touch
 * action returns false, so the event is not consumed.
 */
package app.daltato;

import kotlin.jvm.internal.Intrinsics;

import app.box.ValueBox;

import app.conversation2.AddressDialogBinding;

import app.picker.CityAdapter;

import app.ui.binding.ResourceLoaderBinding;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.City;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;

import java.util.ArrayList;

public final class CityDropdownTouchListener implements View.OnTouchListener {

    public final AddressDialogBinding binding;
    public final PopularLabTestsCheckoutActivity activity;
    public final ValueBox cityRef;

    public CityDropdownTouchListener(AddressDialogBinding binding, PopularLabTestsCheckoutActivity activity, ValueBox cityRef) {
        this.binding = binding;
        this.activity = activity;
        this.cityRef = cityRef;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddressDialogBinding binding = this.binding;
        PopularLabTestsCheckoutActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ValueBox cityRef = this.cityRef;
        int action = motionEvent.getAction();
        boolean handled = true;
        // action 1 is ACTION_UP
        if (action == 1) {
            int[] location = new int[2];
            View cityInput = (AppCompatEditText) binding.cityInput;
            cityInput.getLocationOnScreen(location);
            ResourceLoaderBinding popupBinding = ResourceLoaderBinding.inflate(activity.getLayoutInflater());
            int width = cityInput.getWidth();
            MaterialCardView card = (MaterialCardView) popupBinding.root;
            // -2 is WRAP_CONTENT, so the height follows the list. The final true makes the window
            // focusable, so its search field can take keyboard input.
            PopupWindow window = new PopupWindow(card, width, -2, true);
            ArrayList<City> cities = activity.cities;
            // The callback gets the window so a selection can act on the popup that showed it.
            CitySelectedCallback selectionHandler = new CitySelectedCallback(binding, cityRef, window, activity);
            CityAdapter cityAdapter = new CityAdapter(cities, selectionHandler);
            ((RecyclerView) popupBinding.cache).setAdapter(cityAdapter);
            // Each ACTION_UP builds a new popup, adapter and watcher. None of them are reused
            // between touches.
            window.showAsDropDown(cityInput);
            CityFilterWatcher searchWatcher = new CityFilterWatcher(activity, popupBinding, cityAdapter);
            ((EditText) popupBinding.content).addTextChangedListener(searchWatcher);
        } else {
            handled = false;
        }
        // True only for ACTION_UP. Down, move and other actions fall through to the view's own
        // handling.
        return handled;
    }
}
