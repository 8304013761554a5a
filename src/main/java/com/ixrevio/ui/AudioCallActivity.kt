/*
 * Runs one voice call from first ring to hang-up. onCreate reads the intent extras, works out
 * whether this is a free call, and registers an RTM listener. An incoming call then starts the
 * connecting timer, and an outgoing one asks the backend to notify the doctor. initUIandEvent
 * checks the microphone before joinCall enters the Agora channel. A remote join goes to
 * onCallConnected, which starts the duration timer and the ongoing notification. A remote leave
 * goes to showCallControls and its reconnect wait. Hang-ups from any source end in endCall.
 * callState, callAnswered, callEndHandled and the three jobs are the state these paths share, and
 * onDestroy clears all of them.
 */
package com.ixrevio.ui

import com.bumptech.glide.Glide
import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Rational
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.callbacks2.AudioCallApiErrorAction
import app.callbacks2.AudioCallConnectingTimer
import app.callbacks2.AudioCallReceiverTimeout
import app.callbacks2.AudioCallReconnectTimer
import app.callbacks2.AudioCallRtmListener
import app.callbacks2.AudioCallEndedHandler
import app.network.ApiClient
import app.notification.CallNotificationChannel
import app.support.formatDateInZone
import app.support.showActivityLoading
import app.support.showMessage
import app.ui.binding.AudioCallBinding
import com.ixrevio.App
import com.ixrevio.R
import com.ixrevio.agora.AgoraActivity
import com.ixrevio.entities.DoctorAboutResponse.DoctorAboutData
import com.ixrevio.entities.callErrorResponse.CallErrorResponse
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity
import com.ixrevio.ui.home.HomeActivity
import java.util.Date
import java.util.Timer
import java.util.TimeZone
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * The voice call screen the doctor screen opens (extra doctorAbout), or an accepted incoming call
 * (extra incoming). An outgoing call notifies the doctor through the backend and rings for up to 45
 * seconds; the call connects when the doctor joins the Agora channel of the session. RTM carries
 * CALL_ACCEPTED, CONNECTED, CALL_REJECTED and CALL_COMPLETED. Hanging up a connected call reports
 * it to the server (api/call_ended).
 */
class AudioCallActivity : AgoraActivity() {

    /**
     * The state only moves forward: notifyDoctor takes it from DialingState to ActiveState once
     * the doctor is notified, and onCallConnected sets ConnectedState; endCall and onUserOffline
     * branch on it.
     */
    sealed class CallState {
        /** Not ringing yet, or turned down. */
        object DialingState : CallState()

        /** Ringing at the doctor's. */
        object ActiveState : CallState()

        /**
         * Reached only in onCallConnected. From then on endCall reports the call instead of
         * sending a reject or cancel message, and a repeated onCallConnected only clears the
         * reconnect wait.
         */
        object ConnectedState : CallState()
    }

    /** Hears the answer of api/call-error: whether it was taken, and what the server said. */
    fun interface CallErrorHandler {
        fun invoke(success: Boolean, response: CallErrorResponse?)
    }

    /**
     * Inflated in onCreate before any view is touched; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AudioCallBinding

    /**
     * Comes from the "doctorAbout" extra, or is an empty DoctorAboutData when that extra is
     * absent. Its id is the RTM peer and the doctor id sent to the server, and its session id
     * names the Agora channel.
     */
    @JvmField
    var doctorAboutData = DoctorAboutData()

    @JvmField
    var callState: CallState = CallState.DialingState

    /**
     * Set from the "incoming" extra. It chooses between the connecting timer and notifying the
     * doctor, between CALL_REJECTED and CALL_CANCELLED, and it rules out a free call.
     */
    @JvmField
    var isIncomingCall = false

    /**
     * A string flag: only "1" counts. With "1", a connected call skips the call_ended report and
     * goes to navigateAfterCall instead.
     */
    @JvmField
    var isOldCall = "0"

    /**
     * With "1", the notification request carries 1, the call_ended report is skipped, and
     * navigateAfterCall returns RESULT_OK.
     */
    @JvmField
    var isFollowUpCall = "0"

    /**
     * From the "consId" extra; navigateAfterCall passes it to ConsultationDetailActivity after an
     * incoming old call.
     */
    @JvmField
    var consultationId = "0"

    /**
     * endCall uses this to send 2 and "free1hrcall" with the call_ended report.
     */
    @JvmField
    var isFreeCall = false

    /** Set once the call was answered or given up, so the timeouts do nothing more. */
    @JvmField
    var callAnswered = false

