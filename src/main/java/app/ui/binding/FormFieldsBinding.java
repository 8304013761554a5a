/*
 * Concrete binding for the FormBinding layout that binds no data: it passes the 22 views up
 * unchanged and keeps only a one-bit dirty flag. invalidateAll sets the flag and asks for a
 * rebind, and hasPendingBindings reports whether it is set. executeBindings just clears it,
 * because there are no variables or expressions to apply to the views. The static table pairs
 * resource ids with binding slots 1 to 22.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FormFieldsBinding extends FormBinding {

    /**
     * Keys are view resource ids and values are their slot numbers in a bindings array, one entry
     * for each slot from 1 to 22. This constructor receives its views ready-made rather than
     * looking them up.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * In this class only the value 1 is stored, by invalidateAll, and 0 means nothing is pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362679, 1);
        sparseIntArray.put(2131363955, 2);
        sparseIntArray.put(2131363641, 3);
        sparseIntArray.put(2131362771, 4);
        sparseIntArray.put(2131362435, 5);
        sparseIntArray.put(2131362983, 6);
        sparseIntArray.put(2131362415, 7);
        sparseIntArray.put(2131363078, 8);
        sparseIntArray.put(2131362824, 9);
        sparseIntArray.put(2131362802, 10);
        sparseIntArray.put(2131362414, 11);
        sparseIntArray.put(2131363579, 12);
        sparseIntArray.put(2131363569, 13);
        sparseIntArray.put(2131363011, 14);
        sparseIntArray.put(2131363580, 15);
        sparseIntArray.put(2131362598, 16);
        sparseIntArray.put(2131362347, 17);
        sparseIntArray.put(2131362544, 18);
        sparseIntArray.put(2131362727, 19);
        sparseIntArray.put(2131362292, 20);
        sparseIntArray.put(2131362416, 21);
        sparseIntArray.put(2131362058, 22);
    }

    /**
     * Passes all 22 views through in the superclass's order. Does not call invalidateAll, so dirtyFlags stays
     * 0 and Z reports clean until invalidateAll is called.
     */
    public FormFieldsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, AppCompatButton submitButton, MaterialTextView titleText, TextView hintText, MaterialAutoCompleteTextView dropdownOne, TextInputEditText inputOne, MaterialAutoCompleteTextView dropdownTwo, TextInputEditText inputTwo, FrameLayout frameContainer, LinearLayout linearContainer, AppCompatImageButton closeButton, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, LinearLayoutCompat compatLayout, LinearLayout layoutTwo, LinearLayout layoutThree, MaterialCardView cardView, RelativeLayout relativeOne, RelativeLayout relativeTwo, ImageView imageView, AppCompatTextView subtitleView) {
        super(dataBindingComponent, root, submitButton, titleText, hintText, dropdownOne, inputOne, dropdownTwo, inputTwo, frameContainer, linearContainer, closeButton, iconOne, iconTwo, iconThree, iconFour, compatLayout, layoutTwo, layoutThree, cardView, relativeOne, relativeTwo, imageView, subtitleView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clearing the flag is all a rebind does here, because no bound value exists to push into
        // the views. The lock matches the one invalidateAll takes.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // The flag is set under the lock before requestRebind, so the scheduled executeBindings
        // finds it set. requestRebind itself runs outside the lock.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
