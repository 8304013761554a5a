package app.jalmeno

import androidx.lifecycle.LiveData
import app.ssl.ApiResult
import app.support.launchAsLiveData
import app.support.toApiResult
import com.ixrevio.entities.solbeTia.allJalmeNo.AllJalmeNoResponse

/** The family packages whose names match [search] (all of them when it is empty), as the package list observes them. */
fun PackagesViewModel.getAllPackages(search: String): LiveData<ApiResult<AllJalmeNoResponse>> = launchAsLiveData {
    try {
        getAllPackagesCoroutine(search).toApiResult()
    } catch (e: Exception) {
        ApiResult.Error(e.message ?: "Something went wrong", e)
    }
}
