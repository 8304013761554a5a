package app.auth

import app.network.ApiClient

/**
 * Changes the user's password.
 */
class PasswordChanger(
    private val currentPassword: String,
    private val newPassword: String
) {
    /**
     * Returns the raw, possibly null API result; callers must cast it.
     */
    suspend operator fun invoke(): Any? {
        val apiService = ApiClient.apiService()
        return apiService.changePassword(currentPassword, newPassword)
    }
}
