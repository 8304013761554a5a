/*
 * Keeps the 22 views of a form layout as final fields that a concrete ViewDataBinding subclass
 * fills through the constructor and then drives with its own rebind methods. The views are
 * buttons, a title and a hint, two dropdown and text-input pairs, containers, four icons, a card
 * and an image. The class declares no bound variables, only view references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Fields are public and final, so callers read the views directly and cannot replace them
     * after construction.
     */
    public final AppCompatButton submitButton;
    public final MaterialTextView titleText;
    public final TextView hintText;
    public final MaterialAutoCompleteTextView dropdownOne;
    public final TextInputEditText inputOne;
    public final MaterialAutoCompleteTextView dropdownTwo;
    public final TextInputEditText inputTwo;
    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final LinearLayoutCompat compatLayout;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final MaterialCardView cardView;
    public final RelativeLayout relativeOne;
    public final RelativeLayout relativeTwo;
    public final ImageView imageView;
    public final AppCompatTextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores each argument in the field of the same name, in declaration order. Nothing is checked
     * for null, so a missing view only surfaces when code dereferences that field.
     */
    public FormBinding(DataBindingComponent component, View root, AppCompatButton submitButton, MaterialTextView titleText, TextView hintText,
                       MaterialAutoCompleteTextView dropdownOne, TextInputEditText inputOne, MaterialAutoCompleteTextView dropdownTwo,
                       TextInputEditText inputTwo, FrameLayout frameContainer, LinearLayout linearContainer, AppCompatImageButton closeButton,
                       AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
                       LinearLayoutCompat compatLayout, LinearLayout layoutTwo, LinearLayout layoutThree, MaterialCardView cardView,
                       RelativeLayout relativeOne, RelativeLayout relativeTwo, ImageView imageView, AppCompatTextView subtitleView) {
        // Passing 0 local observable fields means the base class keeps no slots for observed
        // fields on this binding.
        super(component, root, 0);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.hintText = hintText;
        this.dropdownOne = dropdownOne;
        this.inputOne = inputOne;
        this.dropdownTwo = dropdownTwo;
        this.inputTwo = inputTwo;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.closeButton = closeButton;
        // iconOne to iconFour share a type, as do the two dropdowns, the two inputs and the two
        // relative layouts. Swapped arguments therefore compile yet point fields at the wrong
        // views.
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.compatLayout = compatLayout;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.cardView = cardView;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }
}
