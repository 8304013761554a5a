package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.util.reaction.MyReactButton;

import app.util.ViewUtils;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Plain view holder with no data binding. Instances come from bind, which checks every required
 * view first.
 */
public final  class ProfileItemBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView actionImage;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialTextView countText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final MyReactButton reactButton;
    @NonNull
    public final LinearLayoutCompat reactionsLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View separator;
    @NonNull
    public final AppCompatImageView statusImage;
    @NonNull
    public final AppCompatImageView profileImage;
    @NonNull
    public final CircleImageView profileCircle;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * The parameter order differs from the field order. rootView is stored as rootLayout, and the
     * card passed from bind is its mainContainer view.
     */
    public ProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView profileImage, @NonNull CircleImageView profileCircle, @NonNull AppCompatImageView badgeImage, @NonNull AppCompatImageView statusImage, @NonNull AppCompatImageView actionImage, @NonNull View divider, @NonNull LinearLayoutCompat reactionsLayout, @NonNull MaterialCardView cardView, @NonNull MyReactButton reactButton, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView countText, @NonNull MaterialTextView footerText, @NonNull MaterialButton actionButton, @NonNull View separator) {
        this.contentLayout = contentLayout;
        this.rootLayout = rootView;
        this.profileImage = profileImage;
        this.profileCircle = profileCircle;
        this.badgeImage = badgeImage;
        this.statusImage = statusImage;
        this.actionImage = actionImage;
        this.divider = divider;
        this.reactionsLayout = reactionsLayout;
        this.cardView = cardView;
        this.reactButton = reactButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.footerText = footerText;
        this.actionButton = actionButton;
        this.separator = separator;
    }

    // Looks up every required child view and fails with the id of the first missing one.
    @NonNull
    public static ProfileItemBinding bind(@NonNull View rootView) {

        // resourceId is set before each lookup, so when a lookup returns null it still holds the
        // id that failed. Lookups run in this order and stop at the first miss. Example: if both
        // profileImage and separator are missing, the message names profileImage.
        int resourceId = R.id.contentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewUtils.findChildViewById(R.id.contentLayout, rootView);
        if(contentLayout != null ) {
            resourceId = R.id.guidelineLeft;
            // Both guidelines must exist for bind to succeed, but they are not kept in the
            // binding.
            Guideline guidelineLeft = (Guideline) ViewUtils.findChildViewById( R.id.guidelineLeft, rootView);
            if(guidelineLeft != null) {
                resourceId = R.id.profileImage;
                AppCompatImageView profileImage = (AppCompatImageView) ViewUtils.findChildViewById( R.id.profileImage, rootView);
                if(profileImage != null) {
                    resourceId = R.id.profileCircle;
                    CircleImageView profileCircle = (CircleImageView) ViewUtils.findChildViewById(R.id.profileCircle, rootView);
                    if(profileCircle != null) {
                        resourceId = R.id.badgeImage;
                        AppCompatImageView badgeImage = (AppCompatImageView) ViewUtils.findChildViewById(R.id.badgeImage, rootView);
                        if(badgeImage != null) {
                            resourceId = R.id.statusImage;
                            AppCompatImageView statusImage = (AppCompatImageView) ViewUtils.findChildViewById(R.id.statusImage, rootView);
                            if(statusImage != null) {
                                resourceId = R.id.actionImage;
                                AppCompatImageView actionImage = (AppCompatImageView) ViewUtils.findChildViewById(R.id.actionImage, rootView);
                                if(actionImage != null) {
                                    resourceId = R.id.divider;
                                    View divider = ViewUtils.findChildViewById(R.id.divider, rootView);
                                    if(divider != null) {
                                        resourceId = R.id.linearLayout;
                                        // Looked up by the id linearLayout, separately from
                                        // reactionsLayout below. Both are required, and only
                                        // reactionsLayout is kept.
                                        LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewUtils.findChildViewById(R.id.linearLayout, rootView);
                                        if(linearLayout != null) {
                                            resourceId = R.id.reactionsLayout;
                                            LinearLayoutCompat reactionsLayout = (LinearLayoutCompat) ViewUtils.findChildViewById(R.id.reactionsLayout,
                                                    rootView);
                                            if(reactionsLayout != null) {
                                                resourceId = R.id.mainContainer;
                                                // The view with id mainContainer is stored as
                                                // cardView.
                                                MaterialCardView mainContainer = (MaterialCardView) ViewUtils.findChildViewById( R.id.mainContainer, rootView);
                                                if(mainContainer != null) {
                                                    resourceId = R.id.reactButton;
                                                    MyReactButton reactButton = (MyReactButton) ViewUtils.findChildViewById(R.id.reactButton, rootView);
                                                    if(reactButton != null) {
                                                        resourceId = R.id.titleText;
                                                        MaterialTextView titleText = (MaterialTextView) ViewUtils.findChildViewById( R.id.titleText, rootView);
                                                        if(titleText != null) {
                                                            resourceId = R.id.subtitleText;
                                                            MaterialTextView subtitleText = (MaterialTextView) ViewUtils.findChildViewById( R.id.subtitleText,
                                                                    rootView);
                                                            if(subtitleText != null) {
                                                                resourceId = R.id.countText;
                                                                MaterialTextView countText = (MaterialTextView) ViewUtils.findChildViewById( R.id.countText, rootView);
                                                                if(countText != null) {
                                                                    resourceId = R.id.footerText;
                                                                    MaterialTextView footerText = (MaterialTextView) ViewUtils.findChildViewById( R.id.footerText,
                                                                            rootView);
                                                                    if(footerText != null) {
                                                                        resourceId = R.id.actionButton;
                                                                        MaterialButton actionButton = (MaterialButton) ViewUtils.findChildViewById( R.id.actionButton,
                                                                                rootView);
                                                                        if(actionButton != null) {
                                                                            resourceId = R.id.separator;
                                                                            // divider and separator are looked up without a
                                                                            // cast, so a view of any type with these ids passes.
                                                                            View separator = ViewUtils.findChildViewById( R.id.separator, rootView);
                                                                            if(separator != null) {
                                                                                resourceId = R.id.guidelineRight;
                                                                                Guideline guidelineRight = (Guideline) ViewUtils.findChildViewById( R.id.guidelineRight,
                                                                                        rootView);
                                                                                if(guidelineRight != null) {
                                                                                    // rootView must itself be a ConstraintLayout. Any
                                                                                    // other root type throws ClassCastException, even
                                                                                    // after every child was found.
                                                                                    return new ProfileItemBinding((ConstraintLayout)rootView,
                                                                                            contentLayout,
                                                                                            profileImage,
                                                                                            profileCircle,
                                                                                            badgeImage,
                                                                                            statusImage,
                                                                                            actionImage,
                                                                                            divider,
                                                                                            reactionsLayout,
                                                                                            mainContainer,
                                                                                            reactButton,
                                                                                            titleText,
                                                                                            subtitleText,
                                                                                            countText,
                                                                                            footerText,
                                                                                            actionButton,
                                                                                            separator);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. resourceId then holds the id of that
        // lookup.
        String resourceName = rootView.getResources().getResourceName(resourceId);
        // The failure is reported as a NullPointerException whose message ends with the full
        // resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
