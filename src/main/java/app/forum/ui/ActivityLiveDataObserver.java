/*
 * Routes results from LiveData to one of four screens, picked by which constructor built the
 * observer. Mode 0 handles a page of the all-groups list. It ends the refresh, updates the
 * notification badge, attaches the topics adapter once and passes the group list to the callback.
 * Mode 1 passes an ApiResult to BaseActivity.handleResponse. Modes 2 and 3 check a retrofit
 * payment Response and run the no-argument callback only when the body's status is 200.
 */
package app.forum.ui;

import app.callbacks2.BaseActivity;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.AllGroupsBinding;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrevio.entities.PaymentConsultationResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.models.GetAllGroupsResponse;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

/**
 * LiveData observer shared by several screens; {@link #mode} selects which screen's
 * result handling runs when new data arrives.
 */
public final class ActivityLiveDataObserver implements Observer {
    /**
     * Set only by the constructors, as 0 for all groups, 1 for any BaseActivity, 2 for the
     * insurance pay-via screen and 3 for the pay-via screen. onChanged casts owner and callback
     * according to this value, so the two must match the mode.
     */
    public final int mode;

    /**
     * The activity that owns this observer
     */
    public final BaseActivity owner;

    /**
     * The callback invoked on a successful result
     */
    public final Function<?> callback;

    /**
     * Java picks the overload from the static argument types. A ClaimInsurancePayViaActivity with
     * a Function0 lands here, but the same activity with a Function1 selects the BaseActivity
     * constructor and mode 1.
     */
    public ActivityLiveDataObserver(ClaimInsurancePayViaActivity owner, Function0<?> callback) {
        mode = 2;
        this.owner = owner;
        this.callback = callback;
    }

    public ActivityLiveDataObserver(PayViaActivity owner, Function0<?> callback) {
        mode = 3;
        this.owner = owner;
        this.callback = callback;
    }

