/*
 * Holds the views of a ConstraintLayout-rooted item made up of images, texts, a reaction area and
 * an action button. bind searches the root for each required id in a fixed order, stops at the
 * first missing view and throws an exception that names it. When every view is found, bind builds
 * the binding through the constructor. Three looked-up views, the two guidelines and linearLayout,
 * are only checked for presence and are not kept.
 */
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

import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

public final  class ProfileItemBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView actionImage;
    @NonNull
    public final AppCompatImageView badgeImage;
    /**
     * Receives the view found under R.id.mainContainer, not one with a cardView id.
     */
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialTextView countText;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * A plain View, so any view type with the divider id satisfies bind.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final MyReactButton reactButton;
    /**
     * Filled from R.id.reactionsLayout; the separate linearLayout lookup in bind is not stored.
     */
    @NonNull
    public final LinearLayoutCompat reactionsLayout;
    /**
     * The root view itself, which bind casts to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Like divider, a plain View, so bind accepts any view type under the separator id.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final AppCompatImageView statusImage;
    @NonNull
    public final AppCompatImageView profileImage;
    /**
     * Kept separately from profileImage, and bind requires both views to exist.
     */
    @NonNull
    public final CircleImageView profileCircle;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * The constructor takes four AppCompatImageView and four MaterialTextView parameters, so
     * swapping two of the same type compiles but binds the wrong views. Every argument is stored
     * as given, and nothing is looked up here.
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

        // resourceId always holds the id currently being looked up. When a lookup returns null,
        // control falls out of the nesting with that id still set. Starting it at contentLayout
        // means a missing first view is reported correctly.
        int resourceId = R.id.contentLayout;
        // ViewBindings.findChildViewById searches the views under rootView, not rootView itself. A
        // null result means the id is absent from this layout instance.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
        // Each lookup runs only after all earlier ones succeed, so this order is the order in
        // which missing views are reported. For example, if both badgeImage and titleText are
        // missing, only badgeImage is named.
        if(contentLayout != null ) {
            resourceId = R.id.guidelineLeft;
            // The left guideline is required but only checked; it is not passed to the
            // constructor.
            Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineLeft);
            if(guidelineLeft != null) {
                resourceId = R.id.profileImage;
                AppCompatImageView profileImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.profileImage);
                if(profileImage != null) {
                    resourceId = R.id.profileCircle;
                    CircleImageView profileCircle = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.profileCircle);
                    if(profileCircle != null) {
                        resourceId = R.id.badgeImage;
                        AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.badgeImage);
                        if(badgeImage != null) {
                            resourceId = R.id.statusImage;
                            AppCompatImageView statusImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.statusImage);
                            if(statusImage != null) {
                                resourceId = R.id.actionImage;
                                AppCompatImageView actionImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.actionImage);
                                if(actionImage != null) {
                                    resourceId = R.id.divider;
                                    // Found as a plain View, so no cast can fail for this lookup.
                                    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                                    if(divider != null) {
                                        resourceId = R.id.linearLayout;
                                        // linearLayout is also only checked for presence and then
                                        // dropped.
                                        LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.linearLayout);
                                        if(linearLayout != null) {
                                            resourceId = R.id.reactionsLayout;
                                            LinearLayoutCompat reactionsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.reactionsLayout);
                                            if(reactionsLayout != null) {
                                                resourceId = R.id.mainContainer;
                                                // The card found here becomes the cardView field.
                                                MaterialCardView mainContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.mainContainer);
                                                if(mainContainer != null) {
                                                    resourceId = R.id.reactButton;
                                                    // As with every typed lookup here, a view of the
                                                    // wrong type makes the cast throw ClassCastException
                                                    // rather than the missing-view exception.
                                                    MyReactButton reactButton = (MyReactButton) ViewBindings.findChildViewById(rootView, R.id.reactButton);
                                                    if(reactButton != null) {
                                                        resourceId = R.id.titleText;
                                                        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
                                                        if(titleText != null) {
                                                            resourceId = R.id.subtitleText;
                                                            MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
                                                            if(subtitleText != null) {
                                                                resourceId = R.id.countText;
                                                                MaterialTextView countText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.countText);
                                                                if(countText != null) {
                                                                    resourceId = R.id.footerText;
                                                                    MaterialTextView footerText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.footerText);
                                                                    if(footerText != null) {
                                                                        resourceId = R.id.actionButton;
                                                                        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.actionButton);
                                                                        if(actionButton != null) {
                                                                            resourceId = R.id.separator;
                                                                            View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
                                                                            if(separator != null) {
                                                                                resourceId = R.id.guidelineRight;
                                                                                // The right guideline is the last check, and it is
                                                                                // not kept either.
                                                                                Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineRight);
                                                                                if(guidelineRight != null) {
                                                                                    // Reached only when all 19 lookups succeed. The cast
                                                                                    // throws ClassCastException if rootView is not a
                                                                                    // ConstraintLayout.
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
        // Every failed lookup lands here. getResourceName turns the id into package:type/entry
        // form, so a missing profileCircle gives a name ending in id/profileCircle.
        String resourceName = rootView.getResources().getResourceName(resourceId);
        // The message is the fixed prefix followed by that resource name, and the exception type
        // is NullPointerException whichever view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
