/*
 * Exposes the FAQ list as paged LiveData, each page fetched from the API by page number and cached
 * in the ViewModel's scope.
 */
package app.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.network.ApiClient
import app.paging.PagingFlowFactory

class FAQsViewModel : ViewModel() {
    val faqsPage = PagingFlowFactory.createPagingSource { page ->
        ApiClient.apiService().getFaqs(page)
    }.flow.asLiveData().cachedIn(viewModelScope)
}
