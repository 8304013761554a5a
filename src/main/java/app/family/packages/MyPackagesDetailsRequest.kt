package app.family.packages

import app.support.ApiRequest
import com.ixrevio.entities.solbeTia.myPackages.SubscriptionPlanResponse
import com.ixrevio.entities.solbeTia.myPackagesDetails.MyPackagesDetailRes
import kotlin.coroutines.Continuation

/**
 * The purchased package packageId's details in the form the Java screen starts them: a suspend
 * block built with the completion as last argument (null there), giving one ApiResult.
 */
class GetMyPackagesDetailsCoroutine(val packageId: String, completion: Continuation<*>?) :
    ApiRequest<MyPackagesDetailRes>({ getMyPackagesDetailsCoroutine(packageId) })

/** One page of the patient patientId's purchased packages, in the same form. */
class GetMyPackagesCoroutine(val page: Int, val patientId: String, completion: Continuation<*>?) :
    ApiRequest<SubscriptionPlanResponse>({ getMyPackagesCoroutine(page, patientId) })
