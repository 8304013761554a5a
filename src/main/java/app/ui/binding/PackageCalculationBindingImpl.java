/*
 * Binds a Calculation to a row showing the patient name, a quantity line and the currency amount.
 * setCalculation stores the value, sets bit 1 and requests a rebind; invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under a lock, then rewrites all three texts if either
 * bit was set. The constructor finds the views with mapBindings and calls invalidateAll, so the
 * first rebind fills the texts even before any calculation is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.Calculation;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.Patients;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PackageCalculationBindingImpl extends PackageCalculationBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor's invalidateAll()
     * call.
     */
    public long dirtyFlags = -1;

    public final MaterialTextView mboundView1;
    public final MaterialTextView mboundView2;

    static {
        // A single view, found by id, is mapped to index 4. The constructor casts it to
        // CircleImageView for avatarImage.
        viewIndexes.put(2131362842, 4);
    }


    public PackageCalculationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array: index 0 is the root, and 1 to 3 are the views with
        // binding tags. The view at index 4 is found through viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private PackageCalculationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (CircleImageView) views[4], (MaterialTextView) views[3]);
        LinearLayoutCompat linearLayoutCompatTotal = ((LinearLayoutCompat) views[0]);
        // Clearing the tags that mapBindings used to locate views keeps them from being treated as
        // binding tags again.
        linearLayoutCompatTotal.setTag(null);
        this.mboundView1 = ((MaterialTextView) views[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((MaterialTextView) views[2]);
        this.mboundView2.setTag(null);
        this.priceText.setTag(null);
        // setRootTag links this binding to its root view.
        setRootTag(root);
        // Replaces the initial -1 with 2 and schedules the first rebind.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long packageCalculation;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setCalculation arriving
            // during the rebind sets a new bit and triggers another pass.
            packageCalculation = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Calculation calculation = this.calculation;
        String patientName = null;
        String quantityText = null;
        String currencyAmount = null;
        // Bit 1 is setCalculation, bit 2 is invalidateAll(); either one rebinds all three texts.
        long j = packageCalculation & 0x3;

        if (j != 0) {
            Patients mCalPatients = null;
            int mCalQuantity = 0;
            Calculation packageCalculationNu = calculation;
            // When calculation is null, the name and amount stay null and the quantity stays 0.
            if (packageCalculationNu != null) {
                currencyAmount = packageCalculationNu.getCurrencyAmount();
                mCalQuantity = packageCalculationNu.getQuantity();
                mCalPatients = packageCalculationNu.getPatients();
            }
            patientName = (mCalPatients != null ? mCalPatients.getName() : null);
            String stringQuantity = this.mboundView2.getResources().getString(2131952948);
            // For example, a quantity of 3 gives the label string followed by " : 3". With no
            // calculation, the text ends in " : 0".
            quantityText = (stringQuantity + " : ") + mCalQuantity;
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, patientName);
            TextViewBindingAdapter.setText(this.mboundView2, quantityText);
            TextViewBindingAdapter.setText(this.priceText, currencyAmount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 1. This is harmless because
            // executeBindings handles either bit the same way.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setCalculation(Calculation contract) {
        // Stored before the flag is set so the next executeBindings() reads the new value.
        this.calculation = contract;
        synchronized (this) {
            // OR keeps bit 2 if invalidateAll is still pending.
            this.dirtyFlags |= 1;
        }
        // notifyChange tells observers of this binding that its properties changed, before the
        // rebind is scheduled.
        notifyChange();
        requestRebind();
    }
}
