package app.timeline

import app.network.ApiClient

/**
 * Sends the outcome the patient chose for the consultation.
 */
suspend fun FeedbackCoroutine(
    consultationId: String,
    selectedOutcome: String,
    patientId: String
) = ApiClient.getApiService().submitConsultationOutcome(consultationId, selectedOutcome, patientId)
