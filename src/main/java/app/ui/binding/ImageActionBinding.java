/*
 * Abstract data-binding base holding an action button, a close button and an image view, plus a
 * ViewClickDispatcher slot that a subclass fills through setClickListener. ImageActionImplBinding
 * supplies the views and applies the dispatcher to the action button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ViewClickDispatcher;

public abstract class ImageActionBinding extends  ViewDataBinding  {

    public static final  int NO_ID = 0;
    @NonNull
    public final AppCompatButton actionButton;
    /**
     * Null until setClickListener runs. If it is still null at rebind, the subclass removes the
     * action button's click handling.
     */
    @Nullable
    public ViewClickDispatcher clickHandler;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final ImageView iconView;

    public ImageActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatButton actionButton, @NonNull AppCompatImageButton closeButton, @NonNull ImageView iconView)  {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.iconView = iconView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener listener);
}
