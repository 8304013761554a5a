package app.consultation.detail

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.BaseResponse

/**
 * Saves the patient's rating and review of the doctor for one consultation (api/save_rating), as
 * the suspend block the rating screen hands to launchAsLiveData; its observer reads one ApiResult.
 * The rating goes out as a string; no range check happens first.
 */
class SaveRatingRequest(
    patientId: String,
    doctorId: String,
    consultationId: String,
    rating: String,
    reviewContent: String,
) : ApiRequest<BaseResponse>({ ApiClient.app.saveRating(patientId, doctorId, consultationId, rating, reviewContent) })
