package app.solbetia

import app.support.ApiRequest
import com.ixrevio.entities.solbeTia.solbeTiaDetails.SolbeTiaDetailsResponse
import kotlin.coroutines.Continuation

/**
 * The package packageId's details in the form the package screen starts them: a suspend block
 * built with the completion as last argument (null there), giving one ApiResult.
 */
class PackageDetailContinuation(val packageId: Int, completion: Continuation<*>?) :
    ApiRequest<SolbeTiaDetailsResponse>({ getPackageDetails(packageId) })
