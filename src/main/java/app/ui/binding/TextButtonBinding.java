/*
 * Abstract data-binding base that keeps a label text view and a close image button handed in by a
 * subclass. Passing 0 as the local field count means no observable fields are watched.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextButtonBinding
        extends  ViewDataBinding  {

    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final AppCompatTextView labelText;

    public TextButtonBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root,
                                @NonNull AppCompatTextView labelText,
                                @NonNull AppCompatImageButton closeButton)  {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.closeButton = closeButton;
    }

}
