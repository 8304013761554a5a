/*
 * Turns an ApiResult from the pharmacy-details request into screen output. An Error's message, or
 * the message of a body whose status is not 200, is shown as a fragment message; a 200 body's data
 * is handed to the wrapped handler.
 */
package dalrezo;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.DalreZoResponse;

public final class DalreZoResponseHandler extends Lambda implements Function1 {
    public final DalreZoFragment fragment;
    public final Function1 handler;

    public DalreZoResponseHandler(DalreZoFragment fragment, Function1 handler) {
        super(1);
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        final ApiResult result = (ApiResult)obj;
        DalreZoFragment fragment = this.fragment;
        // A result that is neither Error nor Success matches no branch and does nothing.
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showFragmentMessage(fragment, ((ApiResult.Error)result).message, false, false);

        } else if (result instanceof ApiResult.Success) {
            DalreZoResponse body = (DalreZoResponse)((ApiResult.Success)result).data;
            // The status must equal 200 exactly, so for example 201 counts as a failure and its
            // message is shown.
            if (body.getStatus() == 200) {
                this.handler.invoke(body.getData());
            } else {
                CommonUtilsKt.showFragmentMessage(fragment, body.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
