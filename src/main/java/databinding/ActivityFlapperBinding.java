/*
 * Holds the five views of the profile-completion screen exactly as whoever builds it passes them
 * in; it neither inflates a layout nor looks up ids, so unlike the other bindings it never fails
 * on a missing view.
 */
package databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/** The views of the profile-completion screen (R.layout.activity_flapper): the password twice. */
public final class ActivityFlapperBinding implements ViewBinding {
    public final ScrollView rootView;
    public final AppCompatButton btnContinue;
    public final TextInputEditText etCPassword;
    public final TextInputEditText etPassword;
    public final AppCompatImageButton ivBack;

    /**
     * Nothing is checked here: a null argument is stored as is, and getRoot returns rootView as
     * passed.
     */
    public ActivityFlapperBinding(ScrollView rootView, AppCompatButton btnContinue, TextInputEditText etCPassword,
            TextInputEditText etPassword, AppCompatImageButton ivBack) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.etCPassword = etCPassword;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
