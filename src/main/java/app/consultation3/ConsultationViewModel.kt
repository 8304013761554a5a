package app.consultation3

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.doctorListResponse.DoctorListApiResponse
import com.ixrevio.entities.updateUserInfoResponse.UpdateUserInfoResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers

/**
 * The view model the consultation screens share (timeline, settings, doctor search, categories).
 * Its one request is a page of the doctor search; it holds no state, so it is static for the Java
 * screens.
 */
class ConsultationViewModel : ViewModel() {

    /**
     * Saves the details dialog's fields for the user (name, birth date, gender, city, street,
     * extra notes). The result arrives once, as an ApiResult.
     */
    fun updateUserInfo(
        userId: String?, name: String?, birthDate: String?, gender: String?, city: String?, street: String?, extraNotes: String?,
    ): LiveData<ApiResult<UpdateUserInfoResponse>> = liveData(Dispatchers.IO, 5000L) {
        try {
            emit(ApiClient.apiService().editUserFields(name, userId, birthDate, gender, city, street, extraNotes).toApiResult())
        } catch (e: IOException) {
            emit(ApiResult.Failure)
        } catch (e: Exception) {
            emit(ApiResult.Error(e.message ?: "Something went wrong", e))
        }
    }

    companion object {

        /**
         * One page of doctors for the search, the category and speciality, the availability and
         * "my doctors" flags, the sort, the language filter, the position (null when unknown) and
         * the category's own filters. The result arrives once, as an ApiResult.
         */
        @JvmStatic
        fun fetchDoctors(
            page: Int,
            patientId: String,
            search: String?,
            categoryId: String,
            specialityId: String,
            isAvailable: String?,
            myDoctors: String?,
            sortBy: String?,
            language: String?,
            lat: String?,
            lng: String?,
            filters: Map<String, String>,
        ): LiveData<ApiResult<DoctorListApiResponse>> = liveData(Dispatchers.IO, 5000L) {
            try {
                emit(
                    ApiClient.apiService().getDoctors(
                        page, patientId, search, specialityId, categoryId, isAvailable, myDoctors, sortBy, language, lat, lng, filters,
                    ).toApiResult()
                )
            } catch (e: IOException) {
                emit(ApiResult.Failure)
            } catch (e: Exception) {
                emit(ApiResult.Error(e.message ?: "Something went wrong", e))
            }
        }
    }
}
