/*
 * Holds the rate-and-review screen's views as passed in by its caller; it inflates and looks up
 * nothing itself, so each field is exactly the object handed to the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Views of activity_rate_review: the doctor's header, the rating form and the list of reviews. */
public final class ActivityRateReviewBinding {
    /**
     * rootView and scrollView share the type NestedScrollView but are kept as separate fields;
     * nothing here requires them to be different views.
     */
    public final NestedScrollView rootView;
    public final MaterialCardView bottomCard;
    public final TextInputEditText reviewInput;
    public final FrameLayout loaderFrame;
    public final DependencyBinder header;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageView doctorImage;
    public final MaterialTextView averageRatingText;
    public final LinearLayout ratingSection;
    public final LinearLayoutCompat reviewSection;
    public final NestedScrollView scrollView;
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView reviewsList;
    public final MaterialTextView primaryActionText;
    public final MaterialTextView secondaryActionText;
    public final MaterialTextView totalReviewsText;
    public final CardView submitButton;

    /**
     * Stores its seventeen arguments in the fields of the same names without checks, so a null
     * argument leaves that field null and the first method call on it throws NullPointerException.
     */
    public ActivityRateReviewBinding(NestedScrollView rootView, MaterialCardView bottomCard, TextInputEditText reviewInput,
                                     FrameLayout loaderFrame, DependencyBinder header, AppCompatImageButton closeButton,
                                     AppCompatImageView doctorImage, MaterialTextView averageRatingText, LinearLayout ratingSection,
                                     LinearLayoutCompat reviewSection, NestedScrollView scrollView, AppCompatRatingBar ratingBar,
                                     RecyclerView reviewsList, MaterialTextView primaryActionText, MaterialTextView secondaryActionText,
                                     MaterialTextView totalReviewsText, CardView submitButton) {
        this.rootView = rootView;
        this.bottomCard = bottomCard;
        this.reviewInput = reviewInput;
        this.loaderFrame = loaderFrame;
        this.header = header;
        this.closeButton = closeButton;
        this.doctorImage = doctorImage;
        this.averageRatingText = averageRatingText;
        this.ratingSection = ratingSection;
        this.reviewSection = reviewSection;
        this.scrollView = scrollView;
        this.ratingBar = ratingBar;
        this.reviewsList = reviewsList;
        this.primaryActionText = primaryActionText;
        this.secondaryActionText = secondaryActionText;
        this.totalReviewsText = totalReviewsText;
        this.submitButton = submitButton;
    }
}
