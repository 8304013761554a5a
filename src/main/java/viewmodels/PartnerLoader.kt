package viewmodels

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.insurance.partner.InsurancePartnerResponse

/**
 * Loads one insurance partner's profile (name, about, contact, banner) by id, as the suspend block
 * InsuranceProfileActivity hands to launchAsLiveData; its observer reads one ApiResult.
 */
class PartnerLoader(partnerId: Int) :
    ApiRequest<InsurancePartnerResponse>({ ApiClient.app.getInsurancePartner(partnerId) })
