/*
 * One OnClickListener class serves many screens. The int kind picks a branch, and target is cast
 * to the type that branch expects, so a kind paired with the wrong target throws
 * ClassCastException on click. The branches open screens, flip flags through setters, dismiss
 * dialogs or popups, check a radio button, and expand or collapse a view. Most branches that read
 * a binding field throw an uninitialized-property error when it is null. Any kind outside 0 to 13
 * reaches the default branch, which treats target as a PatientPickerDialog.
 */
package app.solbetia.cost;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.ui.binding.PanelBinding;
import app.ui.binding.HomeSearchBinding;
import app.ui.binding.ProductsBinding;

import app.audio.ProductsFragment;

import app.timeline.TimelineFragment;

import app.consultation3.DoctorDetailDialog;

import app.patient.select.PatientPickerAction;
import app.patient.select.PatientPickerDialog;

import app.ui.handlers.HomeFragment;

import app.comment.doctorTagging.MentionController;

import sortdialog.SortDialog;

import app.ui.listeners.EventRouter;

import kotlin.text.StringsKt;
import app.text.StringUtils;

import androidx.appcompat.widget.PopupMenu;

import androidx.activity.result.ActivityResultLauncher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.activity.ComponentActivity;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;
import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.auth.resetPassword.ResetPasswordActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.consultation.FilterActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.solbeTia.addIxrevioUser.AddIxrevioUserActivity;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.homeSearch.HomeSearchActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormAdapter;

