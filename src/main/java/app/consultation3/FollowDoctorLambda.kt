/*
 * Sends a follow request for a doctor using the caller's token.
 */
package app.consultation3

import app.network.ApiClient

suspend fun followDoctor(token: String, doctorId: Int) =  ApiClient.apiService().followDoctor(token, doctorId)
