/*
 * Binds a family package calculation layout to two models, a Calculation and a CalculationData,
 * through a dirty bitmask that the setters and invalidateAll raise. Each setter stores its model,
 * sets its bit, notifies observers and asks for a rebind. executeBindings then takes and clears
 * the mask, derives texts and visibilities only for the sections whose bits are set, and writes
 * them to the views. CalculationData drives the bottom container, both member sections and the
 * grand total, while Calculation drives the title and the per-package amount.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.Calculation;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;

import java.util.ArrayList;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FamilyCalculationItemBinding extends SolbeTiaBinding {
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 8 have no entry here, and
     * mapBindings locates them by the layout's binding tags instead.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before any
     * binding pass.
     */
    public long dirtyFlags = -1L;
    public final MaterialTextView calculationAmount;
    public final MaterialTextView calculationTitle;
    public final LinearLayoutCompat familyMembersLayout;
    public final MaterialTextView familyMembersTotal;
    public final LinearLayoutCompat ixrevioMembersLayout;
    public final MaterialTextView ixrevioMembersTotal;
    public final MaterialTextView totalAmount;

    static {
        viewIdIndices.put(R.id.bottom_container, 9);
        viewIdIndices.put(R.id.family_list, 10);
        viewIdIndices.put(R.id.ixrevio_will_pay_list, 11);
        viewIdIndices.put(R.id.s2, 12);
        viewIdIndices.put(R.id.family_members_layout, 13);
        viewIdIndices.put(R.id.view1, 14);
        viewIdIndices.put(R.id.btnContinue, 15);
    }

    public FamilyCalculationItemBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, one more than the highest slot, 15, used here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdIndices));
    }

    private FamilyCalculationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass by position, and each cast must match the view actually at
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, (AppCompatButton) bindings[15]
                , (AppCompatImageButton) bindings[9]
                , (LinearLayoutCompat) bindings[13]
                , (LinearLayoutCompat) bindings[1]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[11]
                , (AppCompatTextView) bindings[14]
        );
        // the view at index 12 is mapped but not bound
        LinearLayoutCompat innerLayout = (LinearLayoutCompat) bindings[12];
        // Clears the tag on each located view; setRootTag below then marks the root with this
        // binding.
        this.bottomContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.calculationTitle = (MaterialTextView) bindings[2];
        this.calculationTitle.setTag(null);
        this.calculationAmount = (MaterialTextView) bindings[3];
        this.calculationAmount.setTag(null);
        this.familyMembersLayout = (LinearLayoutCompat) bindings[4];
        this.familyMembersLayout.setTag(null);
        this.familyMembersTotal = (MaterialTextView) bindings[5];
        this.familyMembersTotal.setTag(null);
        this.ixrevioMembersLayout = (LinearLayoutCompat) bindings[6];
        this.ixrevioMembersLayout.setTag(null);
        this.ixrevioMembersTotal = (MaterialTextView) bindings[7];
        this.ixrevioMembersTotal.setTag(null);
        this.totalAmount = (MaterialTextView) bindings[8];
        this.totalAmount.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the views are filled even if
        // no setter is ever called.
        invalidateAll();
    }

    // dirty flag 1 = calculation data, 2 = calculation, 4 = full rebind
    @Override
    public final void executeBindings() {
        // The mask is copied and zeroed inside the lock. A setter that runs during this pass sets
        // its bit on the fresh mask and gets its own later pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Calculation model = this.calculation;
        CalculationData data = this.calculationData;
        String titleWithQuantity = null;
        String mCalculationDataFamilyMembersTotalInt2String = null;
        String mCalculationTotalAmount = null;
        ArrayList<Calculation> familyList = null;
        Calculation mySelfModel = null;
        ArrayList<Calculation> ixrevioList = null;
        int familyCount = 0;
        String currencyString = null;
        int totalAmount = 0;
        int ixrevioCount = 0;
        String mCalculationDataIxrevioMembersInt2String = null;
        String currencyAmount = null;
        int mCalculationDataMyselfGoneViewParentCONST0 = 0;
        int mCalculationOverallTotalGoneViewFamilyListCalculationCONST0 = 0;
        int calculationOverallTotalGoneViewIxrevioListCalculationCONST0 = 0;
        String amountString = null;
        // Mask 5 covers the data bit 1 and the full bit 4. After only setCalculation the mask is
        // 2, and 2 & 5 is 0, so the data-driven views keep their old values.
        if ((dirtyFlags & 5) != 0) {

            // With null data, every derived value keeps its default: null lists and texts, and
            // counts and amount of 0.
            if (data != null) {
                familyList = data.getFamilyMembers();
                mySelfModel = data.getMySelfCalculationModel();
                ixrevioList = data.getIxrevioMembers();
                mCalculationDataFamilyMembersTotalInt2String = data.getFamilyMembersTotalAmount();
                mCalculationDataIxrevioMembersInt2String = data.getIxrevioMembersTotalAmount();
                currencyString = data.getCurrency();
                totalAmount = data.getAmount();
            }
            if (familyList != null) {
                familyCount = familyList.size();
            }
            // A missing self model hides the bottom container with GONE, while any self model
            // shows it.
            boolean calculationOverallTotalMyselfCalculationModelNull = mySelfModel == null;
            amountString = currencyString + " ";
            if ((dirtyFlags & 5) != 0) {
                if (calculationOverallTotalMyselfCalculationModelNull) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if (ixrevioList != null) {
                ixrevioCount = ixrevioList.size();
            }
            // For example, a family list of two members gives a count of 2, so the family section
            // is VISIBLE, while a null or empty list gives 0 and GONE. The ixrevio section follows
            // the same rule with its own list.
            boolean calculationOverallTotalFamilyListCalculationCONST0 = familyCount > 0;
            mCalculationDataMyselfGoneViewParentCONST0 = calculationOverallTotalMyselfCalculationModelNull ? View.GONE : View.VISIBLE;
            // With currency "USD" and amount 150, this builds "USD 150".
            mCalculationTotalAmount = amountString + totalAmount;
            boolean calculationOverallTotalIxrevioListCalculationCONST0 = ixrevioCount > 0;
            if ((dirtyFlags & 5) != 0) {
                if (calculationOverallTotalFamilyListCalculationCONST0) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (calculationOverallTotalIxrevioListCalculationCONST0) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            mCalculationOverallTotalGoneViewFamilyListCalculationCONST0 = calculationOverallTotalFamilyListCalculationCONST0 ? View.VISIBLE : View.GONE;
            calculationOverallTotalGoneViewIxrevioListCalculationCONST0 = calculationOverallTotalIxrevioListCalculationCONST0 ? View.VISIBLE : View.GONE;
        }
        // Mask 6 covers the calculation bit 2 and the full bit 4. These texts are recomputed after
        // setCalculation or invalidateAll, but not after setCalculationData alone.
        if ((dirtyFlags & 6) != 0) {

            int modelQty = 0;
            String localizedBase = null;
            if (model != null) {
                modelQty = model.getQuantity();
                localizedBase = model.getCurrencyAmount();
            }

            // The label is read from the string resource at bind time, so it follows the current
            // configuration. With quantity 3 the title is the label followed by " : 3", and with
            // no model the quantity stays 0.
            String purchasedPkg = calculationTitle.getResources().getString(R.string.PurchasedPackge) + " : ";
            titleWithQuantity = purchasedPkg + modelQty;
            currencyAmount = localizedBase;
        }
        // View writes come only after all values are derived, under the same masks as the
        // computation, so untouched sections keep their current text and visibility.
        if ((dirtyFlags & 5) != 0) {
            this.bottomContainer.setVisibility(mCalculationDataMyselfGoneViewParentCONST0);
            this.familyMembersLayout.setVisibility(mCalculationOverallTotalGoneViewFamilyListCalculationCONST0);
            TextViewBindingAdapter.setText(this.familyMembersTotal, mCalculationDataFamilyMembersTotalInt2String);
            this.ixrevioMembersLayout.setVisibility(calculationOverallTotalGoneViewIxrevioListCalculationCONST0);
            TextViewBindingAdapter.setText(this.ixrevioMembersTotal, mCalculationDataIxrevioMembersInt2String);
            TextViewBindingAdapter.setText(this.totalAmount, mCalculationTotalAmount);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.calculationTitle, titleWithQuantity);
            TextViewBindingAdapter.setText(this.calculationAmount, currencyAmount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the full-rebind bit. Since
            // 4 is in both masks 5 and 6, every section is recomputed.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setCalculationData(CalculationData CalculationData) {
        // The model is stored before its bit is set, so the pass that requestRebind schedules
        // already sees the new object.
        this.calculationData = CalculationData;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setCalculation(Calculation Calculation) {
        // Same sequence as setCalculationData, but raises bit 2, on which only the title and
        // amount texts depend.
        this.calculation = Calculation;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

}
