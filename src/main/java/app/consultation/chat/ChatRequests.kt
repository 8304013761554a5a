package app.consultation.chat

import androidx.lifecycle.LiveData
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.launchAsLiveData
import app.support.toApiResult
import com.ixrevio.entities.allLabs.labOrderDetail.LabOrderDetailResponse
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionResponse

/** The lab order a chat message links to, for [patientId]. */
fun ChatViewModel.fetchLabOrder(labOrderId: String, patientId: String): LiveData<ApiResult<LabOrderDetailResponse>> =
    launchAsLiveData {
        ApiClient.getApiService().getLabOrderDetail(labOrderId, patientId, null).toApiResult()
    }

/** The prescription a chat message links to, for [patientId]. */
fun ChatViewModel.fetchPrescription(prescriptionId: String, patientId: String): LiveData<ApiResult<DrugPrescriptionResponse>> =
    launchAsLiveData {
        ApiClient.getApiService().getDrugPrescription(prescriptionId, patientId).toApiResult()
    }
