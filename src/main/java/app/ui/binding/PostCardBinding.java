/*
 * Inflates a card layout and resolves its child views into final fields, failing fast when any
 * required view is absent. inflate inflates the layout detached, then looks up each child ID in a
 * fixed order inside nested null checks. Before each lookup it stores that ID in i, so the first
 * lookup that returns null drops straight to the single throw, which names that view. When every
 * lookup succeeds, the views go by position to the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.util.ReadMoreTextView;
import com.ixrevio.util.reaction.MyReactButton;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

/**
 * A plain view holder with no data-binding base. It has no variables, dirty flags or rebind step,
 * and every field is final and set once, so the views it exposes never change for the life of an
 * instance.
 */
public final class PostCardBinding {
    /**
     * This one is not found by a lookup. inflate casts the inflated root to MaterialCardView, so
     * the layout's top element must be that class or a subclass, or a ClassCastException is thrown
     * once all child lookups pass.
     */
    public final MaterialCardView rootCard;
    /**
     * This comes from the first lookup in inflate. From here down the fields follow the same order
     * as the lookups, minus one LinearLayoutCompat that inflate checks but does not keep.
     */
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final ConstraintLayout constraintContainer;
    public final AppCompatImageView avatarImage;
    /**
     * A CircleImageView from the de.hdodenhof library. The cast in inflate needs that class or a
     * subclass at this ID, so a plain ImageView would fail.
     */
    public final CircleImageView userAvatar;
    public final AppCompatImageView coverImage;
    public final AppCompatImageView commentIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView saveIcon;
    /**
     * Also a CircleImageView, unlike the other icon fields, which are AppCompatImageView.
     */
    public final CircleImageView likeIcon;
    /**
     * A framework LinearLayout, while footerContainer is a LinearLayoutCompat. Neither class
     * extends the other, so each ID must carry exactly the type it is cast to.
     */
    public final LinearLayout actionBar;
    public final LinearLayoutCompat footerContainer;
    /**
     * The two ProgressBar fields share a type, so only their place in the constructor call decides
     * which found view lands in which field.
     */
    public final ProgressBar loadingSpinner;
    public final ProgressBar uploadProgress;
    /**
     * A custom reaction button class. inflate casts to it, so the layout must declare this class
     * or a subclass at this ID.
     */
    public final MyReactButton reactButton;
    public final MaterialTextView authorName;
    public final MaterialTextView likeCount;
    public final MaterialTextView viewCount;
    public final AppCompatTextView tagLabel;
    public final MaterialButton followButton;
    public final MaterialTextView commentCount;
    public final MaterialButton moreButton;
    /**
     * A custom ReadMoreTextView rather than a MaterialTextView, so the cast in inflate requires
     * that class in the layout.
     */
    public final ReadMoreTextView bodyText;
    public final MaterialTextView locationLabel;
    public final MaterialTextView shareCount;
    public final AppCompatTextView dateLabel;
    public final MaterialTextView postTitle;
    public final MaterialTextView timeLabel;
    public final MaterialTextView statusLabel;
    /**
     * This is the last field and the last lookup in inflate; that lookup succeeding is what allows
     * the constructor call.
     */
    public final FrameLayout bottomSheet;

