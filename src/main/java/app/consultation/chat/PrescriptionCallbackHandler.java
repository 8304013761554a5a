/*
 * Handles one prescription request result on the chat screen. The activity's dialog is dismissed
 * first. A Success with status 200 passes the list and its total to the callback. An Error, or any
 * other status, shows the message and passes an empty list with a total of 0.
 */
package app.consultation.chat;

import com.ixrevio.entities.PrescriptionResponse;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import java.util.ArrayList;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the consultation's prescriptions and their total to the callback, as
 * LabOrderCallbackHandler does for lab orders. It is invoked for every Error or Success, so the
 * caller always gets an answer.
 */
public final class PrescriptionCallbackHandler extends Lambda implements Function1 {
    public final ConsultationChatActivity activity;
    public final Function2 prescriptionsCallback;

    public PrescriptionCallbackHandler(ConsultationChatActivity activity, Function2 prescriptionsHandler) {
        super(1);
        this.activity = activity;
        this.prescriptionsCallback = prescriptionsHandler;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResult apiResult = (ApiResult) o;
        // Dismissed before the result type is checked, so the dialog also closes for a result that
        // is neither Error nor Success.
        CommonUtilsKt.dismissActivityDialog(this.activity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(this.activity, ((ApiResult.Error) apiResult).message, true, true);
            this.prescriptionsCallback.invoke(new ArrayList(), 0);
        } else if (apiResult instanceof ApiResult.Success) {
            PrescriptionResponse response = (PrescriptionResponse) ((ApiResult.Success) apiResult).data;
            // Only status 200 counts; a Success with, for example, status 404 shows its message
            // and gets an empty list and 0.
            if (response.getStatus() == 200) {
                this.prescriptionsCallback.invoke(response.getData().getData(), Integer.valueOf(response.getData().getTotal()));
            } else {
                CommonUtilsKt.showMessage(this.activity, response.getMessage(), true, true);
                this.prescriptionsCallback.invoke(new ArrayList(), 0);
            }
        }
        return Unit.INSTANCE;
    }
}
