package app.auth

import app.network.ApiClient

/**
 * Calls the anonymous endpoint of the API.
 */
class AnonymousFetcher {
    /**
     * Returns the raw API result, uncast; the caller decides its type.
     */
    suspend operator fun invoke(): Any {
        val apiService = ApiClient.apiService()
        return apiService.getAnonymousProfiles()
    }
}
