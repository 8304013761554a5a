package app.lab.status

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import retrofit2.Response

/*
	Body of the liveData block that loads the insurance partner list and emits the result.
*/
suspend fun LiveDataScope<Response<Any?>>.getInsurancePartners() {
	// Emits once. If the call throws, nothing is emitted and the exception propagates.
	emit(ApiClient.apiService().getInsurancePartnerList())
}
