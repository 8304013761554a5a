package app.auth

import app.network.ApiClient

/**
 * Fetches support data from the API.
 */
class SupportFetcher {
    /**
     * Returns the raw API result; callers must cast it themselves.
     */
    suspend operator fun invoke(): Any {
        val apiService = ApiClient.apiService()
        return apiService.getSupport()
    }
}
