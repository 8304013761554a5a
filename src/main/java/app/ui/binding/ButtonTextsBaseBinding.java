/*
 * Abstract binding base for a layout with one action button and two text views, a title and a
 * subtitle. They are final fields assigned from the constructor arguments, and the zero passed to
 * the superclass means no observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ButtonTextsBaseBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public ButtonTextsBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton,
                                  AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
