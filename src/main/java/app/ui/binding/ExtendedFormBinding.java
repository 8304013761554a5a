/*
 * Concrete binding for the registration form that adds no variables of its own. It hands every
 * view reference to RegistrationFormBinding and only tracks whether a rebind is pending.
 * invalidateAll sets the single dirty bit and asks the framework to rebind. executeBindings then
 * clears the flag without touching any view, and hasPendingBindings reports whether the flag is
 * still set. Every read and write of mDirtyFlags happens under the instance lock, so a rebind
 * requested on one thread and run on another sees a consistent value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.ixrevio.util.dobEditText.DobEditText;

public final class ExtendedFormBinding extends RegistrationFormBinding {
    /**
     * Static table of 39 entries, each pairing a distinct int key with a slot position from 1 to
     * 39, so every slot appears exactly once.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work. Only bit 0 (value 1) is ever set here, by invalidateAll, and any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362679, 1);
        sparseIntArray.put(2131362786, 2);
        sparseIntArray.put(2131363013, 3);
        sparseIntArray.put(2131363975, 4);
        sparseIntArray.put(2131362363, 5);
        sparseIntArray.put(2131363728, 6);
        sparseIntArray.put(2131362367, 7);
        sparseIntArray.put(2131363723, 8);
        sparseIntArray.put(2131362356, 9);
        sparseIntArray.put(2131364003, 10);
        sparseIntArray.put(2131362149, 11);
        sparseIntArray.put(2131362368, 12);
        sparseIntArray.put(2131364004, 13);
        sparseIntArray.put(2131363735, 14);
        sparseIntArray.put(2131362355, 15);
        sparseIntArray.put(2131362809, 16);
        sparseIntArray.put(2131363737, 17);
        sparseIntArray.put(2131362358, 18);
        sparseIntArray.put(2131362817, 19);
        sparseIntArray.put(2131363724, 20);
        sparseIntArray.put(2131362357, 21);
        sparseIntArray.put(2131363721, 22);
        sparseIntArray.put(2131362353, 23);
        sparseIntArray.put(2131362799, 24);
        sparseIntArray.put(2131363730, 25);
        sparseIntArray.put(2131362371, 26);
        sparseIntArray.put(2131362857, 27);
        sparseIntArray.put(2131363726, 28);
        sparseIntArray.put(2131362365, 29);
        sparseIntArray.put(2131363739, 30);
        sparseIntArray.put(2131362361, 31);
        sparseIntArray.put(2131363738, 32);
        sparseIntArray.put(2131362359, 33);
        sparseIntArray.put(2131363746, 34);
        sparseIntArray.put(2131362373, 35);
        sparseIntArray.put(2131363733, 36);
        sparseIntArray.put(2131362351, 37);
        sparseIntArray.put(2131362121, 38);
        sparseIntArray.put(2131362094, 39);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock that invalidateAll uses means a concurrent invalidate
        // either lands before this clear or lands after it and stays set.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, for example 1 after invalidateAll, reports pending work; 0 after
            // executeBindings reports none.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of or-ing is enough because bit 0 is the only flag this
            // binding uses.
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released and asks the data binding framework to schedule
        // executeBindings rather than binding here.
        requestRebind();
    }

    /**
     * Takes views the caller has already located and forwards them unchanged in the parent's
     * parameter order. Several neighbouring parameters share a type, so a swapped argument would
     * still compile but would put a view in the wrong field.
     */
    public ExtendedFormBinding(DataBindingComponent bindingComponent, View root, AppCompatButton saveButton, AppCompatButton cancelButton, CountryCodePicker countryPicker, TextInputEditText nameInput, TextInputEditText emailInput, DobEditText dobInput, TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText cityInput, TextInputEditText stateInput, TextInputEditText zipInput, TextInputEditText companyInput, TextInputEditText titleInput, TextInputEditText notesInput, TextInputEditText referralInput, TextInputEditText insuranceInput, TextInputEditText idInput, AppCompatImageView avatarImage, AppCompatImageButton closeButton, AppCompatImageView infoIcon, AppCompatImageView helpIcon, AppCompatImageView clearIcon, AppCompatImageView trailIcon, ProgressBar progressBar, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, AppCompatTextView headerText, MaterialTextView labelText, MaterialTextView hintText) {
        super(bindingComponent, root, saveButton, cancelButton, countryPicker, nameInput, emailInput, dobInput, phoneInput, addressInput, cityInput, stateInput, zipInput, companyInput, titleInput, notesInput, referralInput, insuranceInput, idInput, avatarImage, closeButton, infoIcon, helpIcon, clearIcon, trailIcon, progressBar, nameLayout, emailLayout, phoneLayout, headerText, labelText, hintText);
    }
}
