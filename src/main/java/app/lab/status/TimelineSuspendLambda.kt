/*
 * Fetches a lab order's timeline from the API by order id and type.
 */
package app.lab.status

import app.network.ApiClient

suspend fun pullTimeline(orderId: Int, type: String) =
	ApiClient.apiService().getLabOrderTimeline(orderId, type)
