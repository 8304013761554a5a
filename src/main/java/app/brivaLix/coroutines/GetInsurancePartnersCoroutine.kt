/*
 * Fetches the insurance partner list from the app API client when invoked.
 */
package app.brivaLix.coroutines

import app.network.ApiClient

class GetInsurancePartnersCoroutine : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = ApiClient.getApp()
        return api.getInsurancePartnerList()
    }
}
