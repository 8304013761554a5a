/*
 * Passes doctor search filters, paging and sort options straight to getDoctors.
 */
package app.consultation3

import app.network.ApiClient

/**
 * Arguments keep their positional order, and params may be null.
 */
suspend fun doctors(
    page: Int,
    keyword: String,
    key: String,
    speciality: String,
    country: String,
    key1: String,
    min: String,
    max: String,
    order: String,
    orderBy: String,
    lang: String,
    params: Map<String?, String?>?
) = ApiClient.apiService().getDoctors(page, keyword, key, speciality, country, key1, min, max, order, orderBy, lang, params)
