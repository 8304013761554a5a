package homesearch

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.homeSearchResponse.HomeSearchResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

internal suspend fun searchContent(search: String, tab: String, viewModel: CounterViewModel): Response<HomeSearchResponse> {
    // Same call shape as searchAllContent, but the caller chooses the tab.
    return ApiClient.getApp().searchHomeContent(
        search,
        tab, viewModel.count)
}

/**
 * searchContent in the form HomeSearchFragment starts it: a suspend block built with the
 * completion as last argument (null there), giving one ApiResult.
 */
class SearchContentCoroutine(val search: String, val tab: String, val viewModel: CounterViewModel, completion: Continuation<*>?) :
    ApiRequest<HomeSearchResponse>({ searchContent(search, tab, viewModel) })
