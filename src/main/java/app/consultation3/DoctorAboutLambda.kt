/*
 * Requests a doctor's about details by id and language from ApiClient.
 */
package app.consultation3

import app.network.ApiClient

suspend fun doctorAbout(doctorId: String, lang: String) = ApiClient.apiService().getDoctorAbout(doctorId, lang)
