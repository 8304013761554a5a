/*
 * Holds the five views of one group card after they have been found, so a caller can fill the
 * picture, the name and the two counts without looking them up again.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of one group card of the all-groups grid (layout activity_all_groups_2). */
public final class GroupCardBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final AppCompatTextView name;
    public final AppCompatTextView membersCount;
    public final AppCompatTextView postsCount;

    /**
     * Each argument is stored as given and none is checked, so a null view only fails later, when
     * that field is used.
     */
    public GroupCardBinding(ConstraintLayout root, AppCompatImageView image, AppCompatTextView name,
            AppCompatTextView membersCount, AppCompatTextView postsCount) {
        this.root = root;
        this.image = image;
        this.name = name;
        this.membersCount = membersCount;
        this.postsCount = postsCount;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
