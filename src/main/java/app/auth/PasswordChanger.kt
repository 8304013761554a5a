package app.auth

import app.network.ApiClient
import com.ixrevio.entities.BaseResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * Changes the user's password, as a suspend block for Java callers of launchAsLiveData, which pass
 * a null completion.
 */
@Suppress("UNUSED_PARAMETER")
class PasswordChanger(
    private val currentPassword: String,
    private val newPassword: String,
    completion: Continuation<*>? = null,
) : suspend () -> Response<BaseResponse> {
    override suspend fun invoke(): Response<BaseResponse> {
        val apiService = ApiClient.apiService()
        return apiService.changePassword(currentPassword, newPassword)
    }
}
