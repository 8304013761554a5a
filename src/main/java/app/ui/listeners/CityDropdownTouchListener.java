/*
 * Opens a city picker when the city field of the address dialog is touched. On release it inflates
 * a popup card as wide as the field and fills its list with the activity's cities through
 * CityAdapter. It wires a CityPickedCallback to handle a pick and a CityFilterWatcher on the
 * popup's search box to filter the list. Other touch actions return false, so the view's own touch
 * handling still runs for them.
 */
package app.ui.listeners;

import app.conversation2.AddressDialogBinding;

import app.ui.binding.ResourceLoaderBinding;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.City;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.CityFilterWatcher;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.CityPickedCallback;

import app.picker.CityAdapter;

import java.util.ArrayList;

public final class CityDropdownTouchListener implements View.OnTouchListener {
    public final AddressDialogBinding bindings;
    public final UploadNewPrescriptionActivity activity;

    public CityDropdownTouchListener(AddressDialogBinding addressDialogBinding, UploadNewPrescriptionActivity uploadNewPrescriptionActivity) {
        this.bindings = addressDialogBinding;
        this.activity = uploadNewPrescriptionActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddressDialogBinding bindings = this.bindings;
        UploadNewPrescriptionActivity activity = this.activity;
        int action = motionEvent.getAction();
        boolean handled = true;
        // On release, show a searchable city list below the city field.
        if (action == 1) {
            int[] location = new int[2];
            View cityInput = (AppCompatEditText) bindings.cityInput;
            cityInput.getLocationOnScreen(location);
            // Each release builds a new popup, binding, adapter and watcher; nothing is reused
            // from an earlier opening.
            ResourceLoaderBinding popupBinding = ResourceLoaderBinding.inflate(activity.getLayoutInflater());
            int width = cityInput.getWidth();
            MaterialCardView card = (MaterialCardView) popupBinding.root;
            // Height -2 is WRAP_CONTENT. The last argument makes the window focusable, so the
            // search box inside it can take keyboard input.
            PopupWindow window = new PopupWindow(card, width, -2, true);
            ArrayList<City> cities = activity.cities;
            CityPickedCallback onCitySelected =
                    new CityPickedCallback(bindings, window, activity);
            CityAdapter adapter = new CityAdapter(cities, onCitySelected);
            ((RecyclerView) popupBinding.cache).setAdapter(adapter);
            window.showAsDropDown(cityInput);
            CityFilterWatcher searchWatcher =
                    new CityFilterWatcher(activity, popupBinding, adapter);
            ((EditText) popupBinding.content).addTextChangedListener(searchWatcher);
        } else {
            handled = false;
        }
        return handled;
    }
}
