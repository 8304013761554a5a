/*
 * Turns the lab-order API result into a list and a total for a two-argument callback supplied by
 * the chat activity. The activity's progress dialog is dismissed first. An error result, or a
 * success whose status is not 200, shows its message and still calls the callback with an empty
 * list and a total of 0. This way the caller gets an answer for failures as well as for successes.
 */
package app.consultation.chat;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.labOrderResponse.LabOrderResponse;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity.LabExamsHandler;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Extends Lambda with arity 1 so it can be passed wherever a Kotlin one-argument function is
 * expected.
 */
public final class LabOrderCallbackHandler extends Lambda implements Function1 {
    public final ConsultationChatActivity $activity;
    public final Function2 $labOrderCallback;

    public LabOrderCallbackHandler(ConsultationChatActivity consultationChatActivity, Function2 labExamsHandler) {
        super(1);
        this.$activity = consultationChatActivity;
        this.$labOrderCallback = labExamsHandler;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResult apiResult2 = (ApiResult) o;
        // Dismissing before the type checks closes the dialog even for a result that is neither
        // Error nor Success, which then calls no callback.
        CommonUtilsKt.dismissActivityDialog(this.$activity);
        if (apiResult2 instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(this.$activity, ((ApiResult.Error) apiResult2).message, true, true);
            this.$labOrderCallback.invoke(new ArrayList(), 0);
        } else if (apiResult2 instanceof ApiResult.Success) {
            LabOrderResponse labOrderResponse = (LabOrderResponse) ((ApiResult.Success) apiResult2).data;
            if (labOrderResponse.getStatus() == 200) {
                // On status 200 the list and total both come from the response data, with the
                // total boxed as an Integer for the untyped Function2.
                this.$labOrderCallback.invoke(labOrderResponse.getLabOrderResponseData().getLabOrderList(), Integer.valueOf(labOrderResponse.getLabOrderResponseData().getTotal()));
            } else {
                CommonUtilsKt.showMessage(this.$activity, labOrderResponse.getMessage(), true, true);
                this.$labOrderCallback.invoke(new ArrayList(), 0);
            }
        }
        return Unit.INSTANCE;
    }
}
