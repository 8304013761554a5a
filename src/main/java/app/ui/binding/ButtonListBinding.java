/*
 * Holds the four views of a layout with a button, a frame, an image button and a list, plus a
 * click listener slot that a subclass fills through setClickListener. Subclasses supply the views
 * and the rebinding logic that hands the listener to the button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ActivityClickListener;

public abstract class ButtonListBinding extends  ViewDataBinding  {

    public static final  int NO_ID = 0;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageButton imageButton;
    /**
     * Null until setClickListener stores a listener. It is not final, so it can be replaced after
     * construction.
     */
    @Nullable
    public ActivityClickListener clickListener;
    @NonNull
    public final RecyclerView recyclerView;

    public ButtonListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatButton button, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageButton imageButton, @NonNull RecyclerView recyclerView)  {
        // A local field count of 0 tells ViewDataBinding that no observable fields are watched.
        super(bindingComponent, root, 0);
        this.button = button;
        this.frameLayout = frameLayout;
        this.imageButton = imageButton;
        this.recyclerView = recyclerView;
    }

    /**
     * ClickableListBinding implements this by casting the listener to ActivityClickListener,
     * storing it and scheduling a rebind that applies it to the button.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);
}
