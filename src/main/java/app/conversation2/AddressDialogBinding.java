/*
 * Holds direct references to the city, zone and address inputs, their sections and the two
 * buttons, so callers skip repeated view lookups. inflate inflates dialog_address and hands the
 * view to bind. bind looks up each child by id and either returns a binding with every field set
 * or throws, naming the first missing view. The constructor takes every view except the title,
 * which bind assigns afterwards.
 */
package app.conversation2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

/** View binding of the city / zone / address dialog (layout dialog_address). */
public final class AddressDialogBinding {
    /**
     * The layout's root; bind casts the view it receives to MaterialCardView, so binding a view
     * with any other root type throws ClassCastException.
     */
    public final MaterialCardView root;
    /** The dialog's title line; bind() finds it, callers that build the binding by hand leave it null. */
    public MaterialTextView titleText;
    public final AppCompatEditText cityInput;
    public final LinearLayout zoneLayout;
    public final AppCompatEditText zoneInput;
    public final LinearLayout manualZoneLayout;
    public final AppCompatEditText manualAddressInput;
    public final LinearLayout addressLayout;
    public final AppCompatEditText addressInput;
    public final AppCompatButton cancelButton;
    public final AppCompatButton submitButton;

    /**
     * Stores each view as given, with no null checks. Several parameters share a type: four
     * EditTexts, three LinearLayouts and two buttons. A swapped argument therefore compiles and
     * wires the wrong view.
     */
    public AddressDialogBinding(MaterialCardView root, AppCompatEditText cityInput, LinearLayout zoneLayout,
            AppCompatEditText zoneInput, LinearLayout manualZoneLayout, AppCompatEditText manualAddressInput,
            LinearLayout addressLayout, AppCompatEditText addressInput, AppCompatButton cancelButton,
            AppCompatButton submitButton) {
        this.root = root;
        this.cityInput = cityInput;
        this.zoneLayout = zoneLayout;
        this.zoneInput = zoneInput;
        this.manualZoneLayout = manualZoneLayout;
        this.manualAddressInput = manualAddressInput;
        this.addressLayout = addressLayout;
        this.addressInput = addressInput;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not resolved
     * against any container.
     */
    public static AddressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the view by hand when attachToParent is true, so the binding
     * always wraps the dialog root rather than the parent. In that case parent must be non-null,
     * or addView throws NullPointerException.
     */
    public static AddressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_address, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be the dialog root. The title is checked on its own. The other nine views are
     * looked up in a nested chain, where each lookup runs only if the previous view was found.
     */
    public static AddressDialogBinding bind(View view) {
        // id always holds the last id looked up, so the single throw at the end names the first
        // missing view. For example, if dialog_zone_layout is absent, id stays at that value and
        // the message reports its resource name.
        int id = R.id.dialog_title_text;
        MaterialTextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.dialog_city_input;
        AppCompatEditText cityInput = ViewBindings.findChildViewById(view, id);
        if (cityInput != null) {
            id = R.id.dialog_zone_layout;
            LinearLayout zoneLayout = ViewBindings.findChildViewById(view, id);
            if (zoneLayout != null) {
                id = R.id.dialog_zone_input;
                AppCompatEditText zoneInput = ViewBindings.findChildViewById(view, id);
                if (zoneInput != null) {
                    id = R.id.dialog_manual_zone_layout;
                    LinearLayout manualZoneLayout = ViewBindings.findChildViewById(view, id);
                    if (manualZoneLayout != null) {
                        id = R.id.dialog_manual_address_input;
                        AppCompatEditText manualAddressInput = ViewBindings.findChildViewById(view, id);
                        if (manualAddressInput != null) {
                            id = R.id.dialog_address_layout;
                            LinearLayout addressLayout = ViewBindings.findChildViewById(view, id);
                            if (addressLayout != null) {
                                id = R.id.dialog_address_input;
                                AppCompatEditText addressInput = ViewBindings.findChildViewById(view, id);
                                if (addressInput != null) {
                                    id = R.id.dialog_cancel_button;
                                    AppCompatButton cancelButton = ViewBindings.findChildViewById(view, id);
                                    if (cancelButton != null) {
                                        id = R.id.dialog_submit_button;
                                        AppCompatButton submitButton = ViewBindings.findChildViewById(view, id);
                                        if (submitButton != null) {
                                            AddressDialogBinding binding = new AddressDialogBinding((MaterialCardView) view, cityInput,
                                                    zoneLayout, zoneInput, manualZoneLayout, manualAddressInput,
                                                    addressLayout, addressInput, cancelButton, submitButton);
                                            // Assigned after construction because the constructor
                                            // has no title parameter.
                                            binding.titleText = titleText;
                                            return binding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
