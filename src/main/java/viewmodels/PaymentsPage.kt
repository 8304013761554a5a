package viewmodels

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult

/**
 * Asks the backend for one page of the patient's payment history, with the chosen filter keys
 * (null for none), and emits the outcome (the page, or the message to show) for the screen's observer.
 */
suspend fun loadPaymentsPage(collector: LiveDataScope<ApiResult<*>>, page: Int, patientId: String, filter: String?) {
    collector.emit(ApiClient.getApi().getPaymentHistory(page, patientId, filter).toApiResult())
}
