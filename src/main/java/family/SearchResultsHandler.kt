package family

import android.view.View
import androidx.lifecycle.Observer
import app.ssl.ApiResult
import app.support.showMessage
import com.ixrevio.entities.FamilyListResponse
import com.ixrevio.entities.solbeTia.searchPatient.Patient
import com.ixrevio.ui.solbeTia.addFamilyMembers.AddFamilyMemberToPackageActivity

/**
 * Takes one page of family members for [activity]'s package picker: the members are listed as
 * patients, those already chosen keep their selected instance, and the next page is asked for on
 * the following scroll.
 */
class SearchResultsHandler(private val activity: AddFamilyMemberToPackageActivity) : Observer<ApiResult<FamilyListResponse>> {

    override fun onChanged(value: ApiResult<FamilyListResponse>) {
        val binding = activity.binding
        binding.progressBar.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        // Cleared on every result, errors included, so scrolling can retry.
        activity.isLoadingMore = false
        when (value) {
            is ApiResult.Error -> activity.showMessage(value.message, true, true)
            is ApiResult.Success -> {
                val response = value.data
                if (response.status != 200) {
                    activity.showMessage(response.message, true, true)
                    return
                }
                // The page advances only on status 200, so a failed page is asked for again.
                activity.page++
                activity.totalCount = response.data.total
                val patients = response.data.data.map { member ->
                    // A member chosen earlier is listed as that same instance, so its added flag
                    // shows and a later remove() finds it.
                    activity.selectedPatients.firstOrNull { it.id == member.member.id } ?: Patient(
                        id = member.member.id,
                        name = member.member.name,
                        patientId = member.member.patientId,
                        profileImage = member.member.profileImage,
                        phoneNumber = member.member.phoneNumber ?: ""
                    )
                }
                val size = activity.searchResults.size
                activity.searchResults.addAll(patients)
                activity.adapter.notifyItemRangeInserted(size, patients.size)
                // The empty state shows only when a successful load leaves the whole list empty.
                if (activity.searchResults.isEmpty()) {
                    (binding.includedList.pool as View).visibility = View.VISIBLE
                }
            }
            else -> {}
        }
    }
}
