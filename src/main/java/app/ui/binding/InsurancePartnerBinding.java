/*
 * Renders one insurance record into a row. The title becomes a string resource, then " : ", then
 * the insurance number, and the subtitle becomes the partner's name. setInsurance stores the
 * record and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings reads and clears the
 * bits under the lock, then updates both text views when either bit is set. The constructor takes
 * the views directly and marks nothing dirty.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.insurance.myInsuranceResponse.InsurancePartner;
import com.ixrevio.entities.insurance.myInsuranceResponse.MyInsuranceListResponseData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InsurancePartnerBinding extends InsuranceItemBinding {

    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362723, 3);
    }

    public InsurancePartnerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, ImageView iconView, MaterialTextView titleView, AppCompatTextView subtitleView) {
        super(dataBindingComponent, root, iconView, titleView, subtitleView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        Context context;
        InsurancePartner insurancePartner;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyInsuranceListResponseData myInsuranceListResponseData = this.insurance;
        String str2 = null;
        // Mask 3 covers bit 1 (set by setInsurance) and bit 2 (set by invalidateAll), so either one refreshes
        // both views.
        if ((j & 3) != 0) {
            // A null record leaves both the number and the partner null. A record without a
            // partner leaves only the subtitle text null.
            if (myInsuranceListResponseData != null) {
                insurancePartner = myInsuranceListResponseData.getInsurancePartner();
                str = myInsuranceListResponseData.getInsuranceNo();
            } else {
                str = null;
                insurancePartner = null;
            }
            if (insurancePartner != null) {
                str2 = insurancePartner.getName();
            }
            // The label is looked up through the root view's context on each rebind.
            context = getRoot().getContext();
            i = 2131952397;
        } else {
            str = null;
            context = null;
            i = 0;
        }
        // This uses the same mask as above, so context is non-null whenever the text is built. For
        // example, with insurance number 42 the title reads the label followed by " : 42".
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, context.getString(i) + " : " + str);
            TextViewBindingAdapter.setText(this.subtitleView, str2);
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
            // This assigns rather than ors, so it drops bit 1, but bit 2 alone still passes the
            // mask 3 test in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.ui.binding.InsuranceItemBinding
    public final void setInsurance(MyInsuranceListResponseData insurance) {
        this.insurance = insurance;
        synchronized (this) {
            // Or-ed so that a pending invalidateAll bit is kept.
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
