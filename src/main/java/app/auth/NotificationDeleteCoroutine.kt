package app.auth

import app.network.ApiClient
import com.ixrevio.entities.BaseResponse
import retrofit2.Response

suspend fun notificationDeleteCoroutine(notificationId: String, patientId: String?):Response<BaseResponse> {

    val apiService = ApiClient.getApiService()

    // The notification id and the patient id are forwarded in this order, and the patient id may be null.
    val notificationDeleteResponse = apiService.deleteNotification(
        notificationId,
        patientId
    )

    return notificationDeleteResponse
}
