/*
 * Sends string-keyed form answers and attached documents together in one suspend API call.
 */
package app.insurance.form

import app.network.ApiClient

class SubmitProductForm(
    private val formValues: HashMap<String, Any?>,
    private val documents: ArrayList<Any?>
) {
    suspend operator fun invoke() = ApiClient.apiService().addInsuranceQuestionAnswers(formValues, documents)
}
