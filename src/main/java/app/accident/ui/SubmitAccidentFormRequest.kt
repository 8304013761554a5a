package app.accident.ui

import app.family.list.ImageData
import app.support.ApiRequest
import com.ixrevio.entities.BaseResponse
import retrofit2.Response

/**
 * The accident report submission (SubmitAccidentFormContinuation) as the suspend block the report
 * screen's submit click hands to launchAsLiveData; its observer reads one ApiResult.
 */
@Suppress("UNCHECKED_CAST")
class SubmitAccidentFormRequest(
    documents: ArrayList<ImageData>,
    userName: String,
    userDob: String,
    userAddress: String,
    isForSelf: Boolean,
    type: String,
    dateOfEvent: String,
    notes: String,
    contractId: String?,
) : ApiRequest<BaseResponse>({
    SubmitAccidentFormContinuation(documents, userName, userDob, userAddress, isForSelf, type, dateOfEvent, notes, contractId)
        .invoke() as Response<BaseResponse>
})
