/*
 * Concrete sign-in form binding with no bound data. invalidateAll sets mDirtyFlags to 1 and
 * requests a rebind, hasPendingBindings reports whether the flag is non-zero, and executeBindings
 * just resets it to 0. The constructor forwards the fourteen views straight to the base class. The
 * static table maps sixteen view ids to slots 1 to 16.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

public final class PhoneFormBinding extends PhoneFormBaseBinding {

    /**
     * Keyed by view id with the binding slot as value. Some ids also appear in other tables with
     * other slots; for example 2131363723 is slot 4 here and slot 5 in ButtonTextsBinding. Each
     * table belongs to its own class, so slot numbers have meaning only within that class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so no binding is pending until invalidateAll runs. In this class the long is
     * read and written only inside synchronized blocks, which keeps the 64-bit value from being
     * seen half-written.
     */
    public long mDirtyFlags;

    static {
        int viewId = 2131363003;
        sViewsWithIds.put(viewId, 1);
        viewId = 2131363023;
        sViewsWithIds.put(viewId, 2);
        viewId = 2131362149;
        sViewsWithIds.put(viewId, 3);
        viewId = 2131363723;
        sViewsWithIds.put(viewId, 4);
        viewId = 2131362407;
        sViewsWithIds.put(viewId, 5);
        viewId = 2131362366;
        sViewsWithIds.put(viewId, 6);
        viewId = 2131362422;
        sViewsWithIds.put(viewId, 7);
        viewId = 2131362943;
        sViewsWithIds.put(viewId, 8);
        viewId = 2131363376;
        sViewsWithIds.put(viewId, 9);
        viewId = 2131363789;
        sViewsWithIds.put(viewId, 10);
        viewId = 2131363848;
        sViewsWithIds.put(viewId, 11);
        viewId = 2131362121;
        sViewsWithIds.put(viewId, 12);
        viewId = 2131362525;
        sViewsWithIds.put(viewId, 13);
        viewId = 2131362526;
        sViewsWithIds.put(viewId, 14);
        viewId = 2131362916;
        sViewsWithIds.put(viewId, 15);
        viewId = 2131363969;
        sViewsWithIds.put(viewId, 16);
    }

    public PhoneFormBinding(DataBindingComponent bindingComponent, View root, AppCompatButton submitButton,
            CountryCodePicker countryPicker, TextInputLayout phoneLayout, TextInputEditText phoneInput,
            TextInputEditText emailInput, MaterialCardView cardOne, MaterialCardView cardTwo,
            AppCompatTextView cardLabel, LinearLayout container, LabeledSwitch optInSwitch,
            AppCompatImageView iconImage, TextInputLayout inputLayout, AppCompatTextView helperLabel,
            MaterialTextView helperText) {
        super(bindingComponent, root, submitButton, countryPicker, phoneLayout, phoneInput, emailInput, cardOne, cardTwo, cardLabel, container, optInSwitch, iconImage, inputLayout, helperLabel, helperText);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. The pass only clears the flag, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 1 is the single bit this class sets.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
