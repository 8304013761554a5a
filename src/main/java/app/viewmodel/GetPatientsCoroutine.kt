package app.viewmodel

import app.network.ApiClient

/**
 * Suspends; page, query and city go unchanged to searchSolbeTiaPatients.
 */
suspend fun getPatientsCoroutine(page : Int, query : String, city : String) = ApiClient.getApiService().searchSolbeTiaPatients(page = page,query = query,cityName = city)
