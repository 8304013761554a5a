/*
 * Binds a layout with radio groups, lists, buttons and spacers by looking up 27 views from its
 * scrollable root. It passes 25 of them to the superclass and keeps one title text view itself.
 * The only bound output is that title: when bit 1 is set, executeBindings writes a string resource
 * followed by " : ". The constructor ends with invalidateAll, so the first rebind fills the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RadioGroupBinding extends SettingsDialogBinding {

    /**
     * Covers slots 2 to 26. Slot 0, the NestedScrollView root, and slot 1, the title, have no id
     * entry here and are found by mapBindings without one.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * The only view this class writes to; the superclass does not receive it.
     */
    public final MaterialTextView titleView;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362679, 2);
        sparseIntArray.put(2131364101, 3);
        sparseIntArray.put(2131363997, 4);
        sparseIntArray.put(2131363416, 5);
        sparseIntArray.put(2131363383, 6);
        sparseIntArray.put(2131363382, 7);
        sparseIntArray.put(2131362999, 8);
        sparseIntArray.put(2131362851, 9);
        sparseIntArray.put(2131364087, 10);
        sparseIntArray.put(2131362787, 11);
        sparseIntArray.put(2131363415, 12);
        sparseIntArray.put(2131363381, 13);
        sparseIntArray.put(2131363380, 14);
        sparseIntArray.put(2131362081, 15);
        sparseIntArray.put(2131364152, 16);
        sparseIntArray.put(2131363499, 17);
        sparseIntArray.put(2131363479, 18);
        sparseIntArray.put(2131363417, 19);
        sparseIntArray.put(2131363385, 20);
        sparseIntArray.put(2131363384, 21);
        sparseIntArray.put(2131362080, 22);
        sparseIntArray.put(2131364156, 23);
        sparseIntArray.put(2131363503, 24);
        sparseIntArray.put(2131363497, 25);
        sparseIntArray.put(2131362088, 26);
    }

    public RadioGroupBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 27, null, viewIdIndex));
    }

    private RadioGroupBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the superclass's parameter list. Several
        // neighbours share a type: six radio buttons, three radio groups, two lists and two
        // material buttons. A wrong index therefore compiles but binds the wrong view.
        super(dataBindingComponent, root, (MaterialButton) bindings[22], (AppCompatButton) bindings[15], (MaterialButton) bindings[26], (AppCompatImageView) bindings[11], (AppCompatImageButton) bindings[2], (AppCompatImageView) bindings[9], (LinearLayoutCompat) bindings[8], (AppCompatRadioButton) bindings[14], (AppCompatRadioButton) bindings[13], (AppCompatRadioButton) bindings[7], (AppCompatRadioButton) bindings[6], (AppCompatRadioButton) bindings[21], (AppCompatRadioButton) bindings[20], (RadioGroup) bindings[12], (RadioGroup) bindings[5], (RadioGroup) bindings[19], (RecyclerView) bindings[18], (RecyclerView) bindings[25], (Space) bindings[17], (Space) bindings[24], (AppCompatTextView) bindings[4], (MaterialTextView) bindings[10], (AppCompatTextView) bindings[3], (View) bindings[16], (View) bindings[23]);
        // The -1 is replaced at once by the 1 that invalidateAll stores.
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) bindings[1];
        this.titleView = materialTextView;
        materialTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // In this class bit 1 is set only by invalidateAll, so the title is rewritten only after
        // an invalidation, including the one at construction.
        if ((j & 1) != 0) {
            // The string is read through the title view's resources, so the text is the resource
            // value with " : " appended and nothing after it.
            TextViewBindingAdapter.setText(this.titleView, this.titleView.getResources().getString(2131951703) + " : ");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
