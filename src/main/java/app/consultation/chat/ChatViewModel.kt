package app.consultation.chat

import androidx.lifecycle.ViewModel
import app.network.ApiClient
import app.support.launchAsLiveData
import app.support.toApiResult

/** The consultation chat's requests: a lab order or a prescription that a message links to. */
class ChatViewModel : ViewModel() {

    fun fetchLabOrder(labOrderId: String, patientId: String) = launchAsLiveData {
        ApiClient.getApiService().getLabOrderDetail(labOrderId, patientId, null).toApiResult()
    }

    fun fetchPrescription(prescriptionId: String, patientId: String) = launchAsLiveData {
        ApiClient.getApiService().getDrugPrescription(prescriptionId, patientId).toApiResult()
    }
}
