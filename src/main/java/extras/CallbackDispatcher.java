/*
 * Routes several Android and Play Services callback interfaces to screens: kind picks which branch
 * of a multi-case method runs, and target is cast to the screen type that branch expects. Activity
 * results, task completions and swipe refreshes switch on kind. Tab configuration, navigation
 * selection and popup menu clicks ignore kind and each assume one target type. A kind that does
 * not match its target fails with a ClassCastException at the cast. Each branch hands the work
 * back to the target by updating its bindings, showing messages, starting a share chooser or
 * starting a request through its view models.
 */
package extras;


import kotlin.Unit;

import kotlin.collections.CollectionsKt;


import app.auth.AuthViewModel;
import app.auth.OtpVerification;
import app.auth.PhoneVerifiedHandler;
import app.auth.VerificationResultHandler;

import app.audio.InsuranceProductDetailFragment;
import app.audio.ProductsFragment;
import app.audio.ToolbarFragment;

import app.callbacks2.BaseActivity;
import app.callbacks2.BaseFragment;
import app.callbacks2.BooleanIgnoreSeventh;

import app.dialog.PersonDetailsDialog;

import app.family.data.FamilyMemberViewModel;

import app.home.PopularLabTestsConfirmListener;
import app.home.PopularLabTestsHost;

import app.insurance.IntentExtras;

import app.support.CommonUtilsKt;
import app.support.LocaleHelper;

import app.ui.binding.ProfileFragmentBinding;
import app.ui.binding.CheckoutInsuranceProductBinding;
import app.ui.binding.PharmacyListBinding;

import app.ui.callbacks.DispatchRunnable3;


import dalrezo.DalreZoFragment;


import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ixrevio.R;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.auth.AnonymousProfileActivity;
import com.ixrevio.ui.auth.ObserverAdapter;
import com.ixrevio.ui.auth.VerificationActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.familyMember.familyMemberAsPatient.SwitchFamilyMemberActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.InsuranceActivity;
import com.ixrevio.ui.insuranceProduct.checkout.CheckoutInsuranceProductActivity;
import com.ixrevio.ui.insuranceProduct.partner.InsuranceProfileActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;
import com.google.android.material.navigation.NavigationBarView;
import timber.log.Timber;

/**
 * Shared callback implementation; {@code kind} selects which behaviour runs against {@code target}.
 */
