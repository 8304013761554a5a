/*
 * Abstract data binding exposing a row's title, subtitle and time text views and a divider, all
 * fixed at construction. It tracks no observable fields, since zero is passed to the base
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowsBinding extends ViewDataBinding {
    public static final int idNone = 0;
    public final View divider;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;

    public TextRowsBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView timeText, View divider) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.divider = divider;
    }
}
