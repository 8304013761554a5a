package app.timeline

import app.network.ApiClient

/**
 * Fetches one drug prescription by id for the patient.
 */
suspend fun PrescriptionInfoCoroutine(id: Int, patientId: String) = ApiClient.getApiService().getDrugPrescriptionById(
    prescriptionId = id, userId = patientId
)
