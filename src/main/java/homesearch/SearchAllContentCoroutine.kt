package homesearch

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.homeAllSearchResponse.HomeAllSearchResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

internal suspend fun searchAllContent(search: String, viewModel: CounterViewModel): Response<HomeAllSearchResponse> {
    // The tab is fixed to "all"; the count comes from viewModel.
    return ApiClient.getApp().searchAllContent(
        search,
        "all", viewModel.count)
}

/**
 * searchAllContent in the form HomeSearchFragment starts it: a suspend block built with the
 * completion as last argument (null there), giving one ApiResult.
 */
class SearchAllContentCoroutine(val search: String, val viewModel: CounterViewModel, completion: Continuation<*>?) :
    ApiRequest<HomeAllSearchResponse>({ searchAllContent(search, viewModel) })
