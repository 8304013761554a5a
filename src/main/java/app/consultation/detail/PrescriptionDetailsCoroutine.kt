/*
 * Passes the id and string unchanged to getDrugPrescriptionById on the API service, returning its
 * result.
 */
package app.consultation.detail

import app.network.ApiClient

suspend fun PrescriptionDetailsCoroutine(
    id: Int,
    first: String,
) = ApiClient.service().getDrugPrescriptionById(
    id,
    first,
)