    /** Set once hanging up is handled. */
    @JvmField
    var callEndHandled = false

    /** The microphone is sending. */
    @JvmField
    var isMicOn = true

    /**
     * Starts false to match setDefaultAudioRoutetoSpeakerphone(false) in joinCall.
     */
    @JvmField
    var isSpeakerOn = false

    /**
     * Set when the call connects; showDuration counts from it.
     */
    @JvmField
    var startTime = 0L

    @JvmField
    var elapsedTime = 0L

    /**
     * 3,600,000 ms; below this the duration reads as minutes and seconds, at or above it hours are
     * added.
     */
    @JvmField
    val hourInMillis = TimeUnit.HOURS.toMillis(1)

    /**
     * Stays 0 until the call connects, so duration reads 0 before that. endCall sends it both as a
     * formatted UTC time and as raw milliseconds.
     */
    @JvmField
    var callStartTime = 0L

    /**
     * Created in onCallConnected and cancelled in endCall and onDestroy. Its task runs on the
     * Timer's own thread and posts to the UI thread.
     */
    @JvmField
    var timer: Timer? = null

    /** Ends the call when a dropped connection does not come back. */
    @JvmField
    var waitingJob: Job? = null

    /** The incoming call's wait for the channel. */
    @JvmField
    var callTimeoutJob: Job? = null

    /** The outgoing call's wait for an answer. */
    @JvmField
    var pendingCallJob: Job? = null

    /**
     * Null whenever no tone is loaded: loadCallerTune leaves it null on failure, and stopCallSound
     * sets it back to null.
     */
    @JvmField
    var ringtonePlayer: MediaPlayer? = null

