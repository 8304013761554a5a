/*
 * Holds, as final fields, the views of a profile screen: a round picture, name, phone and id
 * texts, a progress bar and one action button. Every view arrives through the constructor. Nothing
 * here inflates a layout or checks ids, so the caller that finds the views decides what happens
 * when one is missing.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class PatientProfileBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, unlike the public view fields below.
     */
    private final LinearLayoutCompat rootView;
    public final AppCompatButton actionButton;
    public final CircleImageView profileImage;
    public final ProgressBar progressBar;
    public final MaterialTextView pidText;
    public final MaterialTextView phoneText;
    public final AppCompatTextView nameText;

    public PatientProfileBinding(LinearLayoutCompat rootView, AppCompatButton actionButton, CircleImageView profileImage, ProgressBar progressBar, MaterialTextView pidText, MaterialTextView phoneText, AppCompatTextView nameText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.profileImage = profileImage;
        this.progressBar = progressBar;
        this.pidText = pidText;
        this.phoneText = phoneText;
        this.nameText = nameText;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers get the concrete
     * root without a cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
