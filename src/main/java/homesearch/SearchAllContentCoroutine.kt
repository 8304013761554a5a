/*
 * Searches all home content through the shared API client, sending the fixed tab "all" and the
 * view model's current count.
 */
package homesearch

import app.network.ApiClient
import com.ixrevio.entities.homeAllSearchResponse.HomeAllSearchResponse
import retrofit2.Response

internal suspend fun searchAllContent(search: String, viewModel: CounterViewModel): Response<HomeAllSearchResponse> {
    return ApiClient.getApp().searchAllContent(
        search,
        "all", viewModel.count)
}
