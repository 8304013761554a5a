package com.ixrevio.ui.insurance.documentsAndContracts

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import com.ixrevio.R
import app.callbacks2.BaseActivity
import app.ui.binding.DownloadCallback
import app.ui.binding.ScreenBinding
import app.ui.screens.DocumentAdapter
import app.ui.screens.StringStateViewModel
import downloads.DoctorArticlesBinding
import kotlinx.coroutines.launch
import app.paging.PagingFlowFactory
import app.paging.PagingLoadStateAdapter
import search.DebouncingTextWatcher
import utils.directoryFor
import app.support.extractUrlPath
import app.support.showActivityLoading
import app.support.showMessage
import java.io.File
import kotlin.time.Duration.Companion.seconds

class DocumentAndContractsActivity : BaseActivity() {
    private lateinit var screen: ScreenBinding
    private val viewModel: StringStateViewModel by viewModels()

    private var isOpening = false

    // Opens the document from local storage, downloading it first when it is not there yet.
    private val adapter = DocumentAdapter {
        // The flag ignores further taps while one document is being opened. On the download path
        // it stays set here, so taps remain ignored until something else clears it.
        synchronized(this) {
            if (isOpening) return@DocumentAdapter
            isOpening = true

            // Each document gets its own directory by id, so files with the same name from
            // different documents don't overwrite each other.
            val directory = directoryFor(this, it.id.toString())
            val url = extractUrlPath(it.file)
            val destinationFile = File(directory, url)

            // A file already on disk is opened directly, with no new download.
            if (destinationFile.exists()) {
                openFile(destinationFile)
                isOpening = false
            } else {
                showActivityLoading(this)
                DoctorArticlesBinding(
                    it.file,
                    directory,
                    url,
                ).build().enqueue(
                    DownloadCallback(
                        this,
                        directory,
                        url
                    )
                )
            }
        }
    }

    private fun openFile(file: File) {
        val fileIntent = Intent(Intent.ACTION_VIEW).apply {
            // The authority must match a FileProvider declared for this package. Otherwise
            // getUriForFile throws.
            data = FileProvider.getUriForFile(
                this@DocumentAndContractsActivity,
                "$packageName.fileprovider",
                file
            )
            // Without this grant, the viewer app cannot read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Checking first avoids the ActivityNotFoundException that startActivity throws when no
        // app handles the intent.
        val canHandleIntent = fileIntent.resolveActivity(packageManager) != null


        if (canHandleIntent) {
            startActivity(fileIntent)
        } else {
            showMessage(
                this, "Please, install a PDF Reader application on the device.", false, false
            )
        }
    }

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::screen.isInitialized) screen = ScreenBinding.inflate(layoutInflater)
        setContentView(screen.root)
        screen.includedHeader.title.setText(R.string.documents_and_contracts)
        screen.ivBackArrow.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        screen.retryButton.setOnClickListener {
            adapter.retry()
        }
        screen.swipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }
        screen.recyclerView.adapter = adapter.withLoadStateHeaderAndFooter(
            header = PagingLoadStateAdapter { adapter.retry() },
            footer = PagingLoadStateAdapter { adapter.retry() }
        )
        val documentsViewModel = viewModel
        PagingFlowFactory.createPager { page -> documentsViewModel.loadDocuments(page) }.flow
            .asLiveData()
            .cachedIn(documentsViewModel.viewModelScope)
            .observe(this) {
                adapter.submitData(lifecycle, it)
            }

        lifecycleScope.launch {
            adapter.loadStateFlow.collect { loadState ->
                val isRefreshing = loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0
                screen.recyclerView.visibility = if (isRefreshing) View.GONE else View.VISIBLE
                screen.includedHeader.root.visibility = if (isRefreshing) View.VISIBLE else View.GONE
                // Only a refresh started by swiping is switched off here. Other loads show the
                // progress bar instead.
                if (screen.swipeRefresh.isRefreshing)
                    screen.swipeRefresh.isRefreshing = loadState.source.refresh is LoadState.Loading
                screen.progressBar.visibility =
                    if ((loadState.source.refresh is LoadState.Loading) && !screen.swipeRefresh.isRefreshing)
                        View.VISIBLE else View.GONE
                screen.emptyState.visibility =
                    if ((loadState.source.refresh is LoadState.Error)) View.VISIBLE else View.GONE
                if ((loadState.source.refresh is LoadState.Error)) {
                    // The error message may be null, which leaves the error text empty.
                    val hasError = (loadState.source.refresh as LoadState.Error).error.message
                    screen.errorText.text = hasError
                }
            }
        }

        screen.ivClearSearch.setOnClickListener { screen.searchInput.setText("") }

        // Typing is acted on only after 0.5 seconds without a change. The stored text is then
        // updated and the list reloaded.
        val debouncingTextWatcher = DebouncingTextWatcher(
            delay = 0.5.seconds,
            onTextChanged = {
                viewModel.text = it
                adapter.refresh()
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
        changeStatusBar(
            screen.actionBar,
            screen.ivBackArrow
        )
    }
}
