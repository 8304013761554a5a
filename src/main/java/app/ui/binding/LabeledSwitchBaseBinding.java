/*
 * Abstract binding base for a form layout with a submit button, a text input, an icon, a clear
 * button, a progress bar, a labeled opt-in switch and a label. The seven views are final fields
 * assigned one to one from the constructor arguments in the same order. The superclass gets zero
 * observed local fields, so nothing here triggers a rebind by itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LabeledSwitchBaseBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final TextInputEditText inputText;
    public final AppCompatImageView iconImage;
    public final AppCompatImageButton clearButton;
    public final ProgressBar progressBar;
    public final LabeledSwitch optInSwitch;
    public final AppCompatTextView label;

    public LabeledSwitchBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatButton submitButton,
                                    TextInputEditText inputText, AppCompatImageView iconImage, AppCompatImageButton clearButton,
                                    ProgressBar progressBar, LabeledSwitch optInSwitch, AppCompatTextView label) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.iconImage = iconImage;
        this.clearButton = clearButton;
        this.progressBar = progressBar;
        this.optInSwitch = optInSwitch;
        this.label = label;
    }

    /**
     * A flag value of zero, matching the cleared dirty state that the concrete bindings in this
     * package reset to.
     */
    public static final int FLAG_NONE = 0;

}
