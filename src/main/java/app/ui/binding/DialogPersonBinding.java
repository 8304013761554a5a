/*
 * Plain holder for a dialog form on a FrameLayout root: a title, a close icon, a confirm button
 * and six text inputs. Five of the inputs come with their TextInputLayout wrapper; the name input
 * has none. Whoever builds it looks the views up and passes them in, and the class only stores
 * them.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class DialogPersonBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatButton confirmButton;
    public final TextInputEditText cityInput;
    public final TextInputEditText notesInput;
    public final TextInputEditText genderInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText streetInput;
    public final TextInputEditText birthDateInput;
    public final AppCompatImageView closeIcon;
    public final TextInputLayout cityLayout;
    public final TextInputLayout birthDateLayout;
    public final TextInputLayout notesLayout;
    public final TextInputLayout genderLayout;
    public final TextInputLayout streetLayout;
    public final AppCompatTextView titleText;

    /**
     * Arguments are stored purely by position, and most share one of two types. Swapping two
     * inputs or two layouts still compiles and wires the wrong view without any error.
     */
    public DialogPersonBinding(FrameLayout rootView, AppCompatButton confirmButton, TextInputEditText cityInput, TextInputEditText notesInput, TextInputEditText genderInput, TextInputEditText nameInput, TextInputEditText streetInput, TextInputEditText birthDateInput, AppCompatImageView closeIcon, TextInputLayout cityLayout, TextInputLayout birthDateLayout, TextInputLayout notesLayout, TextInputLayout genderLayout, TextInputLayout streetLayout, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cityInput = cityInput;
        this.notesInput = notesInput;
        this.genderInput = genderInput;
        this.nameInput = nameInput;
        this.streetInput = streetInput;
        this.birthDateInput = birthDateInput;
        this.closeIcon = closeIcon;
        this.cityLayout = cityLayout;
        this.birthDateLayout = birthDateLayout;
        this.notesLayout = notesLayout;
        this.genderLayout = genderLayout;
        this.streetLayout = streetLayout;
        this.titleText = titleText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
