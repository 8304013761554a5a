/*
 * Passes a user-joined event on to the activity's own handling.
 */
package com.ixrevio.call.videoCall

internal class UserJoinedAction(private val activity: IxrevioCallActivity) {

    fun run() {
        activity.handleUserJoined()
    }
}
