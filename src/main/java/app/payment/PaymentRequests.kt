package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import app.network.mtn.MtnCollectionApi
import app.network.mtn.MtnCollectionClientFactory
import com.ixrevio.R
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationRequest
import com.ixrevio.entities.flutterwave.FlutterWaveLabRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

// The request blocks of PaymentRepository that have no file of their own: the MTN MoMo collection
// steps, the Flutterwave payment records and the subscription renewal. Each emits the Response.

private val mtn: MtnCollectionApi get() = MtnCollectionClientFactory.INSTANCE.api

private fun mtnSetting(id: Int): String = ApiClient.appContext.getString(id)

/** Runs a call of the Java MTN interface (its last parameter is the continuation) as a suspend call. */
private suspend fun <T> mtnCall(call: (Continuation<Response<T>>) -> Any?): Response<T> =
    suspendCoroutineUninterceptedOrReturn { continuation -> call(continuation) }

suspend fun MtnTokenFlow(collector: LiveDataScope<Response<*>>, authorization: String) {
    collector.emit(mtnCall<MTNAccessTokenResponse> { mtn.createAccessToken(authorization, mtnSetting(R.string.mtn_subscription_key), it) })
}

/** Whether the MTN account of the number (an msisdn) is active. */
suspend fun MtnAccountActiveFlow(collector: LiveDataScope<Response<*>>, accountHolderId: String, authorization: String) {
    collector.emit(mtnCall<MTNAccountActiveResponse> {
        mtn.checkAccountHolderActive("msisdn", accountHolderId, authorization, mtnSetting(R.string.mtn_target_environment), mtnSetting(R.string.mtn_subscription_key), it)
    })
}

/** Asks the payer to pay (MTN answers 202 Accepted); the reference id names the request for its status. */
suspend fun MtnRequestToPayFlow(collector: LiveDataScope<Response<*>>, authorization: String, referenceId: String?, request: MTNMakePaymentRequest?) {
    collector.emit(mtnCall<okhttp3.ResponseBody> {
        mtn.requestToPay(authorization, null, referenceId, mtnSetting(R.string.mtn_target_environment), mtnSetting(R.string.mtn_subscription_key), request, it)
    })
}

suspend fun MtnRequestToPayStatusFlow(collector: LiveDataScope<Response<*>>, referenceId: String, authorization: String) {
    collector.emit(mtnCall<MTNGetPaymentRequestResponse> {
        mtn.getRequestToPayStatus(referenceId, authorization, mtnSetting(R.string.mtn_target_environment), mtnSetting(R.string.mtn_subscription_key), it)
    })
}

suspend fun ConsultationFlutterWaveFlow(collector: LiveDataScope<Response<*>>, request: FlutterWaveConsultationRequest) {
    collector.emit(ApiClient.getApi().payConsultationWithFlutterwave(request))
}

/** A click-to-go lab order paid by card (the lab's draft order). */
suspend fun DraftLabFlutterWaveFlow(collector: LiveDataScope<Response<*>>, request: FlutterWaveLabRequest) {
    collector.emit(ApiClient.getApi().payLabWithFlutterwave(request))
}

suspend fun LaboratoryFlutterWaveFlow(collector: LiveDataScope<Response<*>>, request: FlutterWaveLabRequest) {
    collector.emit(ApiClient.getApi().payLabViaFlutterwave(request))
}

/** Renews a product subscription with the payment the gateway made (no card payment fields). */
suspend fun SubscriptionRenewalFlow(
    collector: LiveDataScope<Response<*>>,
    productId: Int?, oldTransactionId: Int?, paymentStatus: String, paymentType: Int, amount: Int?,
    externalId: String?, orangeTxnMode: String?, orangePayToken: String,
) {
    collector.emit(ApiClient.getApi().renewProductSubscription(productId, oldTransactionId, paymentStatus, paymentType, amount, externalId, orangeTxnMode, orangePayToken, null, null, null, null))
}
