/*
 * Handles one family-list ApiResult on behalf of WhoNeedsUsActivity. It clears the activity's
 * isLoading flag for every result and shows a message on an Error or on a Success whose status is
 * not 200. Otherwise it stores the response's last page number on the activity and passes the
 * page's member list to the callback.
 */
package com.ixrevio.ui.consultation;

import com.ixrevio.entities.FamilyListResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

public final class FamilyListResultHandler extends Lambda implements Function1 {
    public final WhoNeedsUsActivity this$0;
    public final Lambda $callback;

    public FamilyListResultHandler(WhoNeedsUsActivity whoNeedsUsActivity, Function1<? super List<FamilyListResponse.Paging.FamilyMember>, Unit> function1) {
        super(1);
        this.this$0 = whoNeedsUsActivity;
        this.$callback = (Lambda) function1;
    }

    @Override
    public final Object invoke(Object p1) {
        ApiResult it = (ApiResult) p1;
        // Cleared before branching, so a failed request does not leave the scroll listener's
        // isLoading guard stuck.
        this.this$0.isLoading = false;
        if (it instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(this.this$0, ((ApiResult.Error) it).message, false, false);
        } else if (it instanceof ApiResult.Success) {
            FamilyListResponse response = (FamilyListResponse) ((ApiResult.Success) it).data;
            if (response.getStatus() == 200) {
                // lastPage is the upper bound the activity's scroll listener compares currentPage
                // against before requesting another page.
                this.this$0.lastPage = response.getPaging().getLastPage();
                List<FamilyListResponse.Paging.FamilyMember> data = response.getPaging().getData();
                ((Function1) this.$callback).invoke(data);
            } else {
                CommonUtilsKt.showMessage(this.this$0, response.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
