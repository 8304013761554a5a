package app.timeline

import app.network.ApiClient

/**
 * Outcome and detail are passed by position, after the named consultation id.
 */
suspend fun FeedbackCoroutine(
    consultationId: String,
    selectedOutcome: String,
    textDetail: String
) = ApiClient.getApiService().submitConsultationOutcome(
    consultation_id = consultationId, selectedOutcome, textDetail
)