    /**
     * Stores every argument as given, with no null checks; inflate only calls it once all lookups
     * have passed. Nine parameters are MaterialTextView and five are AppCompatImageView, so a
     * reordered argument list still compiles but binds the wrong view to a field.
     */
    public PostCardBinding(
            MaterialCardView rootCard,
            FrameLayout frameTop,
            FrameLayout frameBottom,
            ConstraintLayout constraintContainer,
            AppCompatImageView avatarImage,
            CircleImageView userAvatar,
            AppCompatImageView coverImage,
            AppCompatImageView commentIcon,
            AppCompatImageView shareIcon,
            AppCompatImageView saveIcon,
            CircleImageView likeIcon,
            LinearLayout actionBar,
            LinearLayoutCompat footerContainer,
            ProgressBar loadingSpinner,
            ProgressBar uploadProgress,
            MyReactButton reactButton,
            MaterialTextView authorName,
            MaterialTextView likeCount,
            MaterialTextView viewCount,
            AppCompatTextView tagLabel,
            MaterialButton followButton,
            MaterialTextView commentCount,
            MaterialButton moreButton,
            ReadMoreTextView bodyText,
            MaterialTextView locationLabel,
            MaterialTextView shareCount,
            AppCompatTextView dateLabel,
            MaterialTextView postTitle,
            MaterialTextView timeLabel,
            MaterialTextView statusLabel,
            FrameLayout bottomSheet) {
        this.rootCard = rootCard;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.constraintContainer = constraintContainer;
        this.avatarImage = avatarImage;
        this.userAvatar = userAvatar;
        this.coverImage = coverImage;
        this.commentIcon = commentIcon;
        this.shareIcon = shareIcon;
        this.saveIcon = saveIcon;
        this.likeIcon = likeIcon;
        this.actionBar = actionBar;
        this.footerContainer = footerContainer;
        this.loadingSpinner = loadingSpinner;
        this.uploadProgress = uploadProgress;
        this.reactButton = reactButton;
        this.authorName = authorName;
        this.likeCount = likeCount;
        this.viewCount = viewCount;
        this.tagLabel = tagLabel;
        this.followButton = followButton;
        this.commentCount = commentCount;
        this.moreButton = moreButton;
        this.bodyText = bodyText;
        this.locationLabel = locationLabel;
        this.shareCount = shareCount;
        this.dateLabel = dateLabel;
        this.postTitle = postTitle;
        this.timeLabel = timeLabel;
        this.statusLabel = statusLabel;
        this.bottomSheet = bottomSheet;
    }

