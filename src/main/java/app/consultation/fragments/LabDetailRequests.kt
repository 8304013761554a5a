package app.consultation.fragments

import androidx.lifecycle.LiveData
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.launchAsLiveData
import app.support.toApiResult
import com.ixrevio.entities.solbeTia.allJalmeNo.AllJalmeNoResponse

/** The packages that [laboratoryId] offers whose names match [search] (all of them when it is empty), as the lab's package list observes them. */
fun LabDetailViewModel.fetchPackagesOffers(laboratoryId: Int, search: String): LiveData<ApiResult<AllJalmeNoResponse>> = launchAsLiveData {
    try {
        ApiClient.apiService.getJalmeNoForLab(laboratoryId, search).toApiResult()
    } catch (e: Exception) {
        ApiResult.Error(e.message ?: "Something went wrong", e)
    }
}
