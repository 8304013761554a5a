package app.patientprofile

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.patientMiniProfile.PatientMiniProfileResponse
import kotlin.coroutines.Continuation

/**
 * The patient patientId's mini profile in the form the profile dialog starts it: a suspend block
 * built with the completion as last argument (null there), giving one ApiResult.
 */
class LoadPatientProfile(val patientId: String, completion: Continuation<*>?) :
    ApiRequest<PatientMiniProfileResponse>({ ApiClient.apiService().getPatientMiniProfile(patientId) })
