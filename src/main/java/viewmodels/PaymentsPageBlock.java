package viewmodels;

import androidx.lifecycle.LiveDataScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.ssl.ApiResult;

/**
 * The payment history screen's page request as a liveData block: one page of the patient's
 * payments, with the chosen filter keys (null for none), emitted as its ApiResult.
 */
public final class PaymentsPageBlock implements Function2<LiveDataScope<ApiResult<?>>, Continuation<? super Unit>, Object> {
    public final int page;
    public final String patientId;
    public final String filter;

    public PaymentsPageBlock(int page, String patientId, String filter) {
        this.page = page;
        this.patientId = patientId;
        this.filter = filter;
    }

    @Override
    public Object invoke(LiveDataScope<ApiResult<?>> scope, Continuation<? super Unit> continuation) {
        return PaymentsPageKt.loadPaymentsPage(scope, page, patientId, filter, continuation);
    }
}
