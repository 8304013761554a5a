package app.insurance.detail

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetailResponse
import kotlin.coroutines.Continuation

/**
 * Each invoke sends a new request for this product's detail. The continuation argument is the one
 * Java callers pass when they build a suspend block (always null).
 */
class FetchInsuranceProductDetail(
    private val productId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> ApiResult<InsuranceProductDetailResponse> {
    override suspend operator fun invoke() =
        ApiClient.apiService().getInsuranceProductDetail(productId).toApiResult()
}
