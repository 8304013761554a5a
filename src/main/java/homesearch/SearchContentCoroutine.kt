/*
 * Searches one caller-chosen tab of home content through the shared API client, sending the view
 * model's current count.
 */
package homesearch

import app.network.ApiClient
import com.ixrevio.entities.homeSearchResponse.HomeSearchResponse
import retrofit2.Response

internal suspend fun searchContent(search: String, tab: String, viewModel: CounterViewModel): Response<HomeSearchResponse> {
    return ApiClient.getApp().searchHomeContent(
        search,
        tab, viewModel.count)
}
