/*
 * Exposes insurance requests as LiveData built on the IO dispatcher; each call returns a new
 * LiveData, so every invocation issues its own request once observed.
 */
package app.insurance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.network.ApiClient
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponse
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

class InsuranceViewModel : ViewModel() {

    companion object {

        /**
         * Validates the institution on the IO dispatcher and emits the server response.
         */
        fun validateInstitution(transactionId: String, patientId: String, verificationType: Int, policyNumber: String?, partnerId: String?, labs: String, consultationId: String): LiveData<Response<*>> {

            // The 5000 ms timeout keeps the request running through brief observer gaps, such as
            // configuration changes, before cancelling.
            return liveData(Dispatchers.IO, 5000L) {

                // Arguments are reordered to the client's parameter order; nullable partnerId and
                // policyNumber pass through unchanged.
                emit(ApiClient.sessionClient.validateB2bOtherClient(transactionId, patientId, partnerId, labs, consultationId, verificationType, policyNumber))
            }
        }
    }

    /**
     * Get list of insurance partners
     */
    fun getInsurancePartners(): LiveData<Response<InsurancePartnerListResponse>> {

        return liveData(Dispatchers.IO, 5000L) {

            emit(ApiClient.sessionClient.getInsurancePartnerList())
        }
    }
}
