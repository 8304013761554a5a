package app.labs

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.allLabs.AllLabsResponse

/** One page of the patient's lab orders (api/drafts-list), as the lab orders list reads it. */
suspend fun labsRequest(page: Int, patientId: String): ApiResult<AllLabsResponse> =
    ApiClient.getApiService().getLabDrafts(page, patientId).toApiResult()
