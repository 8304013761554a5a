package consultation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import java.io.IOException
import kotlinx.coroutines.Dispatchers

/**
 * The family members a consultation can be booked for, one page at a time, as one ApiResult.
 */
class ConsultationCallViewModel : ViewModel() {

    fun getFamilyMembers(page: Int, search: String) = liveData<ApiResult<com.ixrevio.entities.FamilyListResponse>>(Dispatchers.IO, 5000L) {
        try {
            emit(ApiClient.apiService().getFamilyList(page, search).toApiResult())
        } catch (e: IOException) {
            emit(ApiResult.Failure)
        } catch (e: Exception) {
            emit(ApiResult.Error(e.message ?: "Something went wrong", e))
        }
    }
}
