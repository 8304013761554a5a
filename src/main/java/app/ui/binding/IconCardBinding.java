/*
 * Abstract data binding for an icon, a card and a title view, each kept in a final field that the
 * constructor sets once. It declares no binding variables or setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class IconCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView icon;
    public final MaterialCardView card;
    public final MaterialTextView title;

    static {
        DEFAULT_FLAGS = 0;
    }

    public IconCardBinding(DataBindingComponent dataBindingComponent, View view,
                           AppCompatImageView appCompatImageView, MaterialCardView materialCardView, MaterialTextView materialTextView) {
        // 0 is the count of observed fields passed to ViewDataBinding, so the base watches nothing
        // for changes.
        super(dataBindingComponent, view, 0);
        this.icon = appCompatImageView;
        this.card = materialCardView;
        this.title = materialTextView;
    }
}
