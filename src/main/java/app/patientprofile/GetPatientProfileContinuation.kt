/*
 * Fetches a patient's mini profile by id through ApiClient's API.
 */
package app.patientprofile

import app.network.ApiClient

suspend fun getPatientProfileContinuation(patientId:String): MiniProfileResponse {
    return ApiClient.getApi().getPatientMiniProfile(patientId)
}
