package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.labs.ClickRouter;

/**
 * Base for a toolbar with save and close buttons and a title.
 */
public abstract class ActionBarBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    /**
     * Not assigned in this class; subclasses manage it.
     */
    public ClickRouter listenerImpl;
    public final AppCompatButton saveButton;
    public static final int idNone = 0;

    public ActionBarBinding(DataBindingComponent bindingComponent, View view, AppCompatButton appCompatButton, AppCompatImageButton appCompatImageButton, AppCompatTextView appCompatTextView) {
        // 0 local fields: no fields are observed.
        super(bindingComponent, view, 0);
        this.saveButton = appCompatButton;
        this.closeButton = appCompatImageButton;
        this.titleView = appCompatTextView;
    }

    public abstract void setListener(View.OnClickListener listener);
    /**
     * Final, and assigned in the constructor even though it is declared after it.
     */
    public final AppCompatTextView titleView;
}
