package app.comment.doctorTagging

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ixrevio.R
import app.ui.binding.NotificationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.network.ApiClient
import app.support.launchAsLiveData

suspend fun DoctorTagPopUp.DoctorTagPopUpWatcher(
    tagEvent: TagEvent
) {
    // Waits 250 ms before touching the popup, so a burst of Search events does not each open the
    // UI at once.
    delay(250)
    withContext(Dispatchers.Main) {

        // Any TagEvent other than Search makes this cast throw, so callers must pass only Search.
        val searchedText = (tagEvent as TagEvent.Search).query
            // The popup and binding are built once and reused for later searches until the popup
            // is dismissed.
            if (popup == null) {
                popupBinding =
                    NotificationBinding.inflate(inflater,null, false)
                popup = PopupWindow(
                    popupBinding?.card,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.resources.getDimensionPixelSize(R.dimen._200sdp)
                )

                popupBinding?.recyclerView?.adapter = adapter
                popup?.elevation = 9f
                // Clearing both fields on dismiss makes the next search inflate a fresh popup.
                popup?.setOnDismissListener {
                    popupBinding = null
                    popup = null
                }
                popupBinding?.closeButton?.setOnClickListener {
                    popup?.dismiss()
                }
            }
            if (popup?.isShowing != true) {
                popup?.showAsDropDown(editText)
            }

            // Shows the spinner and hides the empty state and the list until the response arrives.
            popupBinding?.progressBar?.visibility = View.VISIBLE
            popupBinding?.layout?.visibility = View.GONE
            popupBinding?.recyclerView?.visibility = View.GONE
            val call = launchAsLiveData {
                ApiClient.getApiService().getTaggableDoctors(search = searchedText)
            }
            call.observe(dependency) {
                popupBinding!!.progressBar?.visibility = View.GONE
                when (it) {
                    is Resource.Success -> {

                        it.response as TagSearchResponse
                        adapter?.setData(it.response.list ?: mutableListOf())
                        // A null list counts as empty. With no items the empty layout shows;
                        // otherwise the list shows.
                        popupBinding!!.layout?.visibility =
                            if ((adapter?.itemCount ?: 0) != 0) View.GONE else View.VISIBLE
                        popupBinding!!.recyclerView?.visibility =
                            if ((adapter?.itemCount ?: 0) != 0) View.VISIBLE else View.GONE
                    }

                    is Resource.Failure -> {

                    }

                    is Resource.Loading -> {

                    }
                }
            }
    }

}
