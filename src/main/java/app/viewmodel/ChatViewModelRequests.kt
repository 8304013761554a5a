package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.ixrevioApiCall
import com.ixrevio.entities.solbeTia.searchPatient.SearchPatientResponse
import kotlinx.coroutines.Dispatchers

/** One page of the patients matching search, for the member-picking screen; one ApiResult. */
fun ChatViewModel.getPatients(page: Int, search: String, patientId: String?): LiveData<ApiResult<SearchPatientResponse>> =
    liveData(Dispatchers.IO) {
        ixrevioApiCall(this) { ApiClient.apiService().searchSolbeTiaPatients(page, search, patientId) }
    }
