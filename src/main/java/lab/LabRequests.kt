package lab

import androidx.lifecycle.LiveData
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.launchAsLiveData
import app.support.toApiResult
import com.ixrevio.entities.LabResponse

/** One page of laboratories whose names match [query] (all of them when it is empty), as the lab list observes it. */
fun LabViewModel.getLabList(page: Int, query: String): LiveData<ApiResult<LabResponse>> = launchAsLiveData {
    try {
        ApiClient.apiService.getLaboratoriesList(page, query).toApiResult()
    } catch (e: Exception) {
        ApiResult.Error(e.message ?: "Something went wrong", e)
    }
}
