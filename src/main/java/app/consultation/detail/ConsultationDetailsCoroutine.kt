/*
 * Passes both strings unchanged to getConsultationDetails on the API service and returns its
 * result.
 */
package app.consultation.detail

import app.network.ApiClient

suspend fun ConsultationDetailsCoroutine(
    first: String,
    second: String,
) = ApiClient.service().getConsultationDetails(
    first,
    second,
)
