package app.timeline

import app.network.ApiClient

/**
 * Fetches one drug prescription by id; type is passed through unchanged.
 */
suspend fun PrescriptionInfoCoroutine(id: Int, type: String) = ApiClient.getApiService().getDrugPrescriptionById(
    prescriptionId = id, type = type
)
