/*
 * Shows a partner's insurance products. It loads the first page on every start and switches to a
 * delayed search when the user types. The partner id comes from the fragment arguments in
 * onCreate. First-page results go to ProductsStateHandler and search results go to
 * ProductsListHandler; both handlers read binding, so onCreateView must run before any load. A
 * pending search job is cancelled on each new keystroke and in onDestroyView, and tapping a
 * product opens the detail activity and finishes this one.
 */
package app.audio

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.ProductsBinding
import app.callbacks2.BaseFragment
import app.audio.player.AudioPlayer
import app.support.launchAsLiveData
import app.support.toApiResult
import app.network.ApiClient
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductsFragment : BaseFragment() {

    // Read by ProductsStateHandler and ProductsListHandler (Java), so not private.
    lateinit var binding: ProductsBinding
    @JvmField
    var partnerId: Int = -1
    private val viewModel by viewModels<ProductsViewModel>()

    @JvmField
    val productAdapter = ProductAdapter{productId,partnerId ->
        startActivity(Intent(requireActivity(),InsuranceProductDetailActivity::class.java).putExtra(
            "extra_product_id",productId).putExtra("extra_partner_id",partnerId))
        requireActivity().finish()
    }

    /** The host screen (InsuranceProfileActivity); back brings its profile page back. */
    @JvmField
    var audioPlayer: AudioPlayer? = null

    private var searchJob: Job? = null
    /**
     * Search jobs start on IO, so every view change inside them must switch to Main first.
     */
    private val scope = CoroutineScope(Dispatchers.IO)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            partnerId = it.getInt("partner")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProductsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to the fragment always reloads the first page.
        // Each call also adds a new observer for viewLifecycleOwner.
        loadFirstPage()
    }

    private fun loadFirstPage() {
        launchAsLiveData {
            ApiClient.apiService.getInsuranceProductsPaged(
                partnerId = partnerId,
                pageSize = 0
            ).toApiResult()
        }.observe(viewLifecycleOwner,ProductsStateHandler(this)::invoke)
    }

    override fun onDestroyView() {
        // This stops a search that is still in its delay from touching binding or
        // viewLifecycleOwner after the view is gone.
        searchJob?.cancel()
        searchJob = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Cancelling here means only the last keystroke inside the delay sends a query.
                // Typing "car" quickly runs a single search for "car", 500 ms after the "r".
                searchJob?.cancel()

                val text = s.toString().trim()

                // Clearing the field restores the first page at once, with no delay, through the
                // same state handler that onStart uses.
                if (text.isEmpty()) {
                    launchAsLiveData {
                        ApiClient.apiService.getInsuranceProductsPaged(
                            partnerId = partnerId,
                            pageSize = 0
                        ).toApiResult()
                    }.observe(viewLifecycleOwner,ProductsStateHandler(this@ProductsFragment)::invoke)
                    return
                }

                // Debounce typing before querying the search endpoint
                searchJob = scope.launch {
                    delay(500)
                    // The views and viewLifecycleOwner must be used on the main thread.
                    withContext(Dispatchers.Main){

                    binding.progressBar.isVisible = true
                    binding.contentView.isInvisible = true

                    launchAsLiveData {
                        ApiClient.apiService.getInsuranceProducts(partnerId,text).toApiResult()
                    }.observe(viewLifecycleOwner,ProductsListHandler(this@ProductsFragment)::invoke)
                }}
            }
        })

        binding.backButton.setOnClickListener {
            // The elvis finishes the activity when the call yields null, as it does when
            // audioPlayer is unset.
            audioPlayer?.openProfile() ?: requireActivity().finish()
        }

        // The retry icon loads the first page again.
        binding.actionIcon.setOnClickListener {
            loadFirstPage()
        }



    }



}
