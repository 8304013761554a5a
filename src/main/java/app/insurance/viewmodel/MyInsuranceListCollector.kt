package app.insurance.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import retrofit2.Response

class MyInsuranceListCollector(private val patientId: String) {

    /**
     * Emits whatever the service returns; exceptions reach the caller's liveData block.
     */
    suspend operator fun invoke(collector: LiveDataScope<Response<*>>)
        = collector.emit(ApiClient.sessionClient.getMyInsurance(patientId))
}
