/*
 * Prepares the activity's ringtone player on the caller's dispatcher, then starts it on the main
 * thread only if the call is still outgoing, logging any exception instead of rethrowing it.
 */
package com.ixrevio.ui

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.logException

class CallerTuneCoroutine(private val activity: VideoCallActivity) {
    suspend fun run() {
        try {
            activity.ringtonePlayer!!.prepare()
            // The state is checked after prepare() returns, so a call that left Outgoing during
            // preparation gets no ringtone.
            withContext(Dispatchers.Main) {
                if (activity.state == VideoCallActivity.CallState.Outgoing) {
                    activity.ringtonePlayer!!.start()
                }
            }
        } catch (e: IOException) {
            logException(e)
        } catch (e: Exception) {
            logException(e)
        }
    }
}
