/*
 * Builds a page loader that requests call history for a given page number, passing along the
 * status filter, which may be null.
 */
package app.calllog

import app.network.ApiClient
import com.ixrevio.entities.IxrevioBaseResponse
import com.ixrevio.entities.callLog.CallLogItem
import com.ixrevio.entities.pagingResponse.PageData
import retrofit2.Response

fun CallLogsLoader(status: String?): suspend (Int) -> Response<IxrevioBaseResponse<PageData<CallLogItem>>> = { page ->
    ApiClient.apiService.getCallHistory(page, status)
}
