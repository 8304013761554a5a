/*
 * Receives the ApiResult of one prescription-page request and clears the fragment's isLoading flag
 * whatever the outcome. It shows an alert on Error, or the server message on a non-200 status. On
 * 200 it stores the total row count and passes the page's rows to the callback it was built with,
 * either InitialLoadCallback or PageLoadCallback.
 */
package app.prescription.list;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.entities.PrescriptionResponse;
import com.ixrevio.entities.PrescriptionResponse.Paging.PrescriptionData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrescriptionResultHandler extends Lambda<Unit> implements Function1<ApiResult, Unit> {
    public final PrescriptionListFragment fragment;
    public final Function1<? super List<PrescriptionData>, Unit> callback;

    public PrescriptionResultHandler(PrescriptionListFragment prescriptionListFragment, Function1<? super List<PrescriptionData>, Unit> function1) {
        super(1);
        this.fragment = prescriptionListFragment;
        this.callback = function1;
    }

    @Override
    public final Unit invoke(ApiResult apiResult) {
        PrescriptionListFragment prescriptionListFragment = this.fragment;
        // Cleared first so that a failed page does not block later scroll requests.
        prescriptionListFragment.isLoading = false;
        if (apiResult instanceof ApiResult.Error) {
            String string = prescriptionListFragment.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = prescriptionListFragment.getString(R.string.dear_patient);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = prescriptionListFragment.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            CommonUtilsKt.showFragmentAlert(prescriptionListFragment, string, string2, string3, null, null, false, 52);
        } else if (apiResult instanceof ApiResult.Success) {
            PrescriptionResponse prescriptionResponse = (PrescriptionResponse) ((ApiResult.Success) apiResult).data;
            if (prescriptionResponse.getStatus() == 200) {
                // Stored before the callback so the scroll listener compares against the newest
                // total; for example, 45 keeps paging until 45 rows are loaded.
                prescriptionListFragment.totalCount = prescriptionResponse.getPaging().getTotal();
                this.callback.invoke(prescriptionResponse.getPaging().getData());
            } else {
                // On a non-200 status the callback is not invoked, so pageNumber stays the same
                // and the page is requested again on a later scroll.
                CommonUtilsKt.showFragmentMessage(prescriptionListFragment, prescriptionResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
