/*
 * Routes three kinds of Android UI callbacks (activity results, chip selection changes and
 * swipe-to-refresh) to screen-specific logic, choosing the branch from the integer id given at
 * construction and acting on the captured object. Each branch casts that object to one specific
 * activity, so an id paired with the wrong object fails with a ClassCastException only when the
 * callback fires. Chip changes ignore the id and always treat the captured object as the
 * consultation chat screen. Activity results with an unrecognised id do nothing, while a refresh
 * with any id other than 10 reloads insurance data.
 */
package app.shared;

import app.auth.AuthViewModel;
import app.callbacks2.BaseActivity;
import app.consultation.chat.LabOrderCallbackHandler;
import app.consultation.chat.PrescriptionCallbackHandler;
import app.consultation.detail.ConsultationFlowsKt;
import app.consultation2.ConsultationDocumentsSheet;
import app.faq.binding.DialogClickHandler;
import app.home.EmptyLambda;
import app.home.LauncherClickListener;
import app.home.VariantLambda;
import app.support.CommonUtilsKt;

import app.ui.binding.DependencyBinder;
import app.ui.binding.LottieLoaderBinding;
import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.DispatchRunnable3;

import profile.ProfileResponseObserver;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.solbeTia.myPackages.SubscribedPlan;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.solbeTia.myPackages.MyPackagesActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.InsuranceActivity;
import com.ixrevio.ui.platformChat.chat.ChipGroupResetAction;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.ixrevio.ui.profile_user.UserProfileActivity;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.LinearLayout;

public final class CallbackDispatcher implements ActivityResultCallback, ChipGroup.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener {

    // Selects which callback behaviour this instance performs.
    public final int lambdaId;
    // The object the selected callback acts on.
    public final Object captured;

    /**
     * Both fields are final, so one instance keeps a single behaviour for its whole life.
     */
    public CallbackDispatcher(Object obj, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = obj;
    }

    // Returns 1 if the codec supports the format, 0 if not, -1 if the query failed.

