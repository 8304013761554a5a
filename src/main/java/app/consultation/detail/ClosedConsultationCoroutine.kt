/*
 * Calls the API service's getClosedConsultations with the id and both strings unchanged, returning
 * its result.
 */
package app.consultation.detail

import app.network.ApiClient

suspend fun ClosedConsultationCoroutine(
    id: Int,
    first: String,
    second: String,
) = ApiClient.service().getClosedConsultations(
    id,
    first,
    second,
)