    public ActivityLiveDataObserver(AllGroupsActivity owner, Function1<?, ?> callback) {
        mode = 0;
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * This is the catch-all overload: any owner with a Function1 that no more specific overload
     * matches gets mode 1, whose branch never casts the owner.
     */
    public ActivityLiveDataObserver(BaseActivity owner, Function1<?, ?> callback) {
        mode = 1;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        Function<?> callback = this.callback;
        BaseActivity owner = this.owner;
        // Each case casts o to the type its mode expects, ApiResult for 0 and 1 and retrofit
        // Response for 2 and 3. A LiveData of another type fails with ClassCastException.
        switch (mode) {
            case 0: {
                ApiResult result = (ApiResult) o;
                int i = AllGroupsActivity.initialPage;
                AllGroupsActivity activity = (AllGroupsActivity) owner;
                AllGroupsBinding binding = activity.binding;
                // The binding is checked on every read. If it was never set, the Kotlin runtime
                // throws UninitializedPropertyAccessException, so the throw after it is never
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                SwipeRefreshLayout refreshLayout = binding.swipeRefreshLayout;
                int visibility = 0;
                // Every ApiResult, of whatever subtype, first stops the refresh spinner and clears
                // isLoading before the Error and Success checks.
                refreshLayout.setRefreshing(false);
                activity.isLoading = false;
                if (result instanceof ApiResult.Error) {
                    String title = activity.getString(2131953336);
                    String action = activity.getString(2131951769);
                    CommonUtilsKt.showDialog(activity, null, title, null, action, null,
                            new AllGroupsActivity.ErrorDialogCallback(activity), 21);
                } else if (result instanceof ApiResult.Success) {
                    GetAllGroupsResponse groupsResponse = (GetAllGroupsResponse) ((ApiResult.Success) result).data;
                    // Only a body status of 200 updates the screen. Any other status shows the
                    // server's message and leaves the total, the badge and the list unchanged.
                    if (groupsResponse.getStatus() == 200) {
                        GetAllGroupsResponse.Paging paging = groupsResponse.getPaging();
                        // totalGroups comes from the paging block, not from the size of this
                        // page's data.
                        activity.totalGroups = paging.getTotal();
                        AllGroupsBinding badgeBinding = activity.binding;
                        if (badgeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // visibility starts at 0 (VISIBLE), and a count of 0 or less switches it
                        // to 8 (GONE). For example, a count of 5 sets the formatted text and shows
                        // the badge, while a count of 0 hides it and leaves its old text.
                        if (paging.getNotificationCount() > 0) {
                            AllGroupsBinding countBinding = activity.binding;
                            if (countBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            String count = CommonUtilsKt.formatCount(paging.getNotificationCount());
                            countBinding.notificationCountView.setText(count);
                        } else {
                            visibility = 8;
                        }
                        badgeBinding.notificationCountView.setVisibility(visibility);
                        // The topics adapter is only attached on the first successful load
                        if (!activity.topicsAdapterSet) {
                            AllGroupsBinding topicsBinding = activity.binding;
                            if (topicsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            AllGroupsActivity.TopicsAdapter topicsAdapter = activity.new TopicsAdapter(
                                    paging.getRecommendedTopics(), new AllGroupsActivity.TopicClickCallback(activity));
                            topicsBinding.topicsRecyclerView.setAdapter(topicsAdapter);
                            // Once the flag is set, recommended topics in later responses are not
                            // shown. After this block the page's data list goes to the callback.
                            activity.topicsAdapterSet = true;
                        }
                        ((Function1) callback).invoke(paging.getData());
                    } else {
                        CommonUtilsKt.showMessage(activity, groupsResponse.getMessage(), false, false);
                    }
                }
                return;
            }
            case 1: {
                ApiResult result = (ApiResult) o;
                // Mode 1 passes the owner, the callback and the result to
                // BaseActivity.handleResponse unchanged.
                BaseActivity.handleResponse(owner, (Function1) callback, result);
                return;
            }
            case 2: {
                Response<?> response = (Response<?>) o;
                int i = ClaimInsurancePayViaActivity.REQUEST_CODE;
                ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) owner;
                // A null Response hides the loader and shows a toast with a null message and flag
                // 3. The status 200 path does not hide the loader here and leaves that to the
                // callback.
                if (response != null) {
                    if (response.isSuccessful()) {
                        PaymentConsultationResponse body = (PaymentConsultationResponse) response.body();
                        // An HTTP success with no body is handled like a failure and toasts the
                        // HTTP status message.
                        if (body == null) {
                            CommonUtilsKt.hideLoader(activity);
                            String message = response.message();
                            CommonUtilsKt.showToast(activity, message, 2);
                        } else if (body.getStatus() == 200) {
                            ((Function0) callback).invoke();
                        } else {
                            CommonUtilsKt.hideLoader(activity);
                            CommonUtilsKt.showToast(activity, body.getMessage(), 2);
                        }
                    } else {
                        CommonUtilsKt.hideLoader(activity);
                        String message = response.message();
                        CommonUtilsKt.showToast(activity, message, 2);
                    }
                } else {
                    CommonUtilsKt.hideLoader(activity);
                    CommonUtilsKt.showToast(activity, null, 3);
                }
                return;
            }
            // Every constructor sets a mode from 0 to 3, so this branch runs only for mode 3. It
            // matches mode 2, except that each failure with a response also finishes the
            // PayViaActivity, and a null response only hides the loader and shows no toast.
            default: {
                Response<?> response = (Response<?>) o;
                int i = PayViaActivity.REQUEST_CODE;
                PayViaActivity activity = (PayViaActivity) owner;
                if (response != null) {
                    if (response.isSuccessful()) {
                        PaymentConsultationResponse body = (PaymentConsultationResponse) response.body();
                        if (body == null) {
                            CommonUtilsKt.hideLoader(activity);
                            String message = response.message();
                            CommonUtilsKt.showToast(activity, message, 2);
                            activity.finish();
                        } else if (body.getStatus() == 200) {
                            ((Function0) callback).invoke();
                        } else {
                            CommonUtilsKt.hideLoader(activity);
                            CommonUtilsKt.showToast(activity, body.getMessage(), 2);
                            activity.finish();
                        }
                    } else {
                        CommonUtilsKt.hideLoader(activity);
                        String message = response.message();
                        CommonUtilsKt.showToast(activity, message, 2);
                        activity.finish();
                    }
                } else {
                    CommonUtilsKt.hideLoader(activity);
                }
                return;
            }
        }
    }
}
