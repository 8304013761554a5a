/*
 * Holds the five views of one review row. They are set once in the constructor and read directly
 * through public final fields.
 */
package items;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixrevio.util.ReadMoreTextView;

/** Views of one review row (activity_rate_review_2): stars, reviewer, date and remarks. */
public final class RatingItemBinding {
    public final LinearLayout root;
    public final AppCompatRatingBar ratingBar;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final ReadMoreTextView remarksText;

    /**
     * No argument is checked, so a null view is stored as given.
     */
    public RatingItemBinding(LinearLayout root, AppCompatRatingBar ratingBar, AppCompatTextView nameText,
                             AppCompatTextView dateText, ReadMoreTextView remarksText) {
        this.root = root;
        this.ratingBar = ratingBar;
        this.nameText = nameText;
        this.dateText = dateText;
        this.remarksText = remarksText;
    }
}
