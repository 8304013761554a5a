/*
 * Forwards the id and three strings, in order, to getDoctorRatings and returns its result.
 */
package app.consultation.detail

import app.network.ApiClient

suspend fun RatingsCoroutine(
    id: Int,
    first: String,
    second: String,
    third: String,
) = ApiClient.service().getDoctorRatings(
    id,
    first,
    second,
    third,
)
