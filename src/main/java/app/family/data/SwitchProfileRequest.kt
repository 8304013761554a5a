package app.family.data

import app.support.ApiRequest
import com.ixrevio.entities.SwitchProfileResponse
import kotlin.coroutines.Continuation

/**
 * The profile switch as the suspend block Java callers hand to launchAsLiveData (the family member
 * list, the doctor screen's patient pick); its observers read one ApiResult. The last argument is
 * the coroutine's completion, which Java callers pass as null.
 */
@Suppress("UNUSED_PARAMETER")
class SwitchProfileCoroutine(familyId: String, completion: Continuation<*>?) :
    ApiRequest<SwitchProfileResponse>({ switchProfile(familyId) })
