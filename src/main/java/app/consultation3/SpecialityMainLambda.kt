/*
 * Fetches one page of all specialties in the given language.
 */
package app.consultation3

import app.network.ApiClient

suspend fun specialityMain(
    page: Int,
    lang: String
) =  ApiClient.apiService().getAllSpecialties(page, lang)
