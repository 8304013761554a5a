package app.consultation.detail

import app.network.ApiClient

/**
 * id and both strings go unchanged to getBrivaLix in the same order.
 */
suspend fun LabsCoroutine(
    id: Int,
    first: String,
    second: String,
) = ApiClient.service().getBrivaLix(
    id,
    first,
    second,
)
