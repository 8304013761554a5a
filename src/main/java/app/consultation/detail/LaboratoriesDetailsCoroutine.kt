/*
 * Returns the API service's getLabDetails result for the single string, passed through unchanged.
 */
package app.consultation.detail

import app.network.ApiClient

suspend fun LaboratoriesDetailsCoroutine(
    first: String,
) = ApiClient.service().getLabDetails(
    first,
)
