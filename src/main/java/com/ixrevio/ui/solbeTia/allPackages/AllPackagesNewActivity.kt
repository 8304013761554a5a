/*
 * Shows a list of packages loaded through PackagesViewModel, with pull-to-refresh and a debounced
 * search field. A full load goes through loadPackages, which appends the server's entries to the
 * shared packages list that the adapter displays. Refreshing or emptying the search field clears
 * that list before reloading, because loadPackages only appends. A typed query waits 500 ms on a
 * background coroutine, then switches to the main thread to observe the filtered result, which
 * PackagesStateHandler processes. The coroutine scope is cancelled in onDestroy.
 */
package com.ixrevio.ui.solbeTia.allPackages

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import app.ssl.ApiResult
import app.callbacks2.BaseActivity
import com.ixrevio.R
import com.ixrevio.entities.solbeTia.allJalmeNo.AllJalmeNoResponse
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity
import app.ui.binding.SearchListBaseBinding
import app.jalmeno.SolbeTiaAdapter
import app.jalmeno.PackagesStateHandler
import app.jalmeno.PackagesViewModel
import app.jalmeno.getAllPackages
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.support.showMessage
import app.support.focusAndShowKeyboard

class AllPackagesNewActivity : BaseActivity() {

    companion object {
        const val startPage = 0
    }

    lateinit var screen: SearchListBaseBinding
    private val viewModel: PackagesViewModel by viewModels()
    /**
     * The pending debounced search, replaced on every keystroke; cancelling it drops a query that
     * has not yet fired.
     */
    private var searchJob: Job? = null
    private lateinit var inputMethodManager: InputMethodManager

    /**
     * Runs only the debounce delay, and UI work switches to Main; it is cancelled in onDestroy so
     * a waiting search cannot fire afterwards.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Set true before every load and set false when loadPackages receives a result.
     */
    var isLoading = false

    // Products open the insurance product screen, everything else the package details
    @JvmField
    val adapter = SolbeTiaAdapter { item ->
        if (item.type == "product") {
            val intent = Intent(this@AllPackagesNewActivity, InsuranceProductDetailActivity::class.java)
            intent.putExtra("extra_product_id", item.id)
            startActivity(intent)
        } else {
            val intent = Intent(this@AllPackagesNewActivity, NewPackageDetailActivity::class.java)
            intent.putExtra("model", item)
            startActivity(intent)
        }
    }

    @JvmField
    val packages = arrayListOf<SolbeTia>()

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates only when no binding is set yet, so a binding assigned earlier is kept.
        if (!::screen.isInitialized) {
            screen = SearchListBaseBinding.inflate(layoutInflater)
        }
        setContentView(screen.root)

        screen.backButton.setOnClickListener { finish() }

        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        screen.resultsList.adapter = adapter
        adapter.submitList(packages)

        isLoading = true

        loadPackages()

        // The list is cleared before reloading because loadPackages appends; without the clear, a
        // refresh would duplicate every entry.
        screen.refreshLayout.setOnRefreshListener {
            isLoading = true

            packages.clear()
            adapter.notifyDataSetChanged()
            loadPackages()
        }

        screen.backButton.setOnClickListener { finish() }
        screen.closeButton.setOnClickListener { closeSearch() }
        screen.searchIcon.setOnClickListener { openSearch() }

        screen.searchInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {
                    }

                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // resetting the timer starts
                        searchJob?.cancel()

                        // Trimmed, so a query of only spaces counts as empty and restores the full
                        // list.
                        val searchString = s.toString().trim()

                        if (searchString.isEmpty()) {
                            isLoading = true
                            // The size is captured before clear so the removed range covers the
                            // old items; with 12 shown, notifyItemRangeRemoved(0, 12).
                            val size = packages.size
                            packages.clear()
                            adapter.notifyItemRangeRemoved(0, size)
                            loadPackages()
                            return
                        }

