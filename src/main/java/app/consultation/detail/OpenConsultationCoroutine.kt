/*
 * Forwards the id and both strings, in order, to getOpenConsultations and returns its result.
 */
package app.consultation.detail

import app.network.ApiClient

suspend fun OpenConsultationCoroutine(
    id: Int,
    first: String,
    second: String,
) = ApiClient.service().getOpenConsultations(
    id,
    first,
    second,
)
