package homesearch

import app.network.ApiClient

internal suspend fun searchAllContent(search: String, viewModel: CounterViewModel): Any? {
    // The tab is fixed to "all"; the count comes from viewModel.
    return ApiClient.getApp().searchAllContent(
        search,
        "all", viewModel.count)
}
