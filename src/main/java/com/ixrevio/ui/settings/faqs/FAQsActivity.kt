/*
 * Shows a paged FAQ list: the view binding is inflated in onCreate, and onPostCreate then wires
 * the list, so the binding must exist before onPostCreate runs. Paging data from the view model's
 * faqsPage goes into a FaqAdapter wrapped with header and footer load-state adapters, and a
 * coroutine collecting the adapter's load states switches between the list, an empty view, a
 * progress bar and an error layout.
 */
package com.ixrevio.ui.settings.faqs

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.callbacks2.BaseActivity
import com.ixrevio.R
import databinding.ActivityFAQsBinding
import app.faq.FaqAdapter
import app.faq.FAQsViewModel
import kotlinx.coroutines.launch
import app.paging.PagingLoadStateAdapter
import login.ClickHandler

class FAQsActivity : BaseActivity() {
    private lateinit var screen: ActivityFAQsBinding
    private val viewModel: FAQsViewModel by viewModels()
    /**
     * Lazily created paging adapter that receives the data and reports load states.
     */
    private val faqsViewModel: FaqAdapter by lazy { FaqAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::screen.isInitialized) {
            screen = ActivityFAQsBinding.inflate(layoutInflater)
        }
        setContentView(screen.root)
        screen.included.title.setText(R.string.str_faqs)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        screen.backButton.setOnClickListener(ClickHandler(this, 7))

        // Both header and footer call retry on the adapter, which repeats the failed load.
        screen.recyclerView.adapter =
            faqsViewModel.withLoadStateHeaderAndFooter(PagingLoadStateAdapter {
                faqsViewModel.retry()
            }, PagingLoadStateAdapter {
                faqsViewModel.retry()
            })

        viewModel.faqsPage.observe(this) {
            faqsViewModel.submitData(this@FAQsActivity.lifecycle, it)

        }

        lifecycleScope.launch {
            faqsViewModel.loadStateFlow.collect {
                // Empty only when refresh has finished and no items arrived; while refresh is
                // Loading or Error, the list stays visible.
                val isListIsEmpty = it.refresh is LoadState.NotLoading
                        && faqsViewModel.itemCount == DEFAULT_FLAG
                // show empty list
                screen.recyclerView.isVisible = !isListIsEmpty
                // The included layout also holds the title set in onCreate, so the title shows
                // only in the empty state.
                screen.included.root.isVisible = isListIsEmpty

                // Show the progress bar while the source is refreshing.
                screen.progressBar.isVisible = it.source.refresh is LoadState.Loading
                // Show the retry state if initial load or refresh fails.
                val isError = it.source.refresh is LoadState.Error
                screen.errorLayout.isGone = !isError

                // show the error message if there is an error
                if (isError) {
                    // The cast holds because isError was derived from this same refresh state.
                    screen.errorText.text = (it.source.refresh as LoadState.Error).error.message
                }
            }
        }

    }

    companion object {
        /**
         * Item count that marks the list as empty.
         */
        const val DEFAULT_FLAG = 0
    }
}
