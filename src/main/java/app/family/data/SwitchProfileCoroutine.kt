package app.family.data

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.SwitchProfileResponse
import kotlin.coroutines.Continuation

// SWITCH API
suspend fun switchProfile(templateId: String) =
    ApiClient.service().switchProfile(templateId)

/**
 * The profile switch as the suspend block Java callers hand to launchAsLiveData (the family member
 * list, the doctor screen's patient pick); its observers read one ApiResult. The last argument is
 * the coroutine's completion, which Java callers pass as null.
 */
@Suppress("UNUSED_PARAMETER")
class SwitchProfileCoroutine(familyId: String, completion: Continuation<*>?) :
    ApiRequest<SwitchProfileResponse>({ switchProfile(familyId) })
