/*
 * Abstract data-binding base for a profile-style layout. It keeps eight views as final fields: an
 * avatar, a progress bar, a container, and five text views. It binds no variables; subclasses pass
 * the views in through the constructor in a fixed order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileContentBinding extends ViewDataBinding {
    public final CircleImageView avatar;
    public final RelativeLayout container;
    public final ProgressBar progress;
    public final MaterialTextView nameText;
    public final TextView statusText;
    public final MaterialTextView dateText;

    public final MaterialTextView amountText;
    public final TextView noteText;

    public ProfileContentBinding(DataBindingComponent bindingComponent, View root, CircleImageView circleImageView,
                                 ProgressBar progressBar,
                                 RelativeLayout relativeLayout1, MaterialTextView materialTextAvatar, TextView infoName,
                                 MaterialTextView date, MaterialTextView reportType, TextView status) {
        // The 0 means this binding observes no fields.
        super(bindingComponent, root, 0);
        this.avatar = circleImageView;
        this.progress = progressBar;
        // The parameter order is avatar, progress bar and container, which differs from the field
        // declaration order. Callers must follow the parameter list.
        this.container = relativeLayout1;
        this.nameText = materialTextAvatar;
        // Names do not line up: infoName becomes statusText, reportType becomes amountText and
        // status becomes noteText.
        this.statusText = infoName;
        this.dateText = date;
        this.amountText = reportType;
        this.noteText = status;
    }

}
