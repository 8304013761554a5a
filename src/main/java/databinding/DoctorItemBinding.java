/*
 * Stores the root card and seventeen views of one doctor row in final fields, with no checks. It
 * does not implement ViewBinding, so it cannot go where a ViewBinding is expected. It has no
 * inflate or bind factory: the caller finds every view and passes it in.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of one doctor row (layout doctor_item_binding) that DoctorListAdapter shows: photo
 * and online status, name, categories, rating, experience and consulted patients. The adapter
 * finds the views and hands them in, in layout id order.
 */
public final class DoctorItemBinding {
    /**
     * This is what getRoot returns. itemLayout is a separate field of the same type; root comes
     * first in the constructor and itemLayout tenth, and a swap would compile.
     */
    public final MaterialCardView root;
    public final AppCompatImageView iconView;
    /**
     * profileImage and statusImage share the type CircleImageView and sit third and fourth in the
     * constructor, so their order must be kept by hand.
     */
    public final CircleImageView profileImage;
    public final CircleImageView statusImage;
    public final AppCompatTextView nameText;
    /**
     * ratingLayout, experienceLayout and consultedLayout are all LinearLayout and passed side by
     * side, so a mix-up among them goes unnoticed by the compiler.
     */
    public final LinearLayout ratingLayout;
    public final LinearLayout experienceLayout;
    public final LinearLayout consultedLayout;
    public final ConstraintLayout statsLayout;
    public final MaterialCardView itemLayout;
    public final Space experienceSpace;
    public final Space consultedSpace;
    public final AppCompatTextView categoryText;
    public final MaterialTextView ratingText;
    public final AppCompatTextView reviewsText;
    public final AppCompatTextView consultedText;
    public final AppCompatTextView patientsLabel;
    public final AppCompatTextView experienceText;

    /**
     * Parameter order equals field order. After ratingText come four AppCompatTextView arguments
     * in a row: reviewsText, consultedText, patientsLabel and experienceText. The two Spaces also
     * sit together, so no swap within these runs is caught at compile time.
     */
    public DoctorItemBinding(MaterialCardView root, AppCompatImageView iconView, CircleImageView profileImage,
            CircleImageView statusImage, AppCompatTextView nameText, LinearLayout ratingLayout,
            LinearLayout experienceLayout, LinearLayout consultedLayout, ConstraintLayout statsLayout,
            MaterialCardView itemLayout, Space experienceSpace, Space consultedSpace, AppCompatTextView categoryText,
            MaterialTextView ratingText, AppCompatTextView reviewsText, AppCompatTextView consultedText,
            AppCompatTextView patientsLabel, AppCompatTextView experienceText) {
        this.root = root;
        this.iconView = iconView;
        this.profileImage = profileImage;
        this.statusImage = statusImage;
        this.nameText = nameText;
        this.ratingLayout = ratingLayout;
        this.experienceLayout = experienceLayout;
        this.consultedLayout = consultedLayout;
        this.statsLayout = statsLayout;
        this.itemLayout = itemLayout;
        this.experienceSpace = experienceSpace;
        this.consultedSpace = consultedSpace;
        this.categoryText = categoryText;
        this.ratingText = ratingText;
        this.reviewsText = reviewsText;
        this.consultedText = consultedText;
        this.patientsLabel = patientsLabel;
        this.experienceText = experienceText;
    }

    /**
     * A plain getter, not an override, since the class implements no binding interface.
     */
    public MaterialCardView getRoot() {
        return root;
    }
}
