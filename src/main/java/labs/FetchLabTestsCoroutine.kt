package labs

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.pinLabs.labTestDetailResponse.LabTestDetailResponse
import kotlin.coroutines.Continuation

/**
 * The lab tests of one pin lab (by its code) as the suspend block the lab checkout hands to
 * launchLiveData; its observer reads one ApiResult. The second argument is the coroutine's
 * completion (null).
 */
@Suppress("UNUSED_PARAMETER")
class FetchLabTestsCoroutine(code: String?, completion: Continuation<*>?) :
    ApiRequest<LabTestDetailResponse>({ ApiClient.apiService().getLabTestDetails(code) })
