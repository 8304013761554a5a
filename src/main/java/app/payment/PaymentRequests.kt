package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import app.network.mtn.MtnCollectionApi
import app.network.mtn.MtnCollectionClientFactory
import com.ixrevio.R
import com.ixrevio.entities.flutterwave.FlutterWaveConsultationRequest
import com.ixrevio.entities.flutterwave.FlutterWaveLabRequest
import com.ixrevio.entities.insuranceProduct.payment.InsuranceProductPaymentRequest
import com.ixrevio.entities.solbeTia.payment.SolbeTiaPaymentRequest
import retrofit2.Response

// The request blocks of PaymentRepository that have no file of their own: the MTN MoMo collection
// steps, the Flutterwave payment records and the subscription renewal, and the payment records of
// the family package and insurance product screens. Each emits the Response.

private val mtn: MtnCollectionApi get() = MtnCollectionClientFactory.INSTANCE.api

private fun mtnSetting(id: Int): String = ApiClient.appContext.getString(id)

suspend fun MtnTokenFlow(collector: LiveDataScope<Response<*>>, authorization: String) {
    collector.emit(mtn.createAccessToken(authorization, mtnSetting(R.string.mtn_subscription_key)))
}

/** Whether the MTN account of the number (an msisdn) is active. */
suspend fun MtnAccountActiveFlow(collector: LiveDataScope<Response<*>>, accountHolderId: String, authorization: String) {
    collector.emit(mtn.checkAccountHolderActive("msisdn", accountHolderId, authorization, mtnSetting(R.string.mtn_target_environment), mtnSetting(R.string.mtn_subscription_key)))
}

/** Asks the payer to pay (MTN answers 202 Accepted); the reference id names the request for its status. */
suspend fun MtnRequestToPayFlow(collector: LiveDataScope<Response<*>>, authorization: String, referenceId: String?, request: MTNMakePaymentRequest?) {
    collector.emit(mtn.requestToPay(authorization, null, referenceId, mtnSetting(R.string.mtn_target_environment), mtnSetting(R.string.mtn_subscription_key), request))
}

suspend fun MtnRequestToPayStatusFlow(collector: LiveDataScope<Response<*>>, referenceId: String, authorization: String) {
    collector.emit(mtn.getRequestToPayStatus(referenceId, authorization, mtnSetting(R.string.mtn_target_environment), mtnSetting(R.string.mtn_subscription_key)))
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

/** The family health package payment record (what the gateway took, with its ids). */
suspend fun SolbeTiaPaymentFlow(collector: LiveDataScope<Response<*>>, request: SolbeTiaPaymentRequest) {
    collector.emit(ApiClient.getApi().paySolbeTia(request))
}

/** The insurance product payment record (what the gateway took, with its ids). */
suspend fun InsuranceProductPaymentFlow(collector: LiveDataScope<Response<*>>, request: InsuranceProductPaymentRequest) {
    collector.emit(ApiClient.getApi().payInsuranceProduct(request))
}
