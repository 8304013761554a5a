/*
 * Holds fixed transaction, patient and consultation ids; invoking it inside a liveData block
 * performs the add-insurance call and emits its Response.
 */
package app.insurance.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import retrofit2.Response

/**
 * Adds an insurance and emits the server response.
 */
class AddInsuranceCollector(val transactionId: String,val patientId: String,val consultationId:String) {

    suspend operator fun invoke(collector: LiveDataScope<Response<*>>) {
        val it = ApiClient.sessionClient.addInsurance(transactionId,patientId,consultationId)
        collector.emit(it)
    }
}
