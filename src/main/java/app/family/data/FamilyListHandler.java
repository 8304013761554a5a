/*
 * Handles a family-list page result for FamilyMemberActivity. It first clears the activity's
 * isLoading flag. On an error it shows a dialog with try-again and cancel labels. On a success
 * with body status 200 it records the last page in maxPage and hands the page's member list to the
 * callback given at construction; any other status shows the body's message, and the callback is
 * not called.
 */
package app.family.data;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.ui.familyMember.FamilyMemberActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FamilyListHandler extends Lambda implements Function1 {
    public final FamilyMemberActivity activity;
    /**
     * Receives only the member list of a status-200 page; it is never called for errors or other
     * statuses.
     */
    public final Function1 callback;

    public FamilyListHandler(FamilyMemberActivity familyMemberActivity,
            Function1<? super List<FamilyListResponse.Paging.FamilyMember>, Unit> function1) {
        super(1);
        this.activity = familyMemberActivity;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object result) {
        ApiResult obj = (ApiResult) result;
        FamilyMemberActivity activity = this.activity;
        // Cleared before branching so every outcome ends the loading state, including a result
        // that is neither Error nor Success, which falls through with nothing else done.
        activity.isLoading = false;
        if (obj instanceof ApiResult.Error) {
            String cannotLoadFamily = activity.getString(R.string.cannot_load_family);
            Intrinsics.checkNotNullExpressionValue(cannotLoadFamily, "getString(...)");
            String tryAgain = activity.getString(R.string.try_again);
            Intrinsics.checkNotNullExpressionValue(tryAgain, "getString(...)");
            String cancel = activity.getString(R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
            CommonUtilsKt.showDialog(activity, cannotLoadFamily, tryAgain, null, cancel, null, null, 52);
        } else if (obj instanceof ApiResult.Success) {
            FamilyListResponse familyListResponse = (FamilyListResponse) ((ApiResult.Success) obj).data;
            if (familyListResponse.getStatus() == 200) {
                // maxPage is updated before the callback, so the callback already sees the new
                // bound.
                activity.maxPage = familyListResponse.getPaging().getLastPage();
                List<FamilyListResponse.Paging.FamilyMember> data = familyListResponse.getPaging().getData();
                ((Function1) callback).invoke(data);
            } else {
                CommonUtilsKt.showMessage(activity, familyListResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
