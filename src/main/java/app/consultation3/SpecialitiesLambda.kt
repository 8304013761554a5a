/*
 * Fetches one page of specialities with nullable search and language values.
 */
package app.consultation3

import app.network.ApiClient

suspend fun specialities(page: Int, search: String?, lang: String?) =  ApiClient.apiService().getSpecialities(page, search, lang)
