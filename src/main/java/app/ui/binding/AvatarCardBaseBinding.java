/*
 * Abstract binding base for an avatar card layout that holds three views, a button, a shaped image
 * and a title text, as final fields set once in the constructor. The zero passed to
 * ViewDataBinding is the count of observed local fields, so no observable field drives a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarCardBaseBinding extends ViewDataBinding {

    public final MaterialButton avatarButton;

    public final ShapeableImageView avatarImage;

    public final MaterialTextView avatarTitle;

    public AvatarCardBaseBinding(DataBindingComponent _bindingComponent, View root, MaterialButton avatarButton,
            ShapeableImageView avatarImage, MaterialTextView avatarTitle) {
        super(_bindingComponent, root, 0);
        this.avatarButton = avatarButton;
        this.avatarImage = avatarImage;
        this.avatarTitle = avatarTitle;
    }

    public static final int FLAG_NONE = 0;
}
