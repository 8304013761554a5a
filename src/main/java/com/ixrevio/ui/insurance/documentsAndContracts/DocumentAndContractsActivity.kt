/*
 * Shows a paged, searchable list of insurance documents and opens a tapped one in an external
 * viewer. onCreate binds the views, feeds pages from the view model's loadDocuments into
 * documentsAdapter, and maps the adapter's load states onto the list, progress bar, empty state
 * and error text. After a half-second pause in typing, the search query is stored in the view
 * model and the list is refreshed. A tap either opens a local copy through openFile or first
 * starts a download to the same path, and it is ignored while opening is set.
 */
package com.ixrevio.ui.insurance.documentsAndContracts

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import com.ixrevio.R
import app.callbacks2.BaseActivity
import app.ui.binding.DownloadCallback
import app.ui.binding.ActivityDocumentAndContractsBinding
import app.ui.screens.DocumentAdapter
import app.ui.screens.StringStateViewModel
import com.downloader.PRDownloader
import com.ixrevio.entities.insuranceDocumentsAndContracts.InsuranceDocumentAndContract
import kotlinx.coroutines.launch
import app.paging.PagingFlowFactory
import app.paging.PagingLoadStateAdapter
import search.DebouncingTextWatcher
import app.support.FileStorage
import app.support.extractUrlPath
import app.support.showActivityLoading
import app.support.showMessage
import java.io.File
import kotlin.time.Duration.Companion.seconds

class DocumentAndContractsActivity : BaseActivity() {
    lateinit var screen: ActivityDocumentAndContractsBinding
    private val viewModel: StringStateViewModel by viewModels()

    /**
     * Guards against overlapping opens: it is set at the start of a tap, and the click handler
     * clears it only after a local copy has been opened directly.
     */
    @JvmField
    var opening = false

    // Opens the document from local storage, downloading it first when it is not there yet.
    @JvmField
    val documentsAdapter = DocumentAdapter { item ->
        val document = item as InsuranceDocumentAndContract
        synchronized(this) {
            if (opening) return@DocumentAdapter
            opening = true

            // The local path is built from the document id as the folder and the path part of the
            // file URL as the name. For example, document 42 goes into the folder for "42".
            val directory = FileStorage.getInsuranceFilesFolder(this, document.id.toString())
            val url = extractUrlPath(document.file)
            val destinationFile = File(directory, url)

            if (destinationFile.exists()) {
                openFile(destinationFile)
                opening = false
            } else {
                // The download writes to the same directory and name checked above, so a later tap
                // finds the file and opens it without downloading again.
                showActivityLoading(this)
                PRDownloader.download(
                    document.file,
                    directory,
                    url,
                ).build().start(
                    DownloadCallback(
                        this,
                        directory,
                        url
                    )
                )
            }
        }
    }

    fun openFile(file: File) {
        val fileIntent = Intent(Intent.ACTION_VIEW).apply {
            // getUriForFile throws if the authority or the file's folder does not match a
            // FileProvider path configured for the app.
            data = FileProvider.getUriForFile(
                this@DocumentAndContractsActivity,
                "$packageName.fileprovider",
                file
            )
            // Lets the receiving app read the content URI for the duration of that activity.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // resolveActivity returns null when no installed app can view this URI, and then the
        // message is shown instead of calling startActivity.
        val canHandleIntent = fileIntent.resolveActivity(packageManager) != null


        if (canHandleIntent) {
            startActivity(fileIntent)
        } else {
            showMessage(
                this, "Please, install a PDF Reader application on the device.", false, false
            )
        }
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates only when screen has not already been assigned, so an existing binding is kept.
        if (!::screen.isInitialized) screen = ActivityDocumentAndContractsBinding.inflate(layoutInflater)
        setContentView(screen.root)
        screen.includedHeader.title.setText(R.string.documents_and_contracts)
        screen.ivBackArrow.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        screen.retryButton.setOnClickListener {
            documentsAdapter.retry()
        }
        screen.swipeRefresh.setOnRefreshListener {
            documentsAdapter.refresh()
        }
        screen.recyclerView.adapter = documentsAdapter.withLoadStateHeaderAndFooter(
            header = PagingLoadStateAdapter { documentsAdapter.retry() },
            footer = PagingLoadStateAdapter { documentsAdapter.retry() }
        )
        val documentsViewModel = viewModel
        // cachedIn on lifecycleScope keeps the loaded pages, so observers receive the cached data
        // instead of starting a new load.
        PagingFlowFactory.createPagingSource { page -> documentsViewModel.loadDocuments(page) }.flow
            .asLiveData()
            .cachedIn(lifecycleScope)
            .observe(this) {
                documentsAdapter.submitData(lifecycle, it)
            }

        lifecycleScope.launch {
            documentsAdapter.loadStateFlow.collect { loadState ->
                val isRefreshing = loadState.refresh is LoadState.NotLoading && documentsAdapter.itemCount == 0
                screen.recyclerView.visibility = if (isRefreshing) View.GONE else View.VISIBLE
                screen.includedHeader.root.visibility = if (isRefreshing) View.VISIBLE else View.GONE
                // The flag is only ever turned off here, once the source refresh stops loading, so
                // the swipe spinner is never started by code.
                if (screen.swipeRefresh.isRefreshing)
                    screen.swipeRefresh.isRefreshing = loadState.source.refresh is LoadState.Loading
                screen.progressBar.visibility =
                    if ((loadState.source.refresh is LoadState.Loading) && !screen.swipeRefresh.isRefreshing)
                        View.VISIBLE else View.GONE
                screen.emptyState.visibility =
                    if ((loadState.source.refresh is LoadState.Error)) View.VISIBLE else View.GONE
                if ((loadState.source.refresh is LoadState.Error)) {
                    // The message can be null, which leaves errorText empty.
                    val hasError = (loadState.source.refresh as LoadState.Error).error.message
                    screen.errorText.text = hasError
                }
            }
        }

        screen.ivClearSearch.setOnClickListener { screen.searchInput.setText("") }

        // onTextChanged runs only after 0.5 seconds without typing, while onSearchTextEmpty
        // toggles the clear button to match the current text.
        val debouncingTextWatcher = DebouncingTextWatcher(
            delay = 0.5.seconds,
            onTextChanged = {
                viewModel.text = it
                documentsAdapter.refresh()
            },
            onSearchTextEmpty = {
                screen.ivClearSearch.visibility =
                    if (it.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        )

        screen.searchInput.addTextChangedListener(debouncingTextWatcher)
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, not only on creation, with the action bar and back arrow views.
        changeStatusBar(
            screen.actionBar,
            screen.ivBackArrow
        )
    }
}
