/*
 * Keeps the prescription upload screen's twenty-two views, plus its root, in public fields for the
 * screen's code. The class implements no interface and does no lookup of its own: the constructor
 * stores what it is given, and getRoot returns the same rootView field that is also public.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the prescription upload screen (layout activity_upload_new_prescription). UploadNewPrescriptionActivity
 * looks each view up itself and hands them to the constructor in this order.
 */
public final class UploadPrescriptionBinding {
    /**
     * Public here, so callers can reach the root either through this field or through getRoot.
     */
    public final LinearLayout rootView;
    public final RelativeLayout actionBar;
    public final AppCompatButton viewButton;
    public final MaterialTextView materialTextView;
    public final TextView imageOverlay;
    /**
     * typeDropdown and chooseButton share the MaterialAutoCompleteTextView type, and firstInput
     * and secondInput share TextInputEditText, so swapped arguments compile and silently wire the
     * wrong view.
     */
    public final MaterialAutoCompleteTextView typeDropdown;
    public final TextInputEditText firstInput;
    public final MaterialAutoCompleteTextView chooseButton;
    public final TextInputEditText secondInput;
    public final FrameLayout closeButton;
    public final LinearLayout placeholderLayout;
    public final AppCompatImageButton ivBackArrow;
    /**
     * submitButton, ivPreview, ivCropped and addressButton are all AppCompatImageView and sit next
     * to each other in the parameter list, where order alone decides which view each field gets.
     */
    public final AppCompatImageView submitButton;
    public final AppCompatImageView ivPreview;
    public final AppCompatImageView ivCropped;
    public final AppCompatImageView addressButton;
    public final LinearLayoutCompat linearLayoutCompat;
    public final LinearLayout addressSection;
    public final MaterialCardView cardPreview;
    public final RadioGroup typeSwitch;
    public final RelativeLayout uploadArea;
    public final RelativeLayout relativeLayout;
    public final ImageView ivPrescription;

    /**
     * Twenty-three positional parameters map one to one onto the fields in declaration order, with
     * no null check; a view passed as null only fails later when that field is used.
     */
    public UploadPrescriptionBinding(LinearLayout rootView, RelativeLayout actionBar, AppCompatButton viewButton, MaterialTextView materialTextView, TextView imageOverlay, MaterialAutoCompleteTextView typeDropdown, TextInputEditText firstInput, MaterialAutoCompleteTextView chooseButton, TextInputEditText secondInput, FrameLayout closeButton, LinearLayout placeholderLayout, AppCompatImageButton ivBackArrow, AppCompatImageView submitButton, AppCompatImageView ivPreview, AppCompatImageView ivCropped, AppCompatImageView addressButton, LinearLayoutCompat linearLayoutCompat, LinearLayout addressSection, MaterialCardView cardPreview, RadioGroup typeSwitch, RelativeLayout uploadArea, RelativeLayout relativeLayout, ImageView ivPrescription) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.viewButton = viewButton;
        this.materialTextView = materialTextView;
        this.imageOverlay = imageOverlay;
        this.typeDropdown = typeDropdown;
        this.firstInput = firstInput;
        this.chooseButton = chooseButton;
        this.secondInput = secondInput;
        this.closeButton = closeButton;
        this.placeholderLayout = placeholderLayout;
        this.ivBackArrow = ivBackArrow;
        this.submitButton = submitButton;
        this.ivPreview = ivPreview;
        this.ivCropped = ivCropped;
        this.addressButton = addressButton;
        this.linearLayoutCompat = linearLayoutCompat;
        this.addressSection = addressSection;
        this.cardPreview = cardPreview;
        this.typeSwitch = typeSwitch;
        this.uploadArea = uploadArea;
        this.relativeLayout = relativeLayout;
        this.ivPrescription = ivPrescription;
    }

    /**
     * Not an override, since the class implements no binding interface; it simply returns
     * rootView.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
