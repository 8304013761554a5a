/*
 * Forwards all three strings, in order, to the service's submitConsultationOutcome and returns its
 * result.
 */
package app.consultation.detail

import app.network.ApiClient

suspend fun FeedbackOnClosedConsultationCoroutine(
    first: String,
    second: String,
    third: String,
) = ApiClient.service().submitConsultationOutcome(
    first,
    second,
    third,
)