// Click listener shared by several screens; the kind selects the action for the target.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 13 each have their own case; every other value, negative ones included, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match what the case for kind casts
     * it to.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int state_none = PackagePurchaseForActivity.STATE_NONE;
                PackagePurchaseForActivity packagePurchaseForActivity = (PackagePurchaseForActivity) target;
                // Throws if target is null, before anything else runs.
                Intrinsics.checkNotNullParameter(packagePurchaseForActivity, "this$0");
                ActivityResultLauncher<Intent> activityResultLauncher = packagePurchaseForActivity.secondResultLauncher;
                // If the launcher has not been set, the click does nothing; otherwise the add-user
                // screen starts for a result.
                if (activityResultLauncher != null) {
                    Intent intent = new Intent(packagePurchaseForActivity, AddIxrevioUserActivity.class);
                    // The add-user screen receives the activity's current selected members as a
                    // parcelable list under "models".
                    intent.putParcelableArrayListExtra("models", packagePurchaseForActivity.selectedMembers);
                    activityResultLauncher.launch(intent, null);
                }
                return;
            }
            case 1: {
                int default_tab = HomeActivity.DEFAULT_TAB;
                HomeActivity homeActivity = (HomeActivity) target;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.startActivity(new Intent(homeActivity, HomeSearchActivity.class));
                return;
            }
            case 2: {
                int default_int = LoginActivity.DEFAULT_INT;
                LoginActivity loginActivity = (LoginActivity) target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Reads the field and writes the inverse through the setter, so any side effects
                // in setRememberMe run on each toggle.
                loginActivity.setRememberMe(!loginActivity.rememberMe);
                return;
            }
            case 3: {
                int default_page = HomeSearchActivity.DEFAULT_PAGE;
                HomeSearchActivity homeSearchActivity = (HomeSearchActivity) target;
                Intrinsics.checkNotNullParameter(homeSearchActivity, "this$0");
                HomeSearchBinding homeSearchBinding = homeSearchActivity.binding;
                if (homeSearchBinding != null) {
                    ((MaterialCardView) homeSearchBinding.cardView).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
            }
            case 4: {
                HomeFragment homeFragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // requireContext throws if the fragment is not attached when the click arrives.
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), AddFamilyMemberActivity.class));
                return;
            }
            case 5: {
                int initial_state = ResetPasswordActivity.INITIAL_STATE;
                ComponentActivity resetPasswordActivity = (ResetPasswordActivity) target;
                Intrinsics.checkNotNullParameter(resetPasswordActivity, "this$0");
                // Sends the click to the back-press dispatcher, so registered back callbacks run
                // before the activity's default back handling.
                resetPasswordActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 6: {
                int no_value = SignUpWithEmailActivity.NO_VALUE;
                SignUpWithEmailActivity signUpWithEmailActivity = (SignUpWithEmailActivity) target;
                Intrinsics.checkNotNullParameter(signUpWithEmailActivity, "this$0");
                // The popup menu anchors to the clicked view, so a null view throws here.
                Intrinsics.checkNotNull(view);
                PopupMenu popupMenuBuilder = new PopupMenu(signUpWithEmailActivity, view);
                popupMenuBuilder.getMenuInflater().inflate(R.menu.menu_click_dispatcher, popupMenuBuilder.getMenu());
                // Menu item clicks go to an EventRouter of kind 13 bound to the same activity.
                popupMenuBuilder.setOnMenuItemClickListener(new EventRouter(signUpWithEmailActivity, 13));
                popupMenuBuilder.show();
                return;
            }
            case 7: {
                MentionController mentionController = (MentionController) target;
                Intrinsics.checkNotNullParameter(mentionController, "this$0");
                PopupWindow popupWindow = mentionController.popup;
                // If the popup was never created the click does nothing.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            }
            case 8: {
                InsuranceProductFormAdapter.DobViewHolder dobViewHolder = (InsuranceProductFormAdapter.DobViewHolder) target;
                Intrinsics.checkNotNullParameter(dobViewHolder, "this$0");
                // Forwards the click to the row's root view, so whatever listener the root has
                // handles it.
                dobViewHolder.binding.getRoot().callOnClick();
                return;
            }
            case 9: {
                SortDialog sortDialog = (SortDialog) target;
                Intrinsics.checkNotNullParameter(sortDialog, "this$0");
                PanelBinding panelBinding = sortDialog.screen;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedProperty("screen");
                    throw null;
                }
                // Only an unchecked button is checked; clicking when it is already checked changes
                // nothing and fires no change event.
                if (!((RadioButton) panelBinding.emptyView).isChecked()) {
                    PanelBinding panelBinding2 = sortDialog.screen;
                    if (panelBinding2 != null) {
                        ((RadioButton) panelBinding2.emptyView).setChecked(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedProperty("screen");
                        throw null;
                    }
                }
                return;
            }
            case 10: {
                ProductsFragment productsFragment = (ProductsFragment) target;
                Intrinsics.checkNotNullParameter(productsFragment, "this$0");
                ProductsBinding productsBinding = productsFragment.binding;
                if (productsBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // The tag string decides the direction. "open" switches the tag to "close" and
                // shows expandableView; any other tag sets "open" and hides it, so the state
                // alternates with each click. The tag must be set before the first click, because
                // a null tag makes toString throw.
                if (StringUtils.matches(productsBinding.toggleIcon.getTag().toString(), "open")) {
                    ProductsBinding productsBinding2 = productsFragment.binding;
                    if (productsBinding2 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ImageView imageView = productsBinding2.toggleIcon;
                    imageView.setTag("close");
                    imageView.setImageResource(2131231418);
                    ProductsBinding productsBinding3 = productsFragment.binding;
                    if (productsBinding3 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    View view2 = productsBinding3.expandableView;
                    view2.animate();
                    // 0 is View.VISIBLE.
                    view2.setVisibility(0);
                    return;
                }
                ProductsBinding productsBinding5 = productsFragment.binding;
                if (productsBinding5 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                productsBinding5.toggleIcon.setTag("open");
                ProductsBinding productsBinding6 = productsFragment.binding;
                if (productsBinding6 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ImageView imageView2 = productsBinding6.toggleIcon;
                imageView2.setTag("open");
                imageView2.setImageResource(2131231643);
                ProductsBinding productsBinding7 = productsFragment.binding;
                if (productsBinding7 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                View view3 = productsBinding7.expandableView;
                view3.animate();
                // 8 is View.GONE, so the collapsed view takes no space.
                view3.setVisibility(8);
                return;
            }
            case 11: {
                TimelineFragment timelineFragment = (TimelineFragment) target;
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                // An incomplete profile sends the user to the profile screen instead of the family
                // member form.
                if (!timelineFragment.getApp2().isProfileComplete()) {
                    timelineFragment.startActivity(new Intent(timelineFragment.requireContext(), ProfileActivity.class));
                    return;
                }
                Intent intent2 = new Intent(timelineFragment.requireContext(), AddFamilyMemberActivity.class);
                FamilyListResponse.Paging.FamilyMember familyMember = new FamilyListResponse.Paging.FamilyMember();
                FamilyListResponse.Paging.FamilyMember.MemberUser memberUser = familyMember.getMember();
                // A user id that does not parse as an int falls back to 0; for example "42" gives
                // 42 and "abc" gives 0.
                Integer userId = StringsKt.toIntOrNull(timelineFragment.getApp2().getUserId());
                memberUser.setId(userId != null ? userId.intValue() : 0);
                familyMember.getMember().setName(timelineFragment.getApp2().getUserName());
                Unit unit = Unit.INSTANCE;
                // Opens the family member form in edit mode, pre-filled with the current user's id
                // and name.
                timelineFragment.startActivity(intent2.putExtra("data", familyMember).putExtra("edit", true));
                return;
            }
            case 12: {
                int default_value = FilterActivity.DEFAULT_VALUE;
                FilterActivity filterActivity = (FilterActivity) target;
                Intrinsics.checkNotNullParameter(filterActivity, "this$0");
                // Each click on the language arrow flips the language section open or closed.
                filterActivity.setLanguageExpanded(!filterActivity.languageExpanded);
                return;
            }
            case 13: {
                DoctorDetailDialog doctorDetailDialog = (DoctorDetailDialog) target;
                Intrinsics.checkNotNullParameter(doctorDetailDialog, "this$0");
                // Closes the dialog held by the DoctorDetailDialog, not the DoctorDetailDialog
                // object.
                doctorDetailDialog.dialog.dismiss();
                return;
            }
            default: {
                // Reached for every kind above 13 or below 0.
                PatientPickerDialog dialog = (PatientPickerDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                // The picker's second action (DismissAction) goes to its callback with the current
                // selection, on the main thread at least 400 ms after the dismiss call above.
                new Handler(Looper.getMainLooper()).postDelayed(() -> ((Function2) dialog.onPatientSelected).invoke(PatientPickerAction.DismissAction.INSTANCE, dialog.selectedPatient), 400L);
                return;
            }
        }
    }
}