    // Derives the vsync duration and offset from the display's refresh rate.

    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        // Whatever lambdaId holds, the captured object is cast to the chat screen;
        // checkNotNullParameter throws if it or the group is null.
        ConsultationChatActivity activity = (ConsultationChatActivity) this.captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(group, "group");
        // The switch reads the group's currently checked chip rather than the checkedId argument;
        // with no chip checked the group reports View.NO_ID, which matches no case, so nothing
        // happens.
        switch (group.getCheckedChipId()) {
            case 2131362236:
                // This chip needs no request: it opens the documents section directly, with both
                // flags false.
                CommonUtilsKt.openSection(activity, "documents", false, false);
                break;
            case 2131362237: {
                ConsultationChatActivity.LabExamsHandler labResult = new ConsultationChatActivity.LabExamsHandler(activity, group);
                // The loading indicator is shown before the request starts, so it is visible while
                // the LiveData has not yet delivered.
                CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                ConsultationFlowsKt value = activity.getConsultationViewModel();
                OpenConsultationResponse.Paging.ConsultationData consultationData = activity.consultationDetail;
                // consultationDetail must be set before any chip is used; reading it unset throws
                // UninitializedPropertyAccessException, so the throw null that follows is never
                // reached.
                if (consultationData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationDetail");
                    throw null;
                }
                // Argument order is id then patient id here, but patient id then id for the prescriptions
                // call below.
                LiveData labsData = ConsultationFlowsKt.consultationLiveData(1, String.valueOf(consultationData.getId()), activity.getApp().getPatientId());
                LabOrderCallbackHandler labOrderCallbackHandler = new LabOrderCallbackHandler(activity, labResult);
                // Observing with the activity as lifecycle owner stops delivery once the activity
                // is destroyed; results reach labResult through LabOrderCallbackHandler.
                labsData.observe(activity, new ConsultationChatActivity.LiveDataObserver(labOrderCallbackHandler));
                break;
            }
            case 2131362239: {
                // The bottom sheet gets the consultation under the key "DATA" and the chip group
                // wrapped in ChipGroupResetAction as its handler, and is shown with the tag
                // "note".
                OpenConsultationResponse.Paging.ConsultationData consultationData2 = activity.consultationDetail;
                if (consultationData2 != null) {
                    ChipGroupResetAction noteHandler = new ChipGroupResetAction(group);
                    ConsultationDocumentsSheet bottomSheet = new ConsultationDocumentsSheet(noteHandler);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("DATA", consultationData2);
                    bottomSheet.setArguments(bundle);
                    bottomSheet.show(activity.getSupportFragmentManager(), "note");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationDetail");
                    throw null;
                }
            }
            case 2131362240: {
                ConsultationChatActivity.PrescriptionsHandler prescriptionsHandler = new ConsultationChatActivity.PrescriptionsHandler(activity, group);
                CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                ConsultationFlowsKt value2 = activity.getConsultationViewModel();
                String patientId = activity.getApp().getPatientId();
                OpenConsultationResponse.Paging.ConsultationData consultationData3 = activity.consultationDetail;
                if (consultationData3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationDetail");
                    throw null;
                }
                // Here the patient id comes first and the consultation id second.
                LiveData prescriptionsData = ConsultationFlowsKt.patientLiveData(1, patientId, String.valueOf(consultationData3.getId()));
                PrescriptionCallbackHandler prescriptionCallbackHandler = new PrescriptionCallbackHandler(activity, prescriptionsHandler);
                // Prescription results follow the same path as lab results, through
                // PrescriptionCallbackHandler into prescriptionsHandler.
                prescriptionsData.observe(activity, new ConsultationChatActivity.LiveDataObserver(prescriptionCallbackHandler));
                break;
            }
            // Any other chip id is ignored.
            default:
                break;
        }
    }

    // Posts the gzip-compressed request and maps the HTTP reply to a response.

    @Override
    public void onActivityResult(Object obj) {
        Object target = this.captured;
        // The type of obj depends on the branch: a Boolean permission result for id 8 and an
        // ActivityResult for ids 11, 12 and 15.
        switch (this.lambdaId) {
            case 8:
                // The grant flag is passed unchanged to the base activity.
                BaseActivity.handleCameraPermissionResult((BaseActivity) target, ((Boolean) obj).booleanValue());
                return;
            case 11: {
                ActivityResult result = (ActivityResult) obj;
                int defaultValue = UserProfileActivity.DEFAULT_VALUE;
                UserProfileActivity activity = (UserProfileActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Polling starts only when the profile screen returned
                // OK.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.getAuthViewModel().getClass();
                    // The polling LiveData is observed for the profile screen's lifecycle, and
                    // each emission goes to ProfileResponseObserver.
                    LiveData profileData = activity.getAuthViewModel().pollEveryFiveSeconds();
                    ProfileResponseObserver observer = new ProfileResponseObserver(activity);
                    profileData.observe(activity, new app.ui.callbacks3.FunctionObserver(observer));
                }
                return;
            }
            case 12: {
                ActivityResult result = (ActivityResult) obj;
                int defaultTab = HomeActivity.DEFAULT_TAB;
                HomeActivity activity = (HomeActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                // The pending callback is read once; every path below except the dialog path runs
                // it and then replaces it.
                Function0 lambda = activity.getPendingCallback();
                SharedPreferences sharedPreferences = activity.getSharedPreferences("AuthPrefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // A stored denial skips the permission check: the callback runs at once and is
                // reset to EmptyLambda. Mode 0 is private mode.
                if (sharedPreferences.getBoolean("draw_over_other_app_permission_denied", false)) {
                    ((Function0) lambda).invoke();
                    activity.setPendingCallback(EmptyLambda.INSTANCE);
                    return;
                }
                // The runtime overlay check only applies from API 23 onward.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!Settings.canDrawOverlays(activity)) {
                        // The intent opens the system overlay-permission screen for this app's
                        // package and is handed to LauncherClickListener. While the dialog is
                        // shown the pending callback is left in place, and both click handlers
                        // receive it.
                        Intent data = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName()));
                        String string3 = activity.getString(2131952104);
                        String string = activity.getString(2131952102);
                        String string2 = activity.getString(2131952103);
                        LauncherClickListener callback = new LauncherClickListener(activity, (Function0) lambda, data);
                        DialogClickHandler callback2 = new DialogClickHandler(activity, (Function0) lambda);
                        Intrinsics.checkNotNull(string);
                        Intrinsics.checkNotNull(string2);
                        CommonUtilsKt.buildAlertDialog(activity, null, string3, false, null, string, callback, true, string2, callback2, null, 3597);
                        return;
                    }
                    ((Function0) lambda).invoke();
                    // Permission is already granted, so the callback runs and is then replaced
                    // with VARIANT_0 rather than EmptyLambda.
                    activity.setPendingCallback(VariantLambda.VARIANT_0);
                    return;
                }
                ((Function0) lambda).invoke();
                activity.setPendingCallback(EmptyLambda.INSTANCE);
                return;
            }
            case 15: {
                ActivityResult result = (ActivityResult) obj;
                int defaultValue = PayViaActivity.DEFAULT_VALUE;
                Activity activity = (PayViaActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // The result code and data are passed to the caller unchanged.
                int resultCode = result.getResultCode();
                activity.setResult(resultCode, result.getData());
                // Only -1 (RESULT_OK) finishes this screen, so a cancelled payment leaves it open.
                if (resultCode == -1) {
                    activity.finish();
                }
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        switch (this.lambdaId) {
            case 10: {
                MyPackagesActivity activity = (MyPackagesActivity) this.captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LottieLoaderBinding screen = activity.binding;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((SwipeRefreshLayout) screen.subtitleView).post(new ActionRunnable2(activity, 22));
                // The guard stops a refresh during an active load from restarting paging; in that
                // case nothing else happens.
                if (!activity.isLoading) {
                    activity.currentPage = 1;
                    // isLoading is set before loadPlans is called, so further refreshes are
                    // ignored until that flag is cleared again.
                    activity.isLoading = true;
                    ArrayList<SubscribedPlan> arrayList = activity.subscribedPlans;
                    // The size is read before clear(): with 7 plans the adapter is told to remove
                    // positions 0 to 6, while reading it after clear() would give 0 and leave
                    // stale rows.
                    int size = arrayList.size();
                    arrayList.clear();
                    RecyclerView.Adapter recyclerAdapter = activity.subscribedPlansAdapter;
                    if (recyclerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subscribedPlansAdapter");
                        throw null;
                    }
                    recyclerAdapter.notifyItemRangeRemoved(0, size);
                    LottieLoaderBinding screen2 = activity.binding;
                    if (screen2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    DependencyBinder dependencyBinder = (DependencyBinder) screen2.cardView;
                    ((LinearLayout) dependencyBinder.pool).post(new DispatchRunnable3(activity, 24));
                    LottieLoaderBinding screen3 = activity.binding;
                    if (screen3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) screen3.animationView;
                    // 8 is View.GONE, which hides the list while plans reload.
                    recyclerView.setVisibility(8);
                    // The reload starts only after the page, flag, list and views have been reset.
                    activity.loadPlans();
                    return;
                }
                return;
            }
            // Every id other than 10 falls here and is treated as the insurance screen.
            default: {
                int defaultValue = InsuranceActivity.DEFAULT_VALUE;
                InsuranceActivity activity = (InsuranceActivity) this.captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.loadInsuranceData();
                return;
            }
        }
    }
}
