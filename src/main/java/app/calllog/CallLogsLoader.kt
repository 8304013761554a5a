package app.calllog

import app.network.ApiClient

/**
 * Passes the page and possibly-null status straight to the call-history request.
 */
fun CallLogsLoader(status: String?): suspend (Int) -> Any = { page ->
    ApiClient.apiService.getCallHistory(page, status)
}
