/*
 * Opens the doctor suggestion popup under the comment field and starts a server search for the
 * current query. After a 250 ms pause it moves to the main thread. It builds the popup and its
 * binding once and keeps them in the controller until a dismissal clears them. It then shows the
 * spinner and sends the request, whose LiveData result goes to SearchResultsHandler.
 */
package app.comment.doctorTagging

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.network.ApiClient
import app.support.launchAsLiveData
import app.support.toApiResult
import app.ui.binding.DoctorTagPopupBinding
import com.ixrevio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Body of the coroutine MentionController starts for each search: after a short pause it shows the
 * popup with its spinner and asks the server for the doctors matching the query;
 * SearchResultsHandler shows what comes back.
 */
class DoctorTagPopUpWatcher(
    private val controller: MentionController,
    private val tagEvent: TagEvent
) : suspend (CoroutineScope) -> Unit {

    /** The form TagEventHandler starts it in; the continuation slot is not used. */
    constructor(controller: MentionController, tagEvent: TagEvent, continuation: Continuation<*>?) :
        this(controller, tagEvent)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(250)
        withContext(Dispatchers.Main) {
            with(controller) {
                // tagEvent must be a TagEvent.Search, since the cast throws for any other kind.
                val searchedText = (tagEvent as TagEvent.Search).query
                if (popup == null) {
                    popupBinding = DoctorTagPopupBinding.inflate(inflater, null, false)
                    popup = PopupWindow(
                        popupBinding?.card,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        context.resources.getDimensionPixelSize(R.dimen._200sdp)
                    )

                    popupBinding?.recyclerView?.adapter = adapter
                    popup?.elevation = 9f
                    // Clearing both fields on dismissal means the next search inflates a fresh
                    // popup instead of reusing the dismissed one.
                    popup?.setOnDismissListener {
                        popupBinding = null
                        popup = null
                    }
                    popupBinding?.closeButton?.setOnClickListener {
                        popup?.dismiss()
                    }
                }
                // Only an unshown popup is anchored under editText, so later searches reuse the
                // popup that is already open.
                if (popup?.isShowing != true) {
                    popup?.showAsDropDown(editText)
                }

                // The spinner stays on and the list and empty view stay hidden until
                // SearchResultsHandler sets them from the result.
                popupBinding?.progressBar?.visibility = View.VISIBLE
                popupBinding?.emptyLayout?.visibility = View.GONE
                popupBinding?.recyclerView?.visibility = View.GONE
                val call = launchAsLiveData {
                    ApiClient.getApiService().getTaggableDoctors(search = searchedText).toApiResult()
                }
                val resultsHandler = SearchResultsHandler(controller)
                call.observe(scope) { resultsHandler.invoke(it) }
            }
        }
    }
}
