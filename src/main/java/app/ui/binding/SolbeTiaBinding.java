/*
 * Abstract data-binding base for a calculation screen. It keeps an action button, a close button,
 * two containers, two lists and a total text passed in by a subclass, plus two variables,
 * calculationData and calculation. A subclass supplies the setters for those variables and
 * whatever it binds from them; this class only holds them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.Calculation;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;

public abstract class SolbeTiaBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    public final AppCompatButton actionButton;
    public final AppCompatImageButton closeButton;
    public final LinearLayoutCompat topContainer;
    public final LinearLayoutCompat bottomContainer;
    public final RecyclerView memberList;
    public final RecyclerView summaryList;
    public final AppCompatTextView totalText;
    /**
     * These two fields are what the abstract setters below are for; this class never reads them.
     */
    public CalculationData calculationData;
    public Calculation calculation;
    public SolbeTiaBinding(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton, AppCompatImageButton closeButton,
            LinearLayoutCompat topContainer, LinearLayoutCompat bottomContainer, RecyclerView memberList,
            RecyclerView summaryList, AppCompatTextView totalText) {
        // Passes 0 to ViewDataBinding as its count of observed fields, so no slots are kept for
        // observing fields.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.memberList = memberList;
        this.summaryList = summaryList;
        this.totalText = totalText;
    }

    public abstract void setCalculationData(CalculationData calculationData);

    public abstract void setCalculation(Calculation calculation);
}
