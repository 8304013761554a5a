package app.lab.status

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import pd.A_2

/*
	Body of the liveData block that loads the insurance partner list and emits the result.
*/
suspend fun LiveDataScope<A_2<Any?>>.getInsurancePartners() {
	// Emits once. If the call throws, nothing is emitted and the exception propagates.
	emit(ApiClient.apiService().getInsurancePartnerList())
}
