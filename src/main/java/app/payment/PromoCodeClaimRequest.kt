package app.payment

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.promoCode.ValidatePromoCodeResponse
import kotlin.coroutines.Continuation

/**
 * The promo code claim (api/promo-code/claim) as the suspend block the promo-code payment screen
 * hands to liveDataOf; its observers read one ApiResult. Values that do not apply to the service
 * are null. The last argument is the coroutine's completion (null).
 */
@Suppress("UNUSED_PARAMETER")
class PromoCodeClaimRequest(
    service: String?, promoCode: String?, labs: String?, doctorId: String?, categoryId: String?,
    familyPackageTransactionId: String?, insuranceProduct: String?, completion: Continuation<*>?,
) : ApiRequest<ValidatePromoCodeResponse>({
    ApiClient.getApi().claimPromoCode(service, promoCode, labs, doctorId, categoryId, familyPackageTransactionId, insuranceProduct)
})
