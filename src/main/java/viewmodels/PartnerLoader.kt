package viewmodels

import app.network.ApiClient
import com.ixrevio.entities.insurance.partner.InsurancePartnerResponse
import retrofit2.Response

/** Loads one insurance partner's profile (name, about, contact, banner) by id. */
class PartnerLoader(private val partnerId: Int) : suspend () -> Response<InsurancePartnerResponse> {
    override suspend fun invoke(): Response<InsurancePartnerResponse> =
        ApiClient.app.getInsurancePartner(partnerId)
}
