/*
 * Prepares the call's ringtone player on the caller's context, then starts it on the main thread
 * only while the call is still active.
 */
package com.ixrevio.ui

import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioCallActivity.startCallerTune() {
    try {
        ringtonePlayer!!.prepare()

        withContext(Dispatchers.Main) {
            // Start the ringing tone
            if (callState == AudioCallActivity.CallState.ActiveState) {
                ringtonePlayer!!.start()
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: CancellationException) {
        throw e
    } catch(e: Exception) {
        e.printStackTrace()
    }
}
