/*
 * Abstract binding base for a code entry screen with a PIN field, title and hint texts, a confirm
 * button and a back button. Subclasses supply the views and implement the click listener setter.
 * The static inflate creates the binding for the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ixrevio.R;

import app.ui.listeners.ViewClickDispatcher;

public abstract class PinEntryBaseBinding extends ViewDataBinding {
    public static final int ZERO_INDEX = 0;
    /**
     * Public and not final; nothing here assigns it, so it stays null until a subclass or caller
     * sets it.
     */
    public View.OnClickListener clickHandler;
    public final AppCompatImageButton backButton;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView hintText;
    public final PinEntryEditText pinEntry;
    public final AppCompatTextView titleText;

    public PinEntryBaseBinding(DataBindingComponent bindingComponent,
            View root, AppCompatButton confirmButton,
            AppCompatImageButton backButton, AppCompatTextView titleText, AppCompatTextView hintText,
            PinEntryEditText pinEntry) {
        super(bindingComponent, root, ZERO_INDEX);
        this.confirmButton = confirmButton;
        this.backButton = backButton;
        this.titleText = titleText;
        this.hintText = hintText;
        this.pinEntry = pinEntry;
    }

    public abstract void setClickListener(View.OnClickListener v);


    /** Inflates the code entry screen (R.layout.activity_verification) and binds its views. */
    public static PinEntryBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class generated for this layout, and the result is
        // cast to PinEntryBaseBinding, so that class must extend this one. With attachToParent
        // false, the parent only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_verification, parent, attachToParent);
    }
}
