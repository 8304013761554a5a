package app.comment.ui

import app.network.ApiClient

/**
 * A task to follow a doctor.
 *
 * @property doctorId The ID of the doctor to follow.
 */
class FollowDoctorTask(
    private val doctorId: String
) {
    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        // The action is always 1; this task cannot send any other action.
        apiClient.followDoctor(doctorId, action = 1)
    }
}
