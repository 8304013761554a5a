package app.jalmeno

import app.network.ApiClient

/**
 * Suspends; category is passed unchanged to searchJalmeNo.
 */
suspend fun getAllPackagesCoroutine(category: String) = ApiClient.getApiService().searchJalmeNo(category)
