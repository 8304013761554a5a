/*
 * Routes callbacks from four sources (activity results, a finished Firebase dynamic-link task, a
 * country-picker change and a popup-menu tap) into code on the screen held in target. The
 * constructor fixes target and kind, and both fields are final. Each callback method casts target
 * to the activity it expects, so a mismatched target fails with ClassCastException only when that
 * callback fires. Activity results branch on kind to choose the screen, while the other three
 * callbacks each serve a single screen.
 */
package app.callback;

import android.app.Activity;
import app.support.CommonUtilsKt;

import kotlin.Unit;

import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;

import app.ui.binding.MainNavigationBinding;

import app.insurance.IntentExtras;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.hbb20.CountryCodePicker;
import com.ixrevio.R;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.ui.auth.ForgotPasswordActivity;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;

import app.callbacks2.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

// Shared callback object; "kind" selects which handler body runs for multi-case callbacks.
public final class CallbackListener implements ActivityResultCallback, OnCompleteListener, CountryCodePicker.OnCountryChangeListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Only onActivityResult reads kind. The other callback methods ignore it and cast target to
     * their own type, so each instance must be built with the target that matches the interface it is
     * used through.
     */
    public final int kind;
    /**
     * Each handler passes target through a Kotlin null check, so a null target throws as soon as
     * any callback fires.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public CallbackListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProfileActivity activity = (ProfileActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Returns true only for the camera or gallery upload items, which tells PopupMenu the
        // click was handled. A null item or any other id yields false.
        boolean z = false;
        if (menuItem != null) {
            switch (menuItem.getItemId()) {
                case R.id.bfrUploadAction /* 2131363256 */:
                    activity.takeImageFromCamera$app_release();
                    z = true;
                    break;
                default:
                    return false;
                case R.id.bfrUploadGallery /* 2131363260 */:
                    activity.takeImageFromGallery$app_release();
                    z = true;
                    break;
            }
        }
        return z;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Java matches case labels by value, not position, so kind 12 reaches its own branch even
        // though default is written above it. Default catches every value other than 1, 9 and 12,
        // for example 0 or 5, and treats target as the insurance pay-via screen.
        switch (this.kind) {
            case 1:
                ActivityResult activityResult = (ActivityResult) obj;
                LabOrderCheckoutActivity checkoutActivity = (LabOrderCheckoutActivity) this.target;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "activityResult");
                // Any other result code leaves the checkout open.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    // From API 33 the typed lookup in IntentExtras is used, and older releases
                    // fall back to getParcelableExtra with the same "labData" key. A missing
                    // Intent gives null.
                    LabOrderInfoData labData = intent != null ? Build.VERSION.SDK_INT >= 33 ? (LabOrderInfoData) IntentExtras.getLabData(intent) : (LabOrderInfoData) intent.getParcelableExtra("labData") : null;
                    // An order is forwarded only when its id is positive. A record with id 0, or
                    // no record at all, leaves the checkout open, just as a cancelled result does.
                    if (labData != null && labData.getId() > 0) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("labData", labData);
                        Unit unit = Unit.INSTANCE;
                        // -1 equals Activity.RESULT_OK, so whoever launched the checkout receives
                        // the lab order under the same "labData" key before the screen finishes.
                        checkoutActivity.setResult(-1, resultIntent);
                        checkoutActivity.finish();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                // For kind 9, result handling is left entirely to the shared base screen.
                BaseActivity.handleActivityResult((BaseActivity) this.target, (ActivityResult) obj);
                return;
            default:
                ActivityResult payResult = (ActivityResult) obj;
                int claimMarker = ClaimInsurancePayViaActivity.initMarker;
                ClaimInsurancePayViaActivity payViaActivity = (ClaimInsurancePayViaActivity) this.target;
                Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
                Intrinsics.checkNotNullParameter(payResult, "result");
                // Only RESULT_OK closes the pay-via screen. Any other code leaves it in place.
                if (payResult.getResultCode() == Activity.RESULT_OK) {
                    payViaActivity.finish();
                    return;
                }
                return;
            case 12:
                ActivityResult homeResult = (ActivityResult) obj;
                int homeMarker = HomeActivity.initMarker;
                HomeActivity homeActivity = (HomeActivity) this.target;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(homeResult, "result");
                if (homeResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = homeResult.getData();
                    // Only an explicit true "switch_profile" flag counts. A missing Intent or a
                    // missing extra defaults to false, and nothing happens.
                    if (data != null ? data.getBooleanExtra("switch_profile", false) : false) {
                        MainNavigationBinding mainNavigationBinding = homeActivity.binding;
                        if (mainNavigationBinding != null) {
                            // Simulates a tap on the navigation container, so the profile switch
                            // runs whatever click handler that view has.
                            mainNavigationBinding.container.callOnClick();
                            return;
                        } else {
                            // binding is a late-initialised property, so reaching this point
                            // before it is set throws instead of silently dropping the switch
                            // request.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override // com.hbb20.CountryCodePicker.OnCountryChangeListener
    public final void onCountrySelected() {
        ForgotPasswordActivity activity = (ForgotPasswordActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A new country makes the typed number another contact, so any OTP already sent is dropped.
        ForgotPasswordActivity.resetOtpState(activity);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task linkTask) {
        PostDetailActivity activity = (PostDetailActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(linkTask, "linkTask");
        // The progress dialog is dismissed on both success and failure, before any share sheet or
        // message appears.
        if (linkTask.isSuccessful()) {
            CommonUtilsKt.dismissActivityDialog(activity);
            ShortDynamicLink shortDynamicLink = (ShortDynamicLink) linkTask.getResult();
            if (shortDynamicLink != null) {
                // Builds a plain-text share intent that carries the short link, with the app name
                // as both the subject and the chooser title.
                Intent intent = new Intent("android.intent.action.SEND");
                String stringExtra = String.valueOf(shortDynamicLink.getShortLink());
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", stringExtra);
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
                return;
            }
            // A successful task that returns no link is still reported to the user as a generic
            // failure.
            String string = activity.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showMessage(activity, string, true, true);
            return;
        }
        Exception exception = linkTask.getException();
        if (exception != null) {
            exception.printStackTrace();
        }
        CommonUtilsKt.dismissActivityDialog(activity);
        String str;
        // Falls back to the generic error string when the task failed without an exception, or
        // when the exception has no localized message.
        if (exception == null || (str = exception.getLocalizedMessage()) == null) {
            str = activity.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        CommonUtilsKt.showMessage(activity, str, true, true);
    }
}
