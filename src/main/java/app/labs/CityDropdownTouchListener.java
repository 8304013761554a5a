/*
 * Opens a searchable city dropdown under the address dialog's city field when a touch lifts off
 * it. On ACTION_UP it inflates the popup layout and builds a CityAdapter over the checkout
 * activity's cities, with a LabCitySelectListener that gets the binding, cityRef, the popup and
 * the activity. It then shows the popup below the field and wires the popup's text field to a
 * LabCitySearchWatcher. Every other touch action is left to the field itself.
 */
package app.labs;

import app.conversation2.AddressDialogBinding;

import app.ui.binding.ResourceLoaderBinding;

import kotlin.jvm.internal.Intrinsics;
import app.box.ValueBox;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.City;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;

import app.picker.CityAdapter;

import java.util.ArrayList;

public final class CityDropdownTouchListener implements View.OnTouchListener {
    public final AddressDialogBinding inputBinding;
    public final LabOrderCheckoutActivity activity;
    /**
     * Box handed to LabCitySelectListener with each new popup; this class only passes it on and
     * never reads it.
     */
    public final ValueBox cityRef;

    public CityDropdownTouchListener(AddressDialogBinding mainBinding, LabOrderCheckoutActivity activity2, ValueBox cityRef2) {
        this.inputBinding = mainBinding;
        this.activity = activity2;
        this.cityRef = cityRef2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddressDialogBinding addressDialogBinding = this.inputBinding;
        LabOrderCheckoutActivity addressListener = this.activity;
        Intrinsics.checkNotNullParameter(addressListener, "this$0");
        ValueBox cityRef = this.cityRef;

        boolean isInvoked= true;
        // Action 1 is MotionEvent.ACTION_UP, so the popup opens once per tap, when the finger
        // lifts, not on the initial press or while moving.
        if (motionEvent.getAction() == 1) {
            int[] iArr = new int[2];
            AppCompatEditText appCompatEditText = (AppCompatEditText) addressDialogBinding.cityInput;
            appCompatEditText.getLocationOnScreen(iArr);
            
            // Inflate custom layout
            ResourceLoaderBinding binding = ResourceLoaderBinding.inflate(addressListener.getLayoutInflater());
            int width = appCompatEditText.getWidth();
            MaterialCardView materialCardView = (MaterialCardView) binding.root;
            // The width matches the input field, and -2 (WRAP_CONTENT) lets the height follow the
            // list. The final true makes the popup focusable so its search field can take typing.
            // A new popup is built on every tap.
            PopupWindow popupWindow = new PopupWindow(materialCardView, width, -2, true);

            // Setup RecyclerView
            ArrayList<City> arrayList2 = addressListener.cities;

            LabCitySelectListener listener = new LabCitySelectListener(addressDialogBinding, cityRef, popupWindow, addressListener);
            CityAdapter adapter2 = new CityAdapter(arrayList2, listener);
            RecyclerView recyclerView = (RecyclerView) binding.cache;
            recyclerView.setAdapter(adapter2);

            // Show popup window
            popupWindow.showAsDropDown(appCompatEditText);

            // Setup search watcher
            LabCitySearchWatcher watcher = new LabCitySearchWatcher(addressListener, binding, adapter2);
            ((EditText) binding.content).addTextChangedListener(watcher);

        } else {
            isInvoked = false;
        }
        // Returning true on ACTION_UP consumes the lift, so the field's own touch handling skips
        // it. False lets the field handle presses, moves and cancels as usual.
        return isInvoked;
    }
}
