/*
 * Ties the profile header's look to how far the app bar has scrolled. As the bar collapses, the
 * profile card and title shrink in proportion. Once it is fully collapsed, a header card and a
 * subtitle appear. Each callback recomputes everything from the current offset, so no state is
 * kept between calls apart from the activity.
 */
package profile;

import app.ui.binding.UserProfileBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixrevio.ui.profile_user.UserProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * The activity whose binding holds the views this listener scales and shows.
     */
    public final UserProfileActivity activity;

    public AppBarOffsetListener(UserProfileActivity userProfileActivity) {
        this.activity =  userProfileActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int defaultValue = UserProfileActivity.DEFAULT_VALUE;
        UserProfileActivity activity = this.activity;
        // Fails fast on a null activity before any binding is read.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // Math.abs makes the offset's sign irrelevant, so range 400 and offset -100 give a
        // fraction of 0.25. A range of 0 makes this 0/0 in float, which yields NaN rather than an
        // exception.
        float fraction = ((float) Math.abs(verticalOffset)) / ((float) totalScrollRange);
        // The bar counts as collapsed when the offset reaches the full range, for example offset
        // -400 with range 400. With a range of 0 this is always true.
        boolean collapsed = Math.abs(verticalOffset) >= totalScrollRange;
        // Scale runs from 1 when expanded down to 0 when fully collapsed; a fraction of 0.25 gives
        // 0.75.
        float scale = 1.0f - fraction;
        // binding is reread from the activity before every view access and throws
        // UninitializedPropertyAccessException named "binding" if unset, so the listener must not
        // fire before the activity assigns it.
        UserProfileBinding insuranceFormBinding = activity.binding;
        if (insuranceFormBinding != null) {
            ((MaterialCardView) insuranceFormBinding.profileCardView).setScaleX(scale);
            UserProfileBinding insuranceFormBinding2 = activity.binding;
            if (insuranceFormBinding2 != null) {
                ((MaterialCardView) insuranceFormBinding2.profileCardView).setScaleY(scale);
                UserProfileBinding insuranceFormBinding3 = activity.binding;
                if (insuranceFormBinding3 != null) {
                    insuranceFormBinding3.titleView.setScaleX(scale);
                    UserProfileBinding insuranceFormBinding4 = activity.binding;
                    if (insuranceFormBinding4 != null) {
                        insuranceFormBinding4.titleView.setScaleY(scale);
                        // Visibility 0 shows the header card and the subtitle. Visibility 4
                        // (View.INVISIBLE) hides them but keeps their layout space, so the views
                        // around them do not move when they toggle.
                        if (collapsed) {
                            UserProfileBinding insuranceFormBinding5 = activity.binding;
                            if (insuranceFormBinding5 != null) {
                                ((MaterialCardView) insuranceFormBinding5.headerCardView).setVisibility(0);
                                UserProfileBinding insuranceFormBinding6 = activity.binding;
                                if (insuranceFormBinding6 != null) {
                                    insuranceFormBinding6.subtitleView.setVisibility(0);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            UserProfileBinding insuranceFormBinding7 = activity.binding;
                            if (insuranceFormBinding7 != null) {
                                ((MaterialCardView) insuranceFormBinding7.headerCardView).setVisibility(4);
                                UserProfileBinding insuranceFormBinding8 = activity.binding;
                                if (insuranceFormBinding8 != null) {
                                    insuranceFormBinding8.subtitleView.setVisibility(4);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
