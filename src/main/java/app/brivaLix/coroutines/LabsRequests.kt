package app.brivaLix.coroutines

import androidx.lifecycle.LiveData
import app.ssl.ApiResult
import app.support.launchAsLiveData
import app.support.toApiResult
import com.ixrevio.entities.BaseResponse
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponse
import com.ixrevio.entities.pinLabs.PinLabResponse
import com.ixrevio.entities.signature.GetSignatureResponse
import java.io.File
import retrofit2.Response

/** Runs one of the lab requests above and hands its response on as an ApiResult; a thrown call is an Error. */
@Suppress("UNCHECKED_CAST")
private fun <T> requestAsResult(request: suspend () -> Any?): LiveData<ApiResult<T>> = launchAsLiveData {
    try {
        (request() as Response<T>?).toApiResult()
    } catch (e: Exception) {
        ApiResult.Error(e.message ?: "Something went wrong", e)
    }
}

/** One page of the popular lab tests whose names match [searchText], as the popular lab tests list observes it. */
fun LabsViewModel.getPinLabs(pageNo: Int, patientId: String, searchText: String): LiveData<ApiResult<PinLabResponse>> =
    requestAsResult(GetPinLabsCoroutine(pageNo, patientId, searchText))

/** The insurance partners and the cities they deliver to, for the prescription upload screen. */
fun LabsViewModel.getInsurancePartners(): LiveData<ApiResult<InsurancePartnerListResponse>> =
    requestAsResult(GetInsurancePartnersCoroutine())

/** The signature stored for [patientId]. */
fun LabsViewModel.getSignature(patientId: String): LiveData<ApiResult<GetSignatureResponse>> =
    requestAsResult(GetSignatureCoroutine(patientId))

/** Sends a new prescription draft with its image, signature and delivery place. */
fun LabsViewModel.submitDraft(
    draftImage: File?,
    description: String,
    patientId: String,
    isUserInsured: Int,
    insurancePartnerId: Int?,
    insuranceNumber: String?,
    signatureFile: File?,
    prescriptionType: String,
    cityId: Int?,
    zoneId: Int?,
    address: String?,
    latitude: Double?,
    longitude: Double?,
    mobileLabEnabled: Int?,
    drugDeliveryEnabled: Int?
): LiveData<ApiResult<BaseResponse>> = requestAsResult(
    SubmitDraftCoroutine(
        draftImage, description, patientId, isUserInsured, insurancePartnerId, insuranceNumber, signatureFile,
        prescriptionType, cityId, zoneId, address, latitude, longitude, mobileLabEnabled, drugDeliveryEnabled
    )
)
