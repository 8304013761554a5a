@file:JvmName("ClaimList")

package claimdata

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.myInsuranceClaimResponse.MyInsuranceClaimResponse

/** One page of the patient's insurance claims (api/insurance-claims). */
suspend fun insuranceClaims(page: Int, patientId: String): ApiResult<MyInsuranceClaimResponse> =
    ApiClient.api().getInsuranceClaims(page, patientId).toApiResult()
