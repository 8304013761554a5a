package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of a patient search row: the card, the avatar, the expand
 * icon, the phone, e-mail, name and patient id texts. PatientSearchAdapter finds the views and
 * hands them in.
 */
public final class PatientSearchRowBinding implements ViewBinding {
    public final MaterialCardView root;
    public final View loadImage;
    public final View imgExpand;
    public final MaterialTextView tvAddress;
    public final MaterialTextView tvEmail;
    public final AppCompatTextView tvHeader;
    public final MaterialTextView tvNotSer;

    public PatientSearchRowBinding(MaterialCardView root, View loadImage, View imgExpand, MaterialTextView tvAddress,
            MaterialTextView tvEmail, AppCompatTextView tvHeader, MaterialTextView tvNotSer) {
        this.root = root;
        this.loadImage = loadImage;
        this.imgExpand = imgExpand;
        this.tvAddress = tvAddress;
        this.tvEmail = tvEmail;
        this.tvHeader = tvHeader;
        this.tvNotSer = tvNotSer;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
