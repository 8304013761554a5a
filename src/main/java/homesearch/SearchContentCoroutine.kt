package homesearch

import app.network.ApiClient

internal suspend fun searchContent(search: String, tab: String, viewModel: CounterViewModel): Any? {
    // Same call shape as searchAllContent, but the caller chooses the tab.
    return ApiClient.getApp().searchHomeContent(
        search,
        tab, viewModel.count)
}
