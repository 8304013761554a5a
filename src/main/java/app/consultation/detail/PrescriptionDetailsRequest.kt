package app.consultation.detail

import app.support.ApiRequest
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionResponse
import kotlin.coroutines.Continuation

/**
 * The prescription detail request as the suspend block the prescription list hands to
 * launchAsLiveData; its observer reads one ApiResult. The last argument is the coroutine's
 * completion, which Java callers pass as null.
 */
@Suppress("UNUSED_PARAMETER")
class PrescriptionDetailsCoroutine(id: Int, patientId: String, completion: Continuation<*>?) :
    ApiRequest<DrugPrescriptionResponse>({ PrescriptionDetailsCoroutine(id, patientId) })
