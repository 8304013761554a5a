package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.insurance.myInsuranceResponse.InsurancePartner;
import com.ixrevio.entities.insurance.myInsuranceResponse.MyInsuranceListResponseData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InsuranceDetailBinding2 extends InsuranceItemBinding2 {
    /**
     * Maps one layout view id to slot 3 of the bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Bit 0: insurance changed, bit 1: everything invalidated.
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362825, 3);
    }

    public InsuranceDetailBinding2(DataBindingComponent component, View root, AppCompatImageView iconView, MaterialTextView titleView, AppCompatTextView subtitleView) {
        super(component, root, iconView, titleView, subtitleView);
    }

    // Pushes the pending values to the views.
    @Override
    public final void executeBindings() {
        // Flags are read and cleared together under the lock. A setInsurance() during this pass
        // re-marks the binding instead of being lost.
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        String title = null;
        String subtitle2 = null;
        MyInsuranceListResponseData myInsuranceListResponseData = this.mInsurance;
        String insuranceNo = null;
        InsurancePartner insurancePartner = null;
        // The mask 3 covers both bits, so either a new insurance or a full invalidation recomputes
        // both texts.
        if ((j & 3) != 0) {
            if (myInsuranceListResponseData != null) {
                insurancePartner = myInsuranceListResponseData.getInsurancePartner();
                insuranceNo = myInsuranceListResponseData.getInsuranceNo();
            }
            // With no insurance or no partner, the subtitle stays null.
            if (insurancePartner != null) {
                subtitle2 = insurancePartner.getName();
            }
            Context context = getRoot().getContext();
            // Example: if the string resource reads "No" and the number is "A12", the title is "No
            // : A12".
            title = context.getString(2131952397) + " : " + insuranceNo;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle2);
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 1 alone already takes the full path in executeBindings().
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setInsurance(MyInsuranceListResponseData myInsuranceListResponseData) {
        // The field is written before the flag is set under the lock, so a executeBindings() that sees the flag
        // also sees the new value.
        this.mInsurance = myInsuranceListResponseData;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