    /** Seconds since the call connected. */
    val duration: Int
        get() = if (callStartTime == 0L) 0 else ((System.currentTimeMillis() - callStartTime) / 1000).toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the typed getParcelableExtra is used, and below that the deprecated untyped
        // one; a missing extra falls back to an empty object.
        doctorAboutData = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("doctorAbout", DoctorAboutData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("doctorAbout")
            }
            ) ?: DoctorAboutData()
        isIncomingCall = intent.getBooleanExtra("incoming", false)
        isOldCall = intent.getStringExtra("isOldCall") ?: "0"
        consultationId = intent.getStringExtra("consId") ?: "0"
        isFollowUpCall = intent.getStringExtra("isFollowUpCall") ?: "0"
        val oneHour = doctorAboutData.callIn1Hour
        // The generalist session wins whenever its id is non-blank, and the specialist is checked
        // only otherwise. Example: a blank generalist id and a specialist id "s1" with a pending
        // specialist "s1" gives true; an incoming call is always false.
        isFreeCall = !isIncomingCall && when {
            oneHour.generalist.sessionId.isNotBlank() -> oneHour.generalist.sessionId == doctorAboutData.pendingSession.generalist.sessionId
            oneHour.specialist.sessionId.isNotBlank() -> oneHour.specialist.sessionId == doctorAboutData.pendingSession.specialist.sessionId
            else -> false
        }

        binding = AudioCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.nameText.text = doctorAboutData.name
        Glide.with(this).load(doctorAboutData.profileImage).into(binding.avatarImage)
        binding.muteButton.setOnClickListener { toggleMicrophone() }
        binding.ivSpeaker.setOnClickListener { toggleSpeaker() }
        binding.endCallButton.setOnClickListener { endCall() }

        // Registered before any timer starts. onDestroy removes it by matching this activity
        // instance.
        app.addRtmListener(AudioCallRtmListener(this))
        if (isIncomingCall) {
            binding.statusText.text = getString(R.string.connecting)
            // The job is kept so that cancelCallTimeout can stop the connecting timer once the
            // call is answered.
            callTimeoutJob = lifecycleScope.launch(Dispatchers.Default) { AudioCallConnectingTimer(this@AudioCallActivity) }
        } else {
            binding.statusText.text = getString(R.string.ringing)
            notifyDoctor()
        }
    }

    /**
     * A denied permission closes the screen with RESULT_CANCELED. A microphone that is granted but
     * unavailable only shows a message, and the channel is not joined.
     */
    override fun initUIandEvent() {
        val join: (Boolean) -> Unit = { granted ->
            if (granted) {
                isMicrophoneAvailable { available ->
                    if (available) joinCall() else showMessage(this, getString(R.string.microphone_not_available), true, true)
                }
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            join(true)
        } else {
            getMicPermission(join)
        }
    }

    private fun joinCall() {
        addEventHandler(this)
        rtcEngine().enableAudio()
        rtcEngine().enableLocalAudio(true)
        rtcEngine().disableVideo()
        rtcEngine().setDefaultAudioRoutetoSpeakerphone(false)
        // The Agora uid is app.userId parsed as an Int; a non-numeric or null id joins as 0.
        joinChannel(doctorAboutData.getSessionId(), app.userId.toIntOrNull() ?: 0, doctorAboutData.agoraChannelToken)
        // Makes the volume keys adjust the call stream rather than media volume.
        volumeControlStream = android.media.AudioManager.STREAM_VOICE_CALL
    }

    /**
     * Leaves whichever channel the Agora config last recorded, then stops receiving engine events.
     */
    override fun deInitUIandEvent() {
        leaveChannel(config().mChannel)
        removeEventHandler(this)
    }

    /** The backend pushes the call to the doctor; then it rings here until answered or timed out. */
    private fun notifyDoctor() {
        // A null value yields a null part rather than an empty string part.
        val form = { value: String? -> value?.toRequestBody(MultipartBody.FORM) }
        lifecycleScope.launch {
            // Delivery counts only when the body's status is 200. Otherwise the body's message, or
            // failing that the HTTP message, is shown; an exception shows its own message.
            val delivered = try {
                val response = ApiClient.getApiService().sendCallNotificationMultipart(
                    form(app.userId),
                    form(doctorAboutData.id.toString()),
                    form(doctorAboutData.getSessionId()),
                    0,
                    if (isFollowUpCall == "1") 1 else 0,
                    null,
                    null,
                    form(doctorAboutData.specialityId),
                    form(doctorAboutData.mainCategoryId),
                    form(doctorAboutData.insurancePartnerId),
                    form(doctorAboutData.insuranceNo),
                    null,
                    null,
                )
                val body = response.body()
                if (body?.status == 200) true else {
                    showMessage(this@AudioCallActivity, body?.message ?: response.message(), true, true)
                    false
                }
            } catch (e: Exception) {
                Timber.e(e)
                showMessage(this@AudioCallActivity, e.message, true, true)
                false
            }
            // A failed notification closes the screen before any tone plays.
            if (!delivered) {
                setResult(Activity.RESULT_CANCELED)
                finish()
                return@launch
            }
            // Ringing starts only from DialingState, so a call that connected before this response
            // arrived starts no tone or answer timeout.
            if (callState == CallState.DialingState) {
                callState = CallState.ActiveState
                loadCallerTune()
                startCallerTune()
                // Runs on Dispatchers.Default; cancelPendingCallJob stops it when the call is
                // answered or the screen closes.
                pendingCallJob = lifecycleScope.launch(Dispatchers.Default) { AudioCallReceiverTimeout(this@AudioCallActivity) }
            }
        }
    }

    /** The tone is set up unprepared here; startCallerTune (StartCallerTuneCoroutine.kt) prepares and starts it. */
    private fun loadCallerTune() {
        // Keeps a second player from being created while one is loaded.
        if (ringtonePlayer != null) return
        try {
            ringtonePlayer = MediaPlayer().apply {
                // If setDataSource throws, the apply block never completes, so ringtonePlayer
                // stays null and the error is only logged.
                setDataSource(this@AudioCallActivity, Uri.parse("android.resource://$packageName/${R.raw.beep_tone}"))
                isLooping = true
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Stops the tone only if it is playing, then releases it. Once the player is null, later calls
     * do nothing.
     */
    fun stopCallSound() {
        ringtonePlayer?.let {
            try {
                if (it.isPlaying) it.stop()
                it.release()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        ringtonePlayer = null
    }

    fun cancelCallTimeout() {
        // callAnswered is set before either job is cancelled, and both jobs are cleared together.
        callAnswered = true
        cancelCallTimeoutJob(this)
        cancelPendingCallJob(this)
    }

    fun sendRtmMessage(message: String) {
        // The message goes to the doctor's id; success is ignored and a failure is only logged
        // with its code.
        app.sendPeerMessage(doctorAboutData.id.toString(), message, {}) { code, text -> Timber.w("RTM $message: $code $text") }
    }

    override fun onUserJoined(uid: Int) {
        // Any uid joining the channel counts as the doctor connecting.
        runOnUiThread { onCallConnected() }
    }

    /** The other end left: wait ten seconds for it, then end the call. */
    override fun onUserOffline(uid: Int, reason: Int) {
        // Before the call connects, or once hanging up has begun, a remote leave is ignored.
        runOnUiThread { if (callState == CallState.ConnectedState && !callEndHandled) showCallControls() }
    }

    /** The doctor answered. */
    fun onCallAccepted() {
        cancelCallTimeout()
        stopCallSound()
        binding.statusText.text = getString(R.string.connecting)
    }

    /** Once per call: the doctor is in the channel, the duration starts. */
    fun onCallConnected() {
        // A join after a drop is a reconnect: it cancels the pending end and hides the connecting
        // view, but leaves the timer and start time as they were.
        if (callState == CallState.ConnectedState) {
            waitingJob?.cancel()
            waitingJob = null
            binding.connectingView.visibility = View.GONE
            return
        }
        callState = CallState.ConnectedState
        cancelCallTimeout()
        stopCallSound()
        binding.connectingView.visibility = View.GONE
        binding.statusText.text = getString(R.string.call_in_progress)
        startTime = System.currentTimeMillis()
        callStartTime = startTime
        // The app is told about the ongoing call with the monotonic clock; onDestroy resets it to
        // NoOngoingCall.
        app.onOngoingCallReceived(App.OngoingCall.AnonymousOngoingCall(SystemClock.elapsedRealtime(), doctorAboutData.name, false))
        showCallNotification(this, callStartTime, null)
        // Ticks at a fixed rate starting immediately, so the first duration appears at once and
        // then every 1000 ms.
        timer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    runOnUiThread { showDuration() }
                }
            }, 0, 1000)
        }
    }

    private fun showDuration() {
        elapsedTime = System.currentTimeMillis() - startTime
        // Date(elapsed) is formatted in UTC so that it reads as a length of time. Example: 125,000
        // ms gives "02:05", and 3,725,000 ms gives "01:02:05".
        val pattern = if (elapsedTime < hourInMillis) "mm:ss" else "HH:mm:ss"
        val text = Date(elapsedTime).formatDateInZone(pattern, TimeZone.getTimeZone("UTC"))
        binding.durationText.text = text
        binding.secondaryDurationText.text = text
    }

    /** The connection dropped: show it, and end the call unless it is back within ten seconds. */
    fun showCallControls() {
        binding.callControls.visibility = View.VISIBLE
        binding.connectingView.visibility = View.VISIBLE
        binding.secondStatusText.text = getString(R.string.reconnecting)
        // Only one reconnect wait runs at a time; onCallConnected cancels it and sets it back to
        // null.
        if (waitingJob == null) {
            waitingJob = lifecycleScope.launch { AudioCallReconnectTimer(this@AudioCallActivity) }
        }
    }

    /** The doctor hung up. */
    fun onCallCompleted() {
        endCall()
    }

    /**
     * Hangs up. A call that never connected just closes. A connected one is reported to the server
     * (api/call_ended) unless it is an old or follow-up call.
     */
    fun endCall() {
        // Before the call connects, an incoming call sends CALL_REJECTED and an outgoing one sends
        // CALL_CANCELLED, with no report to the server.
        if (callState != CallState.ConnectedState) {
            sendRtmMessage(if (isIncomingCall) "CALL_REJECTED" else "CALL_CANCELLED")
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        // A hang-up from the doctor, the user or a removed task can all arrive here; only the
        // first one is handled.
        if (callEndHandled) return
        callEndHandled = true
        timer?.cancel()
        if (isOldCall == "1" || isFollowUpCall == "1") {
            navigateAfterCall()
            return
        }
        showActivityLoading()
        // Both times are sent in UTC. Example: a call that began at 14:00:00 UTC and ends at
        // 14:02:05 goes out as "…14:00:00", "…14:02:05" and 125 seconds.
        val utc = TimeZone.getTimeZone("UTC")
        // The arguments are the doctor id, the session, the start and end times, the seconds, the
        // raw start millis, 1, and the free-call markers. The first lambda handles failure and the
        // second handles the server's answer.
        callEnded(
            doctorAboutData.id.toString(),
            doctorAboutData.getSessionId(),
            Date(callStartTime).formatDateInZone("yyyy-MM-dd HH:mm:ss", utc),
            Date().formatDateInZone("yyyy-MM-dd HH:mm:ss", utc),
            duration,
            callStartTime.toString(),
            1,
            if (isFreeCall) 2 else null,
            if (isFreeCall) "free1hrcall" else null,
            { AudioCallApiErrorAction(this).invoke() },
            { AudioCallEndedHandler(this).invoke(it) },
        )
    }

    /** An old or follow-up call: nothing is reported; an incoming one opens its consultation. */
    fun navigateAfterCall() {
        // The doctor is told the call is complete before any navigation.
        sendRtmMessage("CALL_COMPLETED")
        if (isFollowUpCall == "1") {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (isIncomingCall && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode)) {
            val detail = Intent(this, ConsultationDetailActivity::class.java)
                .putExtra("consultationId", consultationId)
                .putExtra("promptRating", false)
            startActivities(arrayOf(Intent(this, HomeActivity::class.java), detail))
            finishAffinity()
        } else {
            finish()
        }
    }

    /** Picture-in-picture of the call: a portrait window. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun buildPipParams(): PictureInPictureParams =
        PictureInPictureParams.Builder().setAspectRatio(Rational(9, 16)).build()

    /** The app's task was removed during the call: hang up. */
    fun killActivity() {
        endCall()
    }

    private fun toggleMicrophone() {
        isMicOn = !isMicOn
        // The local stream is muted whenever the microphone is off, and the button shows the
        // matching icon.
        rtcEngine().muteLocalAudioStream(!isMicOn)
        binding.muteButton.setImageResource(if (isMicOn) R.drawable.ic_request_3 else R.drawable.ic_request_4)
    }

    private fun toggleSpeaker() {
        isSpeakerOn = !isSpeakerOn
        rtcEngine().setEnableSpeakerphone(isSpeakerOn)
        binding.ivSpeaker.setImageResource(if (isSpeakerOn) R.drawable.ic_request_builder else R.drawable.ic_request_builder_2)
    }

    /**
     * Tears down everything a call may have started, whether or not it ever connected: the timer,
     * the tone, all three jobs, the notification, the ongoing call state and the RTM listener.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        stopCallSound()
        cancelCallTimeoutJob(this)
        cancelPendingCallJob(this)
        waitingJob?.cancel()
        NotificationManagerCompat.from(this).cancel(CALL_NOTIFICATION_ID)
        app.onOngoingCallReceived(App.OngoingCall.NoOngoingCall)
        // Removes only the listeners bound to this instance, so another call screen's listener
        // stays registered.
        app.getRtmClient2Holder().listeners.removeAll { it is AudioCallRtmListener && it.activity === this }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Shared by showCallNotification and onDestroy, so the cancel removes the notification
         * that was posted.
         */
        private const val CALL_NOTIFICATION_ID = 12

        @JvmStatic
        fun onCallConnected(activity: AudioCallActivity) = activity.runOnUiThread { activity.onCallConnected() }

        @JvmStatic
        fun onCallAccepted(activity: AudioCallActivity) = activity.runOnUiThread { activity.onCallAccepted() }

        @JvmStatic
        fun cancelCallTimeoutJob(activity: AudioCallActivity) {
            // Both cancel helpers lock the same activity monitor, so each cancel-and-clear pair
            // runs as one step.
            synchronized(activity) {
                activity.callTimeoutJob?.cancel()
                activity.callTimeoutJob = null
            }
        }

        @JvmStatic
        fun cancelPendingCallJob(activity: AudioCallActivity) {
            synchronized(activity) {
                activity.pendingCallJob?.cancel()
                activity.pendingCallJob = null
            }
        }

        /** The ongoing, silent call notification; a tap brings the call screen back. */
        @JvmStatic
        fun showCallNotification(activity: AudioCallActivity, startedAt: Long, picture: Bitmap?) {
            // SINGLE_TOP with CLEAR_TOP returns to the running call screen instead of stacking a
            // new one.
            val open = Intent(activity, AudioCallActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val builder = NotificationCompat.Builder(activity, CallNotificationChannel(activity).getChannelId())
                .setContentTitle(activity.doctorAboutData.name)
                .setContentText(activity.getString(R.string.call_in_progress))
                .setSmallIcon(R.drawable.ic_callkeep_call)
                .setLargeIcon(picture)
                .setOngoing(true)
                .setSilent(true)
                .setWhen(startedAt)
                .setShowWhen(true)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setContentIntent(PendingIntent.getActivity(activity, 1, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            // notify can throw SecurityException when notifications are not permitted; the call
            // goes on without a notification.
            try {
                NotificationManagerCompat.from(activity).notify(CALL_NOTIFICATION_ID, builder.build())
            } catch (e: SecurityException) {
                Timber.w(e)
            }
        }
    }
}
