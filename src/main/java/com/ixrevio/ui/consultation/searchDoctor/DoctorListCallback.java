/*
 * Handles the result of one doctor-list request for SearchDoctorMapActivity. invoke clears the
 * activity's loading flag and shows the error message on an ApiResult.Error. On success it
 * converts the payload with APIResponseToDoctorResponse. A status of 200 passes the page's doctors
 * to the wrapped callback; any other status shows the server message or a fallback string.
 */
package com.ixrevio.ui.consultation.searchDoctor;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.doctorListResponse.APIResponseToDoctorResponse;
import com.ixrevio.entities.doctorListResponse.DoctorListApiResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DoctorListCallback extends Lambda implements Function1 {
    public final Function1 callback;
    public final SearchDoctorMapActivity activity;

    public DoctorListCallback(SearchDoctorMapActivity activity, Function1 fn) {
        super(1);
        this.activity = activity;
        this.callback = fn;
    }

    @Override
    public final Object invoke(Object p1) {
        ApiResult result = (ApiResult) p1;
        final SearchDoctorMapActivity activity = this.activity;
        // Cleared before the result is examined, so after a failed or non-200 request the next
        // swipe past the last card can still ask for another page.
        activity.loading = false;

        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, false, false);
        }

        if (result instanceof ApiResult.Success) {
            DoctorListApiResponse response = (DoctorListApiResponse) ((ApiResult.Success) result).data;
            DoctorsResponse doctorsResponse = APIResponseToDoctorResponse.INSTANCE.transformToLocalModel(response);

            if (doctorsResponse.getStatus() == 200) {
                doctorsResponse.getPaging().getTotal();
                List<DoctorsResponse.Paging.DoctorData> list = doctorsResponse.getPaging().getData();

                this.callback.invoke(list);

                // Runs after the callback, so an empty page is still handed on before the
                // no-results message appears.
                if (doctorsResponse.getData().getData().isEmpty()) {
                    String noResultsMessage = activity.getString(2131952741);
                    CommonUtilsKt.showMessage(
                            activity, noResultsMessage, true, true
                    );
                }
            } else {
                String message = doctorsResponse.getMessage();
                if (message == null) {
                    message = activity.getString(2131953133);
                }
                CommonUtilsKt.showMessage(activity, message, false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
