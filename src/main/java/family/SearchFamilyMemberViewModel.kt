package family

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.family.searchFamilyMember
import app.ssl.ApiResult
import app.support.launchAsLiveData
import app.support.toApiResult
import com.ixrevio.entities.FamilyListResponse

/**
 * The signed-in account's family members whose names match a search, one page at a time, for the
 * member pickers (switching the patient, adding members to a package).
 */
class SearchFamilyMemberViewModel : ViewModel() {

    /** Page [page] of the members matching [query] (all of them when it is empty). */
    fun search(page: Int, query: String): LiveData<ApiResult<FamilyListResponse>> = launchAsLiveData {
        try {
            searchFamilyMember(page, query).toApiResult()
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "Something went wrong", e)
        }
    }
}
