package app.pharmacy.ui

import androidx.lifecycle.LiveData
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.launchAsLiveData
import app.support.toApiResult
import com.ixrevio.entities.PharmacyResponse

/** Pharmacies whose names match [search] (all of them when it is empty), page [page], as the pharmacy list observes them. */
fun pharmaciesLiveData(page: Int, search: String): LiveData<ApiResult<PharmacyResponse>> = launchAsLiveData {
    try {
        ApiClient.apiService.getPharmacies(page, search).toApiResult()
    } catch (e: Exception) {
        ApiResult.Error(e.message ?: "Something went wrong", e)
    }
}
