/*
 * Loads a patient's lab drafts from the app API using the numeric patient id and token.
 */
package app.brivaLix.coroutines

import app.network.ApiClient

class PatientAllLabsCoroutine(
    private val patientId: Int,
    private val authToken: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = ApiClient.getApp()
        return api.getLabDrafts(patientId, authToken)
    }
}