public final class CallbackDispatcher implements ActivityResultCallback, OnCompleteListener,
        SwipeRefreshLayout.OnRefreshListener,
        TabLayoutMediator.TabConfigurationStrategy, PopupMenu.OnMenuItemClickListener, NavigationBarView.OnItemSelectedListener {
    /**
     * The screen the callback acts on; its required type depends on kind or, for the
     * single-purpose methods, on which interface method is called.
     */
    public final Object target;
    /**
     * Branch selector: 0, 13, 14, 18, 19 and 20 for activity results, with any other value taking
     * the checkout branch; 5 and 7 for task completion, with any other value taking verification;
     * 6 for refresh, with any other value taking the family member list.
     */
    public final int kind;


    /**
     * Stores both values as given; nothing ties kind to the type of target, so a mismatch only
     * shows up when a callback fires.
     */
    public CallbackDispatcher(Object t, int kind) {
        this.kind = kind;
        this.target = t;
    }

    /**
     * Ignores kind; target must be an ArticleDetailActivity. Configuring a tab moves the pager to
     * that tab's position, so the pager index follows the tab index, e.g. tab 2 selects page 2.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int arg1) {
        int initialPage = ArticleDetailActivity.initialPage;
        ArticleDetailActivity activity = (ArticleDetailActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProfileFragmentBinding binding = activity.binding;
        // The binding must be set before tabs are attached, or an uninitialized-property exception
        // is thrown before the pager is touched.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int position = tab.getPosition();
        binding.pager.setCurrentItem(position);
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        switch(this.kind) {
            // Lab order payment result: on RESULT_OK (-1) with lab data present, the data is
            // passed back as this activity's own result, and the order is marked submitted and
            // paid before the status UI refreshes.
            case 0: {
                ActivityResult result = (ActivityResult) activityResult;
                int defaultCode = LabOrderDetailActivity.DEFAULT_CODE;
                LabOrderDetailActivity activity = (LabOrderDetailActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "activityResult");
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        // On API 33 and above the extra is read through IntentExtras.getLabData;
                        // below that, through the untyped getParcelableExtra with key labData. A
                        // null from either path skips every update.
                        LabOrderInfoData labOrderInfoData = (LabOrderInfoData) (Build.VERSION.SDK_INT >= 33
                                ? (Parcelable) IntentExtras.getLabData(data) : data.getParcelableExtra("labData"));
                        if (labOrderInfoData != null) {
                            // A new Intent carries only the lab data back to the caller, with
                            // RESULT_OK.
                            Intent intent = new Intent();
                            intent.putExtra("labData", labOrderInfoData);
                            Unit unit = Unit.INSTANCE;
                            activity.setResult(-1, intent);
                            // The flags are set on the in-memory order before refreshStatusUi, so
                            // the refresh shows the submitted and paid state.
                            activity.labOrder.setOrderSubmitted(true);
                            activity.labOrder.setResultsStatus("paid");
                            activity.refreshStatusUi();
                        }
                    }
                }
                return;
            }
            case 13:
                // Hands the target and the raw result to the static
                // BaseActivity.handleUcropResult.
                BaseActivity.handleUcropResult((BaseActivity) target, (ActivityResult) activityResult);
                return;
            // Permission result map: granted is true only when both CAMERA and RECORD_AUDIO map to
            // true; a missing key or false counts as denied, e.g. {CAMERA=true} on its own gives
            // false.
            case 14: {
                Map<String, Boolean> result = (Map<String, Boolean>) activityResult;
                BaseFragment fragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "results");
                Object cameraGranted = result.get("android.permission.CAMERA");
                boolean granted = false;
                if (Intrinsics.areEqual(cameraGranted, true)) {
                    Boolean audioGranted = result.get("android.permission.RECORD_AUDIO");
                    if (Intrinsics.areEqual(audioGranted, true)) {
                        granted = true;
                    }
                }
                // The stored callback runs once and is then replaced with
                // BooleanIgnoreSeventh.INSTANCE, so a later permission result goes to that
                // instance instead of the first callback.
                fragment.getOnFirstBoolean().invoke(granted);
                fragment.setOnFirstBoolean(BooleanIgnoreSeventh.INSTANCE);
                return;
            }
            case 18: {
                // The member picked for a nurse's switch; HomeActivity runs the switch request.
                ((HomeActivity) target).onFamilyMemberPicked((ActivityResult) activityResult);
                return;
            }
            // Popular lab tests: after RESULT_OK, and only while the profile is still incomplete,
            // opens PersonDetailsDialog filled in from the session; confirming it goes to
            // PopularLabTestsConfirmListener.
            case 19: {
                ActivityResult result = (ActivityResult) activityResult;
                PopularLabTestsHost host = (PopularLabTestsHost) target;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // isAdded is tested first, so requireActivity and getString are never reached on a
                // detached fragment, where requireActivity would throw.
                if (host.isAdded() && result.getResultCode() == -1 && !host.getSessionManager().isProfileComplete()) {
                    FragmentActivity requireActivity = host.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    String string = host.getString(R.string.please_provide_your_exact_details);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The dialog receives, in this order, the switched-profile flag, name, birth
                    // date, gender, city, street and extra notes taken from the session.
                    boolean defaultAddress = host.getSessionManager().isSwitchedProfile();
                    String fullName = host.getSessionManager().getName2();
                    String phoneNumber = host.getSessionManager().getBirthDate2();
                    String email = host.getSessionManager().getGender2();
                    String city = host.getSessionManager().profile.getCity();
                    String street = host.getSessionManager().profile.getStreet();
                    String landmark = host.getSessionManager().getExtraNotes2();
                    PopularLabTestsConfirmListener handler = new PopularLabTestsConfirmListener(host);
                    new PersonDetailsDialog(requireActivity, string, defaultAddress, fullName, phoneNumber, email, city, street, landmark, handler).show();
                }
                return;
            }
            case 20: {
                ActivityResult result = (ActivityResult) activityResult;
                int defaultValue = InsuranceActivity.DEFAULT_VALUE;
                InsuranceActivity activity = (InsuranceActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Reloads only on RESULT_OK (-1); other results leave the screen as it is.
                if (result.getResultCode() == -1) {
                    activity.loadInsuranceData();
                }
                return;
            }
            // Every other kind is the insurance checkout upload result: RESULT_OK runs the
            // continue button's click listener again so checkout proceeds; any other result shows
            // the retry-upload message.
            default: {
                ActivityResult result = (ActivityResult) activityResult;
                CheckoutInsuranceProductActivity activity = (CheckoutInsuranceProductActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    CheckoutInsuranceProductBinding conversationEvent = activity.binding;
                    if (conversationEvent != null) {
                        conversationEvent.btnContinue.callOnClick();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                } else {
                    String string = activity.getString(R.string.unable_to_upload_file_please_retry);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showMessage(activity, string, false, false);
                }
                return;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch(this.kind) {
            // Share link for a post listing: on success the progress dialog is dismissed and a
            // chooser opens with a plain-text SEND intent carrying the short link; a successful
            // task with a null result shows the failed message instead.
            case 5: {
                PostListingActivity activity = (PostListingActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "linkTask");
                if (task.isSuccessful()) {
                    CommonUtilsKt.dismissActivityDialog(activity);
                    ShortDynamicLink shortLink = (ShortDynamicLink) task.getResult();
                    if (shortLink != null) {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        // String.valueOf turns a null short-link Uri into the text "null" instead
                        // of throwing.
                        String message = String.valueOf(shortLink.getShortLink());
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.share_post));
                        shareIntent.putExtra("android.intent.extra.TEXT", message);
                        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_post)));
                        return;
                    }
                    String string = activity.getString(R.string.failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showMessage(activity, string, true, true);
                    return;
                }
                // On failure the stack trace is printed and the exception's message is shown; with
                // no exception or no message, the generic failed string is used.
                Exception exception = task.getException();
                if (exception != null) {
                    exception.printStackTrace();
                }
                CommonUtilsKt.dismissActivityDialog(activity);
                String errorMessage;
                if (exception == null || (errorMessage = exception.getMessage()) == null) {
                    errorMessage = activity.getString(R.string.failed);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                }
                CommonUtilsKt.showMessage(activity, errorMessage, true, true);
                return;
            }
            // Same flow as kind 5, but for a DalreZoFragment, using the fragment dialog and
            // message helpers with both flags false instead of true.
            case 7: {
                DalreZoFragment fragment = (DalreZoFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "linkTask");
                if (task.isSuccessful()) {
                    CommonUtilsKt.dismissFragmentDialog(fragment);
                    ShortDynamicLink shortLink = (ShortDynamicLink) task.getResult();
                    if (shortLink != null) {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        String message = String.valueOf(shortLink.getShortLink());
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.share_post));
                        shareIntent.putExtra("android.intent.extra.TEXT", message);
                        fragment.startActivity(Intent.createChooser(shareIntent, fragment.getString(R.string.share_post)));
                        return;
                    }
                    String string = fragment.getString(R.string.failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showFragmentMessage(fragment, string, false, false);
                    return;
                }
                Exception exception = task.getException();
                if (exception != null) {
                    exception.printStackTrace();
                }
                CommonUtilsKt.dismissFragmentDialog(fragment);
                String errorMessage;
                if (exception == null || (errorMessage = exception.getMessage()) == null) {
                    errorMessage = fragment.getString(R.string.failed);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                }
                CommonUtilsKt.showFragmentMessage(fragment, errorMessage, false, false);
                return;
            }
            // Every other kind is the verification task on VerificationActivity; what follows
            // success depends on the screen's type string.
            default: {
                int defaultValue = VerificationActivity.DEFAULT_VALUE;
                VerificationActivity activity = (VerificationActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                Timber.d("addOnCompleteListener::addOnCompleteListener");
                if (task.isSuccessful()) {
                    Timber.d("addOnCompleteListener: task.isSuccessful");
                    // loginEmail and loginPhone break out of the switch and reach registerUser;
                    // signUp, payment and addFamilyMember each start their own request and return;
                    // any other type does nothing.
                    String operation = activity.type;
                    switch (operation) {
                        case "loginEmail":
                            break;
                        case "loginPhone":
                            break;
                        case "signUp": {
                            CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
                            SharedPreferences sharedPreferences = activity.getSharedPreferences("AuthPrefs", 0);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                            // The stored value is in epoch seconds, because MILLISECONDS.toSeconds
                            // divides by 1000, e.g. 5,999 ms becomes 5; apply writes it to
                            // AuthPrefs without blocking.
                            long millis = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putLong("time", millis);
                            edit.apply();
                            // An empty imagePath sends no file; any other path is wrapped in a
                            // File.
                            // The profile form takes one name, the mobile number and the country
                            // code; fields it has no part for stay null.
                            String userName = (activity.firstName + " " + activity.lastName).trim();
                            // Trimming removes the joining space when a name part is empty, e.g.
                            // first "Ana" and last "" give "Ana".
                            LiveData updateProfileVm = activity.getAuthViewModel().updateProfile(userName, activity.email, activity.password, activity.phoneNumber, activity.imagePath.length() != 0 ? new File(activity.imagePath) : null, activity.dateOfBirth, activity.gender, null, null, null, LocaleHelper.getCountry(activity).getCode(), null, null, null, null, null, null);
                            // Observing with the activity as lifecycle owner delivers each emitted
                            // result to VerificationResultHandler only while the activity is
                            // active.
                            updateProfileVm.observe(activity, new app.ui.callbacks3.FunctionObserver(new VerificationResultHandler(activity)));
                            return;
                        }
                        // Phone verification for payment: both dial code and number must be
                        // non-null, or the null checks throw before OtpVerification is launched as
                        // LiveData for PhoneVerifiedHandler.
                        case "payment": {
                            AuthViewModel authVm = activity.getAuthViewModel();
                            String countryCode = activity.dialCode;
                            String number = activity.phoneNumber;
                            Intrinsics.checkNotNullParameter(countryCode, "dialCode");
                            Intrinsics.checkNotNullParameter(number, "phoneNumber");
                            LiveData liveData = CommonUtilsKt.launchAsLiveData(new OtpVerification(countryCode, number, null));
                            PhoneVerifiedHandler callback = new PhoneVerifiedHandler(activity);
                            liveData.observe(activity, new app.ui.callbacks3.FunctionObserver(callback));
                            return;
                        }
                        // Unlike signUp, imagePath is always wrapped in a File here, even when it
                        // is empty.
                        case "addFamilyMember": {
                            CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
                            FamilyMemberViewModel familyMemberVm = activity.getFamilyMemberViewModel();
                            String name = activity.name;
                            String imagePath = activity.imagePath;
                            File file2 = new File(imagePath);
                            String gender = activity.gender;
                            // The relationship id goes to the request as its decimal string, e.g.
                            // 3 becomes "3".
                            int relationshipId = activity.relationship.getRelationshipId();
                            // A new member has the empty id (as on AddFamilyMemberActivity); no email, type 0, no notes.
                            LiveData sendReq = FamilyMemberViewModel.saveFamilyMember("", file2, String.valueOf(relationshipId), name, "", activity.dialCode, activity.countryCode, activity.phoneNumber, activity.dateOfBirth, 0, "");
                            VerificationResultHandler callback2 = new VerificationResultHandler(activity);
                            sendReq.observe(activity, new app.ui.callbacks3.FunctionObserver(callback2));
                            return;
                        }
                        default:
                            return;
                    }
                    // Reached only for loginEmail and loginPhone, whose cases break out of the
                    // switch.
                    activity.registerUser();
                } else {
                    // A failed task dismisses the dialog and shows an alert with the exception's
                    // message, or with the generic failed text when there is none.
                    CommonUtilsKt.dismissActivityDialog(activity);
                    Timber.d("addOnCompleteListener: task failed");
                    Exception exception = task.getException();
                    if (exception != null) {
                        exception.printStackTrace();
                    }
                    String message;
                    if (exception == null || (message = exception.getMessage()) == null) {
                        message = activity.getString(R.string.failed);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    CommonUtilsKt.showSimpleAlertDialog(activity, null, message, false, null, null, 61);
                }
                return;
            }
        }
    }


    /**
     * Ignores kind; target must be an InsuranceProfileActivity. Each of the three menu ids swaps
     * in a fragment through showFragment and returns true so the item shows as selected; any other
     * id returns false.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int defaultValue = InsuranceProfileActivity.DEFAULT_VALUE;
        InsuranceProfileActivity activity = (InsuranceProfileActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(item, "it");
        switch (item.getItemId()) {
            case R.id.MenuAudioInsuranceItem:
                // A new ToolbarFragment with empty arguments is built on every selection, with the
                // activity set as its player.
                ToolbarFragment audioInsuranceFragment = new ToolbarFragment();
                audioInsuranceFragment.setArguments(new Bundle());
                audioInsuranceFragment.player = activity;
                InsuranceProfileActivity.showFragment(activity, audioInsuranceFragment);
                return true;
            case R.id.MenuProductsItem:
                InsuranceProductDetail insuranceProductDetail = activity.productDetail;
                Integer partnerId = insuranceProductDetail == null ? null : insuranceProductDetail.getId();
                // The products tab needs the loaded product detail: a null detail or id fails
                // checkNotNull with an exception before any fragment is built.
                Intrinsics.checkNotNull(partnerId);
                int partner = partnerId;
                ProductsFragment fragment = new ProductsFragment();
                Bundle extra = new Bundle();
                extra.putInt("partner", partner);
                fragment.setArguments(extra);
                fragment.audioPlayer = activity;
                InsuranceProfileActivity.showFragment(activity, fragment);
                return true;
            case R.id.MenuProfielItem:
                // The profile fragment is reused rather than rebuilt, and it must already be
                // assigned before this tab is chosen.
                InsuranceProductDetailFragment insuranceProductDetailFragment = activity.profileFragment;
                if (insuranceProductDetailFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileFragment");
                    throw null;
                }
                InsuranceProfileActivity.showFragment(activity, insuranceProductDetailFragment);
                return true;
            default:
                return false;
        }
    }

    /**
     * Ignores kind; target must be an AnonymousProfileActivity. The camera and gallery items start
     * image capture or picking and return true; a null item or any other id returns false.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int defaultValue = AnonymousProfileActivity.DEFAULT_VALUE;
        AnonymousProfileActivity activity = (AnonymousProfileActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (item != null) {
            switch (item.getItemId()) {
                case R.id.pic_from_camera:
                    activity.takeImageFromCamera$app_release();
                    break;
                case R.id.pic_from_gallery:
                    activity.takeImageFromGallery$app_release();
                    break;
                default:
                    return false;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void onRefresh() {
        switch(this.kind) {
            // Pharmacy list pull-to-refresh: posts DispatchRunnable3 (kind 14) to the swipe
            // layout, resets the search terms to a single empty string, then reloads from query
            // "1".
            case 6: {
                int initialPage = PharmacyListActivity.initialPage;
                PharmacyListActivity activity = (PharmacyListActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PharmacyListBinding pharmacyListBinding = activity.screen;
                if (pharmacyListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                pharmacyListBinding.swipeRefreshLayout.post(new DispatchRunnable3(activity, 14));
                activity.searchTerms = CollectionsKt.arrayListOf(new String[]{""});
                // While a load is already running, the reset terms still apply but no second
                // reload starts.
                if (!activity.isLoading) {
                    activity.query = "1";
                    activity.reloadList();
                }
                return;
            }
            default: {
                // The family member picker's pull-to-refresh starts its list over from page 1.
                ((SwitchFamilyMemberActivity) target).refresh();
                return;
            }
        }
    }
}
