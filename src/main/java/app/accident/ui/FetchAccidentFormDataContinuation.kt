/*
 * Fetches the accident report form, passing 1 for a single dependent and 0 otherwise.
 */
package app.accident.ui

import app.network.ApiClient

internal class FetchAccidentFormDataContinuation(private val isSingleDependent: Boolean) {

    suspend operator fun invoke(): Any {
        val api = ApiClient.getApiService()
        return api.getAccidentReportForm(if (isSingleDependent) 1 else 0)
    }
}
