/*
 * Holds the views of an address form (a save button, six text inputs, a clear button and two
 * icons) as final references that a subclass supplies through the constructor. How a click
 * listener reaches any of these views is left to subclasses through setClickHandler, and the
 * viewModel field is only stored for outside code to set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.profile.ViewClickListener;

public abstract class AddressFormBinding extends ViewDataBinding {

    public static final int NONE;
    /**
     * Public and non-final, and never assigned in this class, so it stays null until outside code
     * sets it.
     */
    public app.profile.ViewClickListener viewModel;
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public final com.google.android.material.textfield.TextInputEditText firstName;
    public final com.google.android.material.textfield.TextInputEditText lastName;
    public final com.google.android.material.textfield.TextInputEditText email;
    public final com.google.android.material.textfield.TextInputEditText phone;
    public final com.google.android.material.textfield.TextInputEditText street;
    public final com.google.android.material.textfield.TextInputEditText city;
    public final androidx.appcompat.widget.AppCompatImageButton clearButton;
    public final androidx.appcompat.widget.AppCompatImageView leadingIcon;
    public final androidx.appcompat.widget.AppCompatImageView trailingIcon;

    static {
        NONE = 0;
    }

    public AddressFormBinding(DataBindingComponent bindingComponent, View root
            , AppCompatButton saveButton
            , TextInputEditText firstName
            , TextInputEditText lastName
            , TextInputEditText email
            , TextInputEditText phone
            , TextInputEditText street
            , TextInputEditText city
            , AppCompatImageButton clearButton
            , AppCompatImageView leadingIcon
            , AppCompatImageView trailingIcon
    ) {
        // Zero is the count of observed local fields, so no observable change schedules a rebind
        // of this binding by itself.
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.street = street;
        this.city = city;
        this.clearButton = clearButton;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    /**
     * Left to subclasses; nothing in this class stores the listener or attaches it to saveButton
     * or clearButton.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
}
