package app.ui.handlers

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.timelineResponse.TimelineResponse
import kotlin.coroutines.Continuation

/**
 * The dashboard's request: the first page of get-homescreen for the patient, whose menus and
 * quick-action count the dashboard shows. The continuation argument is the one Java callers pass
 * when they build a suspend block (always null).
 */
class DashboardMenuRequest(private val patientId: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend () -> ApiResult<TimelineResponse> {
    override suspend fun invoke(): ApiResult<TimelineResponse> =
        ApiClient.getApiService().getHomeScreen(1, 0, patientId).toApiResult()
}
