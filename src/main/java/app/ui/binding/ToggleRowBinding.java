/*
 * Holds a toggle row's icon, info button, labelled switch and title so the row's code can set and
 * read them by field; the constructor only stores views found elsewhere.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class ToggleRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final AppCompatImageView infoButton;
    public final LabeledSwitch toggle;
    public final MaterialTextView title;

    /**
     * No lookup or null check happens here; the arguments land in the fields in the order given.
     */
    public ToggleRowBinding(LinearLayout rootView, ImageView icon, AppCompatImageView infoButton, LabeledSwitch toggle, MaterialTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.infoButton = infoButton;
        this.toggle = toggle;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
