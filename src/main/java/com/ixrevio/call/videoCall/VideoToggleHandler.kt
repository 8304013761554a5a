/*
 * Turning video on shows the requesting-video label and sends REQUEST_ENABLE_VIDEO with an action
 * that shows the video. Turning it off re-enables the button and hides the label.
 */
package com.ixrevio.call.videoCall

import android.view.View

internal class VideoToggleHandler(private val activity: IxrevioCallActivity) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        if (enabled) {
            activity.screen.tvRequestingVideo.visibility = View.VISIBLE
            activity.sendCallRequest("REQUEST_ENABLE_VIDEO", null, ShowVideoReadyAction(activity))
        } else {
            activity.screen.videoButton.isEnabled = true
            activity.screen.tvRequestingVideo.visibility = View.GONE
        }
    }
}
