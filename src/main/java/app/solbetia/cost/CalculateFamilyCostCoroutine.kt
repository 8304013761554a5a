package app.solbetia.cost

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.request.FamilyCalculationRequest
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.FamilyCalculationResponse
import kotlin.coroutines.Continuation

/**
 * The package cost calculation for the chosen family members (api calculateSolbeTia) as the
 * suspend block Java callers hand to liveDataOf/launchAsLiveData; its observers read one
 * ApiResult. The last argument is the coroutine's completion (null).
 */
@Suppress("UNUSED_PARAMETER")
class CalculateFamilyCostCoroutine(request: FamilyCalculationRequest, completion: Continuation<*>?) :
    ApiRequest<FamilyCalculationResponse>({ ApiClient.getApiService().calculateSolbeTia(request) })
