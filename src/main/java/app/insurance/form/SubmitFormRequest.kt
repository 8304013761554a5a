package app.insurance.form

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse.InsuranceProductQuestionAnsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlin.coroutines.Continuation

/**
 * Sends the insurance form's answers (text parts and file parts) once per call; the answer reaches
 * the caller as an ApiResult. completion is the compiled lambda's slot and is not used.
 */
class SubmitFormRequest(
    private val fields: Map<String, RequestBody>,
    private val attachments: List<MultipartBody.Part>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> ApiResult<InsuranceProductQuestionAnsResponse> {

    override suspend fun invoke(): ApiResult<InsuranceProductQuestionAnsResponse> =
        ApiClient.getApp().addInsuranceQuestionAnswers(fields, attachments).toApiResult()
}
