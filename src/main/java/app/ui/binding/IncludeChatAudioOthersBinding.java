/*
 * Holds six view references for a chat audio row (an icon, a progress bar, three text views and a
 * divider), stored by the constructor for a subclass; the zero passed to the base constructor
 * means no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeChatAudioOthersBinding extends ViewDataBinding {

    public static final int NONE;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    public final androidx.appcompat.widget.AppCompatTextView detail;
    /**
     * Typed as plain View, so any view class in the layout can fill this slot.
     */
    public final View divider;

    static {
        NONE = 0;
    }

    public IncludeChatAudioOthersBinding(DataBindingComponent bindingComponent, View root
            , AppCompatImageView icon
            , ProgressBar progressBar
            , AppCompatTextView title
            , AppCompatTextView subtitle
            , AppCompatTextView detail
            , View divider
    ) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.progressBar = progressBar;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.divider = divider;
    }
}
