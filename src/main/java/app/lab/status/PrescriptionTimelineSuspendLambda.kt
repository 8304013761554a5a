/*
 * Fetches a prescription order's timeline from the API by order id.
 */
package app.lab.status

import app.network.ApiClient

suspend fun pullPrescriptionTimeline(orderId: Int) =
	ApiClient.apiService().getPrescriptionOrderTimeline(orderId)
