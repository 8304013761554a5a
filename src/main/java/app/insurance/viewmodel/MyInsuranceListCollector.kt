package app.insurance.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * A liveData block that emits the patient's insurances. The continuation argument is the one Java
 * callers pass when they build a suspend block (always null).
 */
class MyInsuranceListCollector(
    private val patientId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (LiveDataScope<Response<*>>) -> Unit {

    /**
     * Emits whatever the service returns; exceptions reach the caller's liveData block.
     */
    override suspend operator fun invoke(collector: LiveDataScope<Response<*>>)
        = collector.emit(ApiClient.sessionClient.getMyInsurance(patientId))
}
