/*
 * Abstract binding base for a summary row with an avatar, an info layout and name, phone, email
 * and status texts. Besides keeping the views it is given, it looks up an optional mandatory
 * marker itself.
 */
package app.ui.binding;

import com.ixrevio.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSummaryBaseBinding extends ViewDataBinding {
    /** The form row's mandatory marker (id tvMandatory), null where the layout has none. */
    public final View tvMandatory;
    public static final int ZERO_INDEX = 0;
    public final AppCompatImageView avatarImage;
    public final MaterialTextView emailText;
    public final LinearLayoutCompat infoLayout;
    public final MaterialTextView nameText;
    public final MaterialTextView phoneText;
    public final MaterialTextView statusText;

    public ItemSummaryBaseBinding(DataBindingComponent bindingComponent,
            View root, AppCompatImageView avatarImage,
            LinearLayoutCompat infoLayout, MaterialTextView nameText, MaterialTextView phoneText,
            MaterialTextView emailText, MaterialTextView statusText) {
        // A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, ZERO_INDEX);
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.statusText = statusText;
        // Searched by id in the root's hierarchy rather than passed in, so every subclass gets
        // this field without changing its constructor arguments; findViewById returns null when
        // the id is absent.
        this.tvMandatory = root.findViewById(R.id.tvMandatory);
    }
}
