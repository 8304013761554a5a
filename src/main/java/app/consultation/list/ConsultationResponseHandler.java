/*
 * Receives each ApiResult emitted for one loadConsultations request, by way of ResponseObserver.
 * Errors and non-200 statuses are shown as a fragment message. A 200 response updates the total
 * count and the adapter's layout mode, then hands the page's items to the callback the caller
 * chose, which decides whether they start, replace or extend the list.
 */
package app.consultation.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.ixrevio.entities.OpenConsultationResponse;

import java.util.List;

public final class ConsultationResponseHandler extends Lambda implements Function1 {
    public final OpenConsultationFragment fragment;
    public final Lambda callback;

    public ConsultationResponseHandler(OpenConsultationFragment fragment, Function1<? super List<OpenConsultationResponse.Paging.ConsultationData>, Unit> callback) {
        super(1);
        this.fragment = fragment;
        // The cast means the callback must be a Lambda subclass, as every handler the fragment
        // passes is; any other Function1 throws here.
        this.callback = (Lambda) callback;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ApiResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiResult apiResult) {
        // Cleared before any branch, so an error or a bad status also unblocks the scroll listener
        // and the search watcher.
        this.fragment.isLoading = false;
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showFragmentMessage(this.fragment, ((ApiResult.Error) apiResult).message, false, false);
            return;
        }
        if (apiResult instanceof ApiResult.Success) {
            OpenConsultationResponse openConsultationResponse = (OpenConsultationResponse) ((ApiResult.Success) apiResult).value;
            if (openConsultationResponse.getStatus() != 200) {
                CommonUtilsKt.showFragmentMessage(fragment, openConsultationResponse.getMessage(), false, false);
            } else {
                // The scroll listener compares the adapter's item count with this total to decide
                // whether another page exists.
                fragment.totalCount = openConsultationResponse.getPaging().getTotal();
                ConsultationListAdapter consultationListAdapter = fragment.adapter;
                if (consultationListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                consultationListAdapter.layoutMode = openConsultationResponse.getPaging().getLayoutView();
                // The layout mode is set on the adapter before the callback inserts the new items.
                List<OpenConsultationResponse.Paging.ConsultationData> data = openConsultationResponse.getPaging().getData();

                ((Function1) callback).invoke(data);
                // A search typed while this request ran is loaded now.
                if (!fragment.isLoading) {
                    fragment.resetAndLoad();
                }
            }
        }
    }
}
