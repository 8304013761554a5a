/*
 * Shows one MyPackageDetailCalculation in three text views: the patient name, a quantity line and
 * a price line. setCalculation stores the value and sets bit 0x1, and invalidateAll sets bit 0x2.
 * Whenever either bit is set, executeBindings rebuilds all three strings. It reads the quantity
 * label from the string resources through amountText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.myPackagesDetails.MyPackageDetailCalculation;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MyPackageDetailBindingImpl extends MyPackageDetailBinding  {

    public static final SparseIntArray VIEW_IDS;

    public final com.google.android.material.textview.MaterialTextView patientName;

    public final com.google.android.material.textview.MaterialTextView amountText;

    public final com.google.android.material.textview.MaterialTextView priceText;

    /**
     * The value -1 marks everything as pending from creation. The constructor's invalidateAll then
     * sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public MyPackageDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root LinearLayout, and 1 to 3 are the name, quantity and price
        // texts. Slots 4 and 5 are the avatar and divider, found through VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private MyPackageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (de.hdodenhof.circleimageview.CircleImageView) bindings[4], (android.view.View) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.patientName = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.patientName.setTag(null);
        this.amountText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.amountText.setTag(null);
        this.priceText = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.priceText.setTag(null);
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
    }
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.avatar, 4);
        VIEW_IDS.put(R.id.divider, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setCalculation(MyPackageDetailCalculation Calculation) {
        this.mCalculation = Calculation;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The field is copied and then zeroed inside the lock. A setCalculation that runs
            // during this pass sets a new bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String patientNameCalculation = null;
        String currencyCalculation = null;
        String amountCalculation = null;
        MyPackageDetailCalculation calculation = this.mCalculation;
        String amountCalculationQuantityCalculation = null;
        String amountCalculationCurrencyCalculationAmount = null;
        String currencyCalculationSpace = null;
        Integer amountCalculationQuantity = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When calculation is null, all four values read from it stay null.
            if (calculation != null) {
                // read calculation.patientName
                patientNameCalculation = calculation.getPatientName();
                // read calculation.currency
                currencyCalculation = calculation.getCurrency();
                // read calculation.amount
                amountCalculation = calculation.getAmount();
                // read calculation.quantity
                amountCalculationQuantity = calculation.getQuantity();
            }
            // read calculation.currency + " "
            currencyCalculationSpace = currencyCalculation + " ";

            // Builds the quantity label, a colon and the quantity. For example, a quantity of 3
            // gives the resource label followed by ": 3". Java string concatenation renders a null
            // quantity as the text null.
            amountCalculationQuantityCalculation = (this.amountText.getResources().getString(R.string.quantity)) + ": " + amountCalculationQuantity;
            // read calculation.currency + " " + calculation.amount
            amountCalculationCurrencyCalculationAmount = "" + currencyCalculationSpace + amountCalculation;
        }
        // After setCalculation the copy is 0x1. Since 0x1 & 0x3 is nonzero, all three texts are
        // written together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.patientName, patientNameCalculation);
            TextViewBindingAdapter.setText(this.amountText, amountCalculationQuantityCalculation);
            // The price text is the currency, a space and the amount: EUR and 25 give "EUR 25".
            // Null parts appear as the text null.
            TextViewBindingAdapter.setText(this.priceText, amountCalculationCurrencyCalculationAmount);
        }
    }
}