    /**
     * Builds the binding from a fresh inflation on each call. viewGroup may be null; it never
     * receives the view, and when present it only supplies layout parameters for the root. Returns
     * with every field non-null, or throws.
     */
    public static PostCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the returned root is not added to viewGroup and the caller
        // decides where it goes.
        View view = layoutInflater.inflate(2131558784, viewGroup, false);
        // i holds the ID of the view being sought. It starts with the first lookup's ID and is
        // reassigned just before each later lookup.
        int i = 2131362545;
        // findChildViewById checks the descendants of view, never view itself, and returns null on
        // a miss. A view found with the wrong class is not a miss: the cast throws
        // ClassCastException instead of reaching the NullPointerException below.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362545);
        if (frameLayout != null) {
            // Each step repeats the same pattern: set i, look up, and go deeper only on non-null.
            // The lookups therefore run strictly in this order, and the ones after the first gap
            // are never checked.
            i = 2131362543;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131362543);
            if (frameLayout2 != null) {
                i = 2131362562;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362562);
                if (constraintLayout != null) {
                    i = 2131362804;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362804);
                    if (appCompatImageView != null) {
                        i = 2131362745;
                        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, 2131362745);
                        if (circleImageView != null) {
                            i = 2131362838;
                            // Starts a run of four AppCompatImageView lookups, passed as
                            // coverImage, commentIcon, shareIcon and saveIcon in that order;
                            // avatarImage above is the fifth of that type.
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362838);
                            if (appCompatImageView2 != null) {
                                i = 2131362840;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362840);
                                if (appCompatImageView3 != null) {
                                    i = 2131362751;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362751);
                                    if (appCompatImageView4 != null) {
                                        i = 2131362779;
                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362779);
                                        if (appCompatImageView5 != null) {
                                            i = 2131362780;
                                            CircleImageView circleImageView2 = (CircleImageView) ViewBindings.findChildViewById(view, 2131362780);
                                            if (circleImageView2 != null) {
                                                // A miss at this check aborts inflate like any
                                                // other, with this ID in the message.
                                                i = 2131362960;
                                                // Required in the layout, but not kept as a field
                                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362960)) != null) {
                                                    i = 2131362913;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362913);
                                                    if (linearLayout != null) {
                                                        i = 2131362996;
                                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362996);
                                                        if (linearLayoutCompat != null) {
                                                            i = 2131363011;
                                                            // The first ProgressBar becomes loadingSpinner and
                                                            // the one just below becomes uploadProgress, purely
                                                            // through their argument positions.
                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363011);
                                                            if (progressBar != null) {
                                                                i = 2131363226;
                                                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, 2131363226);
                                                                if (progressBar2 != null) {
                                                                    i = 2131363369;
                                                                    MyReactButton myReactButton = (MyReactButton) ViewBindings.findChildViewById(view, 2131363369);
                                                                    if (myReactButton != null) {
                                                                        i = 2131363779;
                                                                        // Starts the text views: this lookup and the next
                                                                        // two MaterialTextView lookups become authorName,
                                                                        // likeCount and viewCount.
                                                                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363779);
                                                                        if (materialTextView != null) {
                                                                            i = 2131363815;
                                                                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363815);
                                                                            if (materialTextView2 != null) {
                                                                                i = 2131363818;
                                                                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363818);
                                                                                if (materialTextView3 != null) {
                                                                                    i = 2131363906;
                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363906);
                                                                                    if (appCompatTextView != null) {
                                                                                        i = 2131363907;
                                                                                        // The first of two MaterialButton lookups. This one
                                                                                        // is passed as followButton, and the one two steps
                                                                                        // later as moreButton.
                                                                                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131363907);
                                                                                        if (materialButton != null) {
                                                                                            i = 2131363908;
                                                                                            MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363908);
                                                                                            if (materialTextView4 != null) {
                                                                                                i = 2131363909;
                                                                                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131363909);
                                                                                                if (materialButton2 != null) {
                                                                                                    i = 2131363911;
                                                                                                    ReadMoreTextView readMoreTextView = (ReadMoreTextView) ViewBindings.findChildViewById(view, 2131363911);
                                                                                                    if (readMoreTextView != null) {
                                                                                                        i = 2131364076;
                                                                                                        // This MaterialTextView and the next become
                                                                                                        // locationLabel and shareCount. The last three,
                                                                                                        // after dateLabel, become postTitle, timeLabel and
                                                                                                        // statusLabel.
                                                                                                        MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131364076);
                                                                                                        if (materialTextView5 != null) {
                                                                                                            i = 2131364086;
                                                                                                            MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131364086);
                                                                                                            if (materialTextView6 != null) {
                                                                                                                i = 2131363949;
                                                                                                                // The second AppCompatTextView lookup. The first is
                                                                                                                // passed as tagLabel and this one as dateLabel.
                                                                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363949);
                                                                                                                if (appCompatTextView2 != null) {
                                                                                                                    i = 2131363963;
                                                                                                                    MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363963);
                                                                                                                    if (materialTextView7 != null) {
                                                                                                                        i = 2131363966;
                                                                                                                        MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363966);
                                                                                                                        if (materialTextView8 != null) {
                                                                                                                            i = 2131363967;
                                                                                                                            MaterialTextView materialTextView9 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363967);
                                                                                                                            if (materialTextView9 != null) {
                                                                                                                                i = 2131364155;
                                                                                                                                // The final lookup. Getting past it means every
                                                                                                                                // required view exists, so the constructor never
                                                                                                                                // receives null from this method.
                                                                                                                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, 2131364155);
                                                                                                                                if (frameLayout3 != null) {
                                                                                                                                    // The root is cast here, after the child checks, so
                                                                                                                                    // a root of the wrong type surfaces as
                                                                                                                                    // ClassCastException only when all the children are
                                                                                                                                    // present. The arguments follow the constructor's
                                                                                                                                    // parameter order exactly.
                                                                                                                                    return new PostCardBinding((MaterialCardView) view, frameLayout, frameLayout2, constraintLayout, appCompatImageView, circleImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, circleImageView2, linearLayout, linearLayoutCompat, progressBar, progressBar2, myReactButton, materialTextView, materialTextView2, materialTextView3, appCompatTextView, materialButton, materialTextView4, materialButton2, readMoreTextView, materialTextView5, materialTextView6, appCompatTextView2, materialTextView7, materialTextView8, materialTextView9, frameLayout3);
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
        // Reached only when a lookup returned null. i still holds that lookup's ID, and
        // getResourceName turns it into a package:type/entry name for the message. For example, if
        // the first lookup succeeds and the second misses, i is 2131362543 when control falls out
        // of the nesting.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
