/*
 * Abstract data-binding base for a package-calculation row. It holds the bound Calculation, an
 * avatar image and a price text view, and leaves setCalculation to a generated subclass that marks
 * the binding dirty.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.Calculation;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PackageCalculationBinding extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings. It is not final, so it may be null, and the subclass
     * then shows empty texts and a zero quantity.
     */
    public Calculation calculation;

    public final CircleImageView avatarImage;
    public final MaterialTextView priceText;
    public static final int defaultIndex = 0;

    /**
     * The 0 means no fields are observed. The circle image becomes avatarImage and the text view
     * becomes priceText.
     */
    public PackageCalculationBinding(DataBindingComponent bindingComponent, View view, CircleImageView circleImageView, MaterialTextView materialTextView1) {
        super(bindingComponent, view, 0);
        this.avatarImage = circleImageView;
        this.priceText = materialTextView1;
    }

    public abstract void setCalculation(Calculation calculation);
}
