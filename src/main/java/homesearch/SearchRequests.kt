package homesearch

import app.support.ApiRequest
import com.ixrevio.entities.homeAllSearchResponse.HomeAllSearchResponse
import com.ixrevio.entities.homeSearchResponse.HomeSearchResponse
import kotlin.coroutines.Continuation

/**
 * searchAllContent in the form HomeSearchFragment starts it: a suspend block built with the
 * completion as last argument (null there), giving one ApiResult.
 */
class SearchAllContentCoroutine(val search: String, val viewModel: CounterViewModel, completion: Continuation<*>?) :
    ApiRequest<HomeAllSearchResponse>({ searchAllContent(search, viewModel) })

/**
 * searchContent in the form HomeSearchFragment starts it: a suspend block built with the
 * completion as last argument (null there), giving one ApiResult.
 */
class SearchContentCoroutine(val search: String, val tab: String, val viewModel: CounterViewModel, completion: Continuation<*>?) :
    ApiRequest<HomeSearchResponse>({ searchContent(search, tab, viewModel) })