                        // Each keystroke cancels the previous job, so only a query left unchanged
                        // for 500 ms is searched; typing "abc" quickly searches just "abc".
                        searchJob =
                                scope.launch {
                                    // debounce
                                    delay(500)

                                    // The view changes and the observe call are made on the main
                                    // thread, not on the IO dispatcher where the delay ran.
                                    withContext(Dispatchers.Main) {

                                        screen.progressBar.visibility = View.VISIBLE
                                        screen.resultsList.visibility = View.GONE
                                        (screen.toolbar.pool as View).visibility = View.GONE

                                        viewModel
                                                .getAllPackages(searchString)
                                                .observe(this@AllPackagesNewActivity) {
                                                    // Drops a result whose query no longer matches the
                                                    // field, for example a result for "ab" that arrives
                                                    // after "abc" was typed.
                                                    if (searchString != screen.searchInput.text.toString().trim()) return@observe
                                                    PackagesStateHandler(
                                                            this@AllPackagesNewActivity,
                                                            searchString
                                                    ).invoke(it)
                                                }
                                    }
                                }
                    }
                }
        )
    }

    /** The search icon: the title bar gives way to the search field, which takes focus with the keyboard. */
    fun openSearch() {
        screen.errorLayout.visibility = View.GONE
        screen.emptyLayout.visibility = View.VISIBLE
        focusAndShowKeyboard(screen.searchInput)
        inputMethodManager.showSoftInput(screen.searchInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The close icon: the keyboard hides, the title bar comes back in place of the search field,
     * and a typed query is cleared (which reloads the full list).
     */
    fun closeSearch() {
        inputMethodManager.hideSoftInputFromWindow(screen.searchInput.windowToken, 0)
        screen.errorLayout.visibility = View.VISIBLE
        screen.emptyLayout.visibility = View.GONE
        // setText(null) fires afterTextChanged with an empty string, which clears the list and
        // reloads; skipping it when the field is already empty avoids a needless reload.
        if (!screen.searchInput.text.isNullOrEmpty()) {
            screen.searchInput.setText(null)
        }
        // Set after the field is cleared, so anything reacting to setText(null) still sees the
        // previous value.
        isLoading = true
    }

    /**
     * Fetches the unfiltered list with an empty query and handles each result here. An error or a
     * non-200 status shows a message, and a non-200 status also shows the error text. A 200 with
     * no entries shows the empty-state text. Otherwise the entries are appended.
     */
    fun loadPackages() {

        (screen.toolbar.pool as View).visibility = View.GONE
        screen.progressBar.visibility = View.VISIBLE

        viewModel.getAllPackages("").observe(this) { result ->

            isLoading = false
            screen.refreshLayout.isRefreshing = false
            screen.progressBar.visibility = View.GONE
            screen.resultsList.visibility = View.VISIBLE

            if (result is ApiResult.Error) {

                showMessage(this, result.message, true, true)
            } else if (result is ApiResult.Success) {

                val response = result.data
                if (response.status == 200) {

                    // A size below 1 means the server returned no packages, so the empty-state
                    // text replaces the list.
                    if (response.jalmeNo.size < 1) {
                        (screen.toolbar.pool as View).visibility = View.VISIBLE
                        (screen.toolbar.visiting as TextView).text =
                                getString(R.string.no_family_package_found)
                    } else {

                        screen.contentLayout.visibility = View.VISIBLE
                        // The old size is the insertion start; with 0 shown and 8 received,
                        // notifyItemRangeInserted(0, 8).
                        val size = packages.size
                        packages.addAll(response.jalmeNo)
                        adapter.notifyItemRangeInserted(size, response.jalmeNo.size)
                    }
                } else {

                    showMessage(this, response.message, true, true)

                    (screen.toolbar.pool as View).visibility = View.VISIBLE
                    (screen.toolbar.visiting as TextView).text = getString(R.string.err_while_loading_pkg)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the status bar styling is reapplied whenever the screen becomes
        // visible again.
        changeStatusBar(screen.layoutRoot, screen.backButton)
    }

    override fun onDestroy() {
        // Cancels before super.onDestroy so a waiting debounced search cannot touch the views of a
        // destroyed screen.
        scope.cancel()
        super.onDestroy()
    }
}
