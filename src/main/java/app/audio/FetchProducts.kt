package app.audio

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductResponse

/** The first pageSize insurance products of a partner, as the partner's detail screen reads them. */
suspend fun fetchProducts(partnerId: Int, pageSize: Int): ApiResult<InsuranceProductResponse> =
    ApiClient.getApiService().getInsuranceProductsPaged(partnerId, pageSize).toApiResult()
