/*
 * Builds an ActivityClaimInsurancePayViaBinding from an inflated root. mapBindings fills a 32-slot
 * array using the id table, with slot 0 holding the NestedScrollView root. The private constructor
 * casts slots into the superclass parameters, clears the root's tag, sets the root tag and
 * requests a first rebind. No variables are bound, so executeBindings just resets the dirty flag,
 * and hasPendingBindings reports whether invalidateAll has run since.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

public final class FormScreenBinding extends ActivityClaimInsurancePayViaBinding  {

    // View ids and their index in the bindings array.
    public static final  SparseIntArray sViewsWithIds;
    /**
     * Holds -1 only between the field initializer and the invalidateAll call in the constructor.
     * After that it is 1 until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.closeAction, 2);
        sViewsWithIds.put(R.id.medicalEmailTextField, 3);
        sViewsWithIds.put(R.id.state_dropdown, 4);
        sViewsWithIds.put(R.id.lay, 5);
        sViewsWithIds.put(R.id.tv_item_validity, 6);
        sViewsWithIds.put(R.id.dropdown_phone, 7);
        sViewsWithIds.put(R.id.input_phone, 8);
        sViewsWithIds.put(R.id.phone_number, 9);
        sViewsWithIds.put(R.id.phone_verify_layout, 10);
        sViewsWithIds.put(R.id.offers_layout, 11);
        sViewsWithIds.put(R.id.hsp_image, 12);
        sViewsWithIds.put(R.id.errorLayout, 13);
        sViewsWithIds.put(R.id.result_page, 14);
        sViewsWithIds.put(R.id.nodata_result_txt, 15);
        sViewsWithIds.put(R.id.coupon_text, 16);
        sViewsWithIds.put(R.id.ll_view, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.logoText, 19);
        sViewsWithIds.put(R.id.categoryOptions, 20);
        sViewsWithIds.put(R.id.tvTimeSlots, 21);
        sViewsWithIds.put(R.id.header, 22);
        sViewsWithIds.put(R.id.headerTitle, 23);
        sViewsWithIds.put(R.id.editText, 24);
        sViewsWithIds.put(R.id.ic_close, 25);
        sViewsWithIds.put(R.id.editTextCoupon, 26);
        sViewsWithIds.put(R.id.saveCoupon, 27);
        sViewsWithIds.put(R.id.upload_prescriptions, 28);
        sViewsWithIds.put(R.id.formContentText, 29);
        sViewsWithIds.put(R.id.buttonPanel, 30);
        sViewsWithIds.put(R.id.coc, 31);
    }

    public FormScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)  {
        // The count 32 must exceed the largest index in the table, 31, because slot 0 is reserved
        // for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private FormScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is slot 29
        // (formContentText) cast to AppCompatButton, and the second is slot 23 (headerTitle) cast
        // to MaterialCardView. Several slots share a type, such as the AppCompatImageView slots
        // 11, 12, 15 and 19, so a misplaced index still compiles and only fails or binds the wrong
        // view at run time.
        super(bindingComponent, root, (AppCompatButton) bindings[29], (MaterialCardView) bindings[23],
                (TextView) bindings[21], (MaterialAutoCompleteTextView) bindings[8],
                (TextInputEditText) bindings[13], (MaterialAutoCompleteTextView) bindings[9],
                (LinearLayout) bindings[20], (AppCompatImageButton) bindings[2],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[11],
                (LinearLayoutCompat) bindings[22], (LinearLayout) bindings[14],
                (LinearLayoutCompat) bindings[4], (LinearLayout) bindings[18],
                (MaterialCardView) bindings[10], (AppCompatImageView) bindings[15],
                (RecyclerView) bindings[5], (RecyclerView) bindings[28],
                (RelativeLayout) bindings[17], (AppCompatImageView) bindings[19],
                (MaterialTextView) bindings[24], (AppCompatTextView) bindings[27],
                (MaterialTextView) bindings[31], (AppCompatTextView) bindings[3],
                (MaterialTextView) bindings[25], (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[7], (AppCompatButton) bindings[26]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding so ViewDataBinding can find the binding from the view
        // later.
        this.setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because no views take bound values.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag set above makes hasPendingBindings return true until the scheduled
        // executeBindings clears it.
        this.requestRebind();
    }

}
