/*
 * Forwards planId and months to pharmacyPaymentRequest as orderId and patientId.
 */
package app.lab.status

import app.network.ApiClient

suspend fun submitPaymentRequest(
    planId: Int,
    months: Int
) = ApiClient.getApiService().pharmacyPaymentRequest(
    orderId = planId,
    patientId = months
)
