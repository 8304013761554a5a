/*
 * Turns the ApiResult of the consultation-detail request into activity state or a message for the
 * user. An Error result, or a Success whose response status is not 200, shows its message through
 * showMessage. A 200 response stores the consultation data and its chat key on the activity, then
 * calls onSuccess, so the caller continues only once both fields are set. Every path that does not
 * throw returns Unit, as Function1 requires.
 */
package app.consultation.detail;

import app.ssl.ApiResult;
import app.text.StringUtils;
import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.entities.ConsultationDetailsResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Handles the result of the consultation-detail request. */
public final class ConsultationDetailHandler extends Lambda implements Function1 {
    public final ConsultationDetailActivity activity;
    /**
     * Runs only after consultationData and chatKey have both been stored.
     */
    public final DetailsLoadedCallback onSuccess;

    public ConsultationDetailHandler(ConsultationDetailActivity activity, DetailsLoadedCallback onSuccess) {
        super(1);
        this.activity = activity;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke(Object result) {
        final ApiResult ex = (ApiResult) result;
        // A result that is neither Error nor Success matches no branch and is ignored.
        if (ex instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) ex).message, false, false);
        } else if (ex instanceof ApiResult.Success) {
            ConsultationDetailsResponse response = (ConsultationDetailsResponse) ((ApiResult.Success) ex).data;
            // The status is read from the response body, so a transport success whose body says,
            // for example, 404 still ends as a message.
            if (response.getStatus() == 200) {
                OpenConsultationResponse.Paging.ConsultationData data = response.getData();
                activity.consultationData = data;
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationData");
                    throw null;
                }
                // orDefault supplies the empty-string fallback for the chat key, which the chat
                // intent later carries as its chatKey extra.
                activity.chatKey = StringUtils.orDefault(data.getChatKey(), "");
                onSuccess.invoke();
            } else {
                CommonUtilsKt.showMessage(activity, response.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
