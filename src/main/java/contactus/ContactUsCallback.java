package contactus;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.settings.ContactUsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of the contact form. Progress is hidden on every outcome; a body status of 200 shows the
 * server's message and runs onSent (which closes the screen), any other answer shows the message
 * and keeps the form.
 */
public final class ContactUsCallback extends Lambda implements Function1 {
    public final ContactUsActivity activity;
    public final Function0 onSent;

    public ContactUsCallback(ContactUsActivity activity, Function0 onSent) {
        super(1);
        this.activity = activity;
        this.onSent = onSent;
    }

    @Override
    public final Object invoke(Object result) {
        ContactUsActivity activity = this.activity;
        CommonUtilsKt.hideProgress(activity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, true, true);
        } else if (result instanceof ApiResult.Success) {
            BaseResponse response = (BaseResponse) ((ApiResult.Success) result).data;
            if (response.getStatus() == 200) {
                CommonUtilsKt.showMessage(activity, response.getMessage(), false, true);
                this.onSent.invoke();
            } else {
                CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
