/*
 * Abstract data binding for a PIN entry form. Its submit button, text input, back button,
 * container, input layout, two text views and PinEntryEditText are exposed as final fields. It
 * declares no bound variables or setters and registers zero observable fields, so text and state
 * reach these views only through code that uses the fields directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public abstract class PinFormBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final AppCompatButton submitButton;
    public final TextInputEditText inputField;
    public final AppCompatImageButton backButton;
    public final LinearLayoutCompat container;
    public final TextInputLayout inputLayout;
    public final MaterialTextView titleText;
    public final AppCompatTextView subtitleText;
    public final PinEntryEditText pinEntry;

    /**
     * The views arrive in the order the implementation takes them from its mapped array. They are
     * stored without null checks.
     */
    public PinFormBinding(final DataBindingComponent component, final View view, final AppCompatButton submitButton, final TextInputEditText inputField, final AppCompatImageButton backButton, final LinearLayoutCompat container, final TextInputLayout inputLayout, final MaterialTextView titleText, final AppCompatTextView subtitleText, final PinEntryEditText pinEntry) {
        super(component, view, 0);

        this.submitButton = submitButton;
        this.inputField = inputField;
        this.backButton = backButton;
        this.container = container;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pinEntry = pinEntry;
    }

}
