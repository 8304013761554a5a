/*
 * Suspending wrapper that posts a rating value and comment for a consultation and doctor,
 * authorized by the given token.
 */
package app.consultation.detail

import app.network.ApiClient

class SaveRatingCoroutine(private val consultationId: String, private val doctorId: String, private val ratingValue: String, private val comment: String, private val authToken: String) {
    suspend fun fetch() = ApiClient.apiService.saveRating(consultationId, doctorId, ratingValue, comment, authToken)
}
