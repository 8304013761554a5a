/*
 * Abstract data binding for a row with a progress bar, a circular avatar and a title text view,
 * plus a Doctor2 item that the implementation reads when binding. setItem is abstract, and zero
 * observable fields are registered, so a changed item is shown only after setItem is called again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import doctors.Doctor2;
import androidx.databinding.DataBindingComponent;

public abstract class ProgressItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ProgressBar progressBar;
    public final CircleImageView avatarView;
    public final MaterialTextView titleView;
    public Doctor2 item;

    public ProgressItemBinding(final DataBindingComponent component, final View view, final ProgressBar progressBar, final CircleImageView avatarView, final MaterialTextView titleView) {
        super(component, view, 0);
        this.progressBar = progressBar;
        this.avatarView = avatarView;
        this.titleView = titleView;
    }

    public abstract void setItem(final Doctor2 p0);
}
