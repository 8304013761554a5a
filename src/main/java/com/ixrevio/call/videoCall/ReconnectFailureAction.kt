/*
 * When reconnecting fails, it shows an "ending call" message and then ends the activity's call
 * session.
 */
package com.ixrevio.call.videoCall

import app.support.showMessage

internal class ReconnectFailureAction(private val activity: IxrevioCallActivity) {
    fun run() {
        showMessage(
            activity,
            "ending call",
            false,
            false
        )
        activity.endCallSession()
    }
}
