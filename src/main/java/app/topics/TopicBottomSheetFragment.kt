/*
 * Shows a bottom sheet where the user searches for a topic and picks one. onStart sizes the sheet
 * to two thirds of the screen height and opens it fully. onViewCreated connects the list adapter,
 * a debounced search field and the close button, then loads the unfiltered list. loadTopics clears
 * the list, shows a spinner and fetches topics for the query. A requestId counter lets only the
 * latest response change the views. Picking a topic dismisses the sheet and passes the topic to
 * the listener given in the constructor.
 */
package app.topics

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import app.audio.player.TopicSelectionListener
import app.network.ApiClient
import app.support.BaseBottomSheetFragment
import app.support.launchAsLiveData
import app.support.showFragmentMessage
import app.support.toApiResult
import app.ui.binding.TopicBottomSheetBinding
import app.ssl.ApiResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixrevio.R
import com.ixrevio.entities.topics.TopicData
import com.ixrevio.entities.topics.TopicResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopicBottomSheetFragment(
    val listener: TopicSelectionListener
) : BaseBottomSheetFragment() {

    private lateinit var binding: TopicBottomSheetBinding

    private val viewModel by viewModels<TopicViewModel>()

    /**
     * This IO scope is not tied to the fragment's lifecycle. searchJob keeps the pending debounced
     * search so a newer keystroke or onDestroyView can cancel it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var searchJob: Job? = null

    /**
     * Counts requests, so only the response to the latest one updates the list.
     */
    private var requestId = 0

    /**
     * Both adapter callbacks dismiss the sheet. Only a selection reaches the outer listener; the
     * adapter's onClose does not call listener.onClose, unlike the close button.
     */
    private val topicAdapter = TopicAdapter(object : TopicSelectionListener {
        override fun onClose() = dismiss()

        override fun onTopicSelected(topicData: TopicData) {
            dismiss()
            listener.onTopicSelected(topicData)
        }
    })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setCancelable(true)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TopicBottomSheetBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        dialog?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )!!.let { bottomSheet ->

            val heightPx = resources.displayMetrics.heightPixels
            // Integer arithmetic: a 2400 px tall screen gives 1600 px.
            val desiredHeight = (heightPx * 2) / 3

            bottomSheet.layoutParams.height = desiredHeight

            val behavior =
                BottomSheetBehavior.from(bottomSheet)

            // Peek height equals the full height, so the collapsed and expanded states show the
            // same size.
            behavior.peekHeight = desiredHeight
            behavior.state =
                BottomSheetBehavior.STATE_EXPANDED

            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int
                ) {}

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float
                ) {}

            })
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvTopics.adapter = topicAdapter

        binding.etSearch.addTextChangedListener(object : android.text.TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun afterTextChanged(s: android.text.Editable?) {

                // Any search still waiting out its delay is dropped, so only the text after the
                // last edit gets loaded.
                searchJob?.cancel()

                val query = s.toString().trim()

                // A cleared field reloads the full list at once, without the 500 ms wait.
                if (query.isEmpty()) {
                    loadTopics("")
                    return
                }

                // Typing again within 500 ms cancels this job during the delay. The switch to Main
                // is needed because loadTopics touches views.
                searchJob = scope.launch {
                    delay(500) // debounce

                    withContext(Dispatchers.Main) {
                        loadTopics(query)
                    }
                }
            }
        })

        loadTopics("")

        // The listener hears of the close once the sheet has gone, 300 ms later.
        binding.ivClose.setOnClickListener {
            dismiss()
            Handler(Looper.getMainLooper()).postDelayed({ listener.onClose() }, 300L)
        }
    }

    override fun onDestroyView() {
        // This stops a pending search from calling loadTopics on a binding whose view is already
        // gone.
        searchJob?.cancel()
        super.onDestroyView()
    }

    fun loadTopics(query: String) {

        // The id is captured per call. If calls 1 and 2 are both in flight and response 1 arrives
        // last, requestId is 2 by then, so response 1 is ignored.
        val id = ++requestId

        viewModel.let {

            // The old results are cleared and the spinner shown before the request, so stale
            // topics never sit next to the progress bar.
            topicAdapter.topics = emptyList()
            topicAdapter.notifyDataSetChanged()

            binding.progressBar.visibility = View.VISIBLE
            binding.rvTopics.visibility = View.INVISIBLE
            binding.llNoResult.visibility = View.GONE

            // The fragment itself is the lifecycle owner of this observation.
            launchAsLiveData { ApiClient.getApiService().getHealthTopics(query).toApiResult() }.observe(this
            ) { response ->

                if (id != requestId) return@observe

                // The spinner is hidden for errors and successes alike, but only for the current
                // request.
                binding.progressBar.visibility = View.GONE
                binding.rvTopics.visibility = View.VISIBLE

                when (response) {
                    is ApiResult.Error ->
                        showFragmentMessage(
                            response.message,
                            isFailure = true
                        )

                    is ApiResult.Success<*> -> {

                        // The body carries its own status, so a transport success can still hold a
                        // failure, which is handled below.
                        val topicResponse = response.data as TopicResponse

                        if (topicResponse.status == 200){

                            if (topicResponse.data.topics.isNotEmpty()) {

                                val topics = topicResponse.data.topics

                                topicAdapter.topics = topics
                                topicAdapter.notifyDataSetChanged()
                            } else {
                                // An empty topic list shows the no-results panel with the query
                                // filled into the message. For the initial load that query is "".
                                binding.llNoResult.visibility = View.VISIBLE
                                val msg = getString(R.string.no_results_found_for_s, query)
                                binding.tvNoResult.text = msg
                            }
                        } else {
                            // A non-200 body status shows the body's message. The list stays empty
                            // because it was cleared before the request.
                            showFragmentMessage(
                                topicResponse.message,
                                isFailure = true
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
