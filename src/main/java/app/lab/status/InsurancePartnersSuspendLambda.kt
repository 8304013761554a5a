package app.lab.status

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponse
import retrofit2.Response

/*
	Body of the liveData block that loads the insurance partner list and emits the result.
*/
suspend fun LiveDataScope<Response<InsurancePartnerListResponse>>.getInsurancePartners() {
	// Emits once. If the call throws, nothing is emitted and the exception propagates.
	emit(ApiClient.apiService().getInsurancePartnerList())
}
