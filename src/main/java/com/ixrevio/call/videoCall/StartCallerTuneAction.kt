/*
 * Starts the caller-tune player, but only while the activity's ring state is CallerTune.
 */
package com.ixrevio.call.videoCall

internal class StartCallerTuneAction(private val activity: IxrevioCallActivity) {

    fun run() {
        if (activity.ringState == IxrevioCallActivity.RingState.CallerTune) {
            activity.callerTunePlayer!!.start()
        }
    }
}
