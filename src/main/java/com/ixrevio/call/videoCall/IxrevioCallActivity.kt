package com.ixrevio.call.videoCall

import android.Manifest
import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Rational
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import app.api.ApiService
import app.consultation3.WaitingDialog
import app.insurance2.InsuranceType
import app.network.ApiClient
import app.support.formatDateInZone
import app.support.ixrevioApiCall
import app.support.showActivityLoading
import app.support.showMessage
import app.ui.binding.CallScreenBinding
import app.ui.videocall.CallMessageDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixrevio.App
import com.ixrevio.R
import com.ixrevio.agora.AgoraActivity
import com.ixrevio.agora.AgoraActivity.Companion.EVENT_TYPE_ON_AGORA_MEDIA_ERROR
import com.ixrevio.agora.AgoraActivity.Companion.EVENT_TYPE_ON_USER_VIDEO_MUTED
import com.ixrevio.entities.BaseResponse
import com.ixrevio.entities.DoctorAboutResponse.DoctorAboutData
import com.ixrevio.entities.callErrorResponse.CallErrorResponse
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity
import com.ixrevio.ui.home.HomeActivity
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtm.SendMessageOptions
import java.util.Date
import java.util.Timer
import java.util.TimeZone
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import videocall.CallAvatarBitmapTarget
import videocall.CallErrorResponseCallback
import videocall.CallFinishRunnable
import videocall.CallRtmListener
import videocall.MicrophoneAvailableCallback
import videocall.PeerMessageCallback
import videocall.startConnectingTimer

/**
 * The consultation call screen, audio or video (extra is_video_call), over the Agora channel named
 * by the doctor's session id. An outgoing call notifies the doctor through the backend and rings
 * until the doctor joins; an incoming one (extra incoming, from AgoraCallManager) joins straight
 * away. Peers talk over RTM: CALL_ACCEPTED, CONNECTED, CALL_REJECTED, CALL_COMPLETED and the
 * switch-to-video requests. Ending a connected call reports it to the server (api/call_ended),
 * which answers with the consultation the call belongs to.
 */
class IxrevioCallActivity : AgoraActivity() {

    sealed class CallState {
        object Incoming : CallState()
        object Outgoing : CallState()
        object Connected : CallState()
        object Rejected : CallState()
    }

    enum class RingState { Silent, CallerTune }

    /** Hears the answer of api/call-error: whether it was taken, and the consultation it names. */
    fun interface ResultCallback {
        fun invoke(success: Boolean, response: CallErrorResponse?)
    }

    /** After an engine error was reported: the call ends and the screen follows the answer. */
    class EndCallAction(private val activity: IxrevioCallActivity) : ResultCallback {
        override fun invoke(success: Boolean, response: CallErrorResponse?) {
            if (response != null) {
                CallErrorHandler(activity).invoke(success, response)
            } else {
                CallFinishRunnable(activity, null, success).run()
            }
        }
    }

    lateinit var screen: CallScreenBinding

    /** The doctor (or caller) at the other end, with the call's session. */
    @JvmField
    var callInfo = DoctorAboutData()

    @JvmField
    var callState: CallState = CallState.Outgoing

    @JvmField
    var isVideoCall = false

    @JvmField
    var isIncomingCall = false

    /** "1" for a call of a consultation that already exists: its end is not reported again. */
    @JvmField
    var isOldCall = "0"

    @JvmField
    var isFollowUpCall = "0"

    /** The follow-up call's kind (InsuranceType.text); an insurance call has no doctor until the server picks one. */
    @JvmField
    var insuranceType = InsuranceType.DEFAULT.text

    @JvmField
    var consultationId = "0"

    @JvmField
    var isFreeCall = false

    @JvmField
    var isMuted = false

    @JvmField
    var speakerOn = false

    @JvmField
    var isJoined = false

    /** Set once the end of the call is being handled, so it is handled once. */
    @JvmField
    var callEnded = false

    @JvmField
    var connectingTimedOut = false

    /** Wall-clock start of the connected call, 0 before it connects. */
    @JvmField
    var callStartTime = 0L

    /** Durations shorter than this show as mm:ss, longer ones as HH:mm:ss. */
    @JvmField
    val hourThreshold = TimeUnit.HOURS.toMillis(1)

    /** Ticks the call timer once a second while connected. */
    @JvmField
    var timer: Timer? = null

    /** Ends an unanswered call: the connecting timeout of an incoming one. */
    @JvmField
    var timeoutJob: Job? = null

    /** Waits for the doctor to join after the call notification went out. */
    @JvmField
    var userJoinedJob: Job? = null

    /** Ends the call when the connection does not come back after a drop. */
    @JvmField
    var remoteMessageJob: Job? = null

    @JvmField
    var waitingDialog: WaitingDialog? = null

    @JvmField
    var ringState = RingState.Silent

    @JvmField
    var callerTunePlayer: MediaPlayer? = null

    private var remoteUid = 0
    private var videoRequestDialog: AlertDialog? = null

    /** Seconds since the call connected, the duration api/call_ended takes. */
    val duration: Int
        get() = if (callStartTime == 0L) 0 else ((System.currentTimeMillis() - callStartTime) / 1000).toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readExtras(intent)
        screen = CallScreenBinding.inflate(layoutInflater)
        setContentView(screen.root)

        screen.nameText.text = callInfo.name
        Glide.with(this).load(callInfo.profileImage).into(screen.avatarImage)
        screen.timerText.visibility = View.GONE
        screen.controlButton.isEnabled = false
        screen.muteButton.setOnClickListener { toggleMute() }
        screen.speakerButton.setOnClickListener { toggleSpeaker() }
        screen.switchCameraButton.setOnClickListener { rtcEngine().switchCamera() }
        screen.endCallButton.setOnClickListener { endCallSession() }
        screen.videoButton.setOnClickListener {
            if (isVideoCall) {
                toggleLocalVideo()
            } else {
                screen.videoButton.isEnabled = false
                getCameraPermission(VideoToggleHandler(this))
            }
        }
        showVideoControls()

        app.addRtmListener(CallRtmListener(this))
        if (isIncomingCall) {
            callState = CallState.Incoming
            screen.callStatusText.text = getString(R.string.connecting)
            timeoutJob = lifecycleScope.launch(Dispatchers.Default) { startConnectingTimer() }
        } else {
            callState = CallState.Outgoing
            screen.callStatusText.text = getString(R.string.ringing)
            sendCallNotification()
        }
        if (intent.action == ACTION_REQUEST_ENABLE_VIDEO) onVideoRequestReceived()
    }

    private fun readExtras(intent: Intent) {
        callInfo = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("doctorAbout", DoctorAboutData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("doctorAbout")
            }
            ) ?: DoctorAboutData()
        isIncomingCall = intent.getBooleanExtra("incoming", false)
        isVideoCall = intent.getBooleanExtra("is_video_call", false)
        isOldCall = intent.getStringExtra("isOldCall") ?: "0"
        consultationId = intent.getStringExtra("consId") ?: "0"
        isFollowUpCall = intent.getStringExtra("isFollowUpCall") ?: "0"
        insuranceType = intent.getStringExtra("followUpCallType") ?: InsuranceType.DEFAULT.text
        // A call in the hour after a paid consultation with the same session is free.
        val oneHour = callInfo.callIn1Hour
        isFreeCall = !isIncomingCall && when {
            oneHour.generalist.sessionId.isNotBlank() -> oneHour.generalist.sessionId == callInfo.pendingSession.generalist.sessionId
            oneHour.specialist.sessionId.isNotBlank() -> oneHour.specialist.sessionId == callInfo.pendingSession.specialist.sessionId
            else -> false
        }
    }

    /** Camera and microphone (microphone alone for a voice call), then the channel. */
    override fun initUIandEvent() {
        val permissions = if (isVideoCall) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        }
        val granted = permissions.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
        val join: (Boolean) -> Unit = { ok ->
            if (ok) {
                isMicrophoneAvailable { available -> MicrophoneAvailableCallback(this).invoke(available) }
            } else {
                showMessage(this, getString(R.string.microphone_not_available), true, true)
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        when {
            granted -> join(true)
            isVideoCall -> getCameraAndMicPermission(join)
            else -> getMicPermission(join)
        }
    }

    override fun deInitUIandEvent() {
        leaveChannel(config().mChannel)
        removeEventHandler(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        when (intent.action) {
            ACTION_REQUEST_ENABLE_VIDEO -> onVideoRequestReceived()
            ACTION_END_CALL -> endCallSession()
        }
    }

    /** Tells the doctor about the call through the backend; CallResultHandler hears the answer. */
    private fun sendCallNotification() {
        val dialog = CallMessageDialog(this, getString(R.string.app_name), getString(R.string.checking_doctor_availability_message))
        dialog.show()
        val form = { value: String? -> value?.toRequestBody(MultipartBody.FORM) }
        liveData(Dispatchers.IO) {
            ixrevioApiCall(this) {
                (ApiClient.getApiService() as ApiService).sendCallNotificationMultipart(
                    form(app.userId),
                    form(callInfo.id.toString()),
                    form(callInfo.getSessionId()),
                    if (isVideoCall) 1 else 0,
                    if (isFollowUpCall == "1") 1 else 0,
                    form(insuranceType),
                    null,
                    form(callInfo.specialityId),
                    form(callInfo.mainCategoryId),
                    form(callInfo.insurancePartnerId),
                    form(callInfo.insuranceNo),
                    null,
                    null,
                )
            }
        }.observe(this, ObserverFunctionAdapter(CallResultHandler(dialog, this)))
    }

    /** The notification reached the doctor: ring until the doctor joins the channel. */
    suspend fun awaitUserJoined() {
        withContext(Dispatchers.Main) { startCallerTune() }
        delay(RINGING_TIMEOUT_MILLIS)
        withContext(Dispatchers.Main) {
            if (callState == CallState.Outgoing && !isFinishing) RingingTimeoutAction(this@IxrevioCallActivity).run()
        }
    }

    /** An insurance call: the server picked the doctor, whose details are now in callInfo. */
    fun startCallWithDoctor() {
        screen.nameText.text = callInfo.name
        Glide.with(this).load(callInfo.profileImage).into(screen.avatarImage)
    }

    private fun startCallerTune() {
        if (ringState == RingState.CallerTune || callState != CallState.Outgoing) return
        ringState = RingState.CallerTune
        callerTunePlayer = MediaPlayer.create(this, R.raw.beep_tone)?.apply { isLooping = true }
        if (callerTunePlayer != null) StartCallerTuneAction(this).run()
    }

    /** Sends [message] to the other end over RTM; the callbacks run on the main thread. */
    fun sendCallRequest(message: String, onSuccess: (() -> Any?)? = null, onFailure: (() -> Any?)? = null) {
        val peerId = callInfo.id.toString()
        val client = app.rtmClient2
        client.sendMessageToPeer(
            peerId,
            client.createMessage(message),
            SendMessageOptions(),
            PeerMessageCallback(peerId, this, { onSuccess?.invoke(); Unit }, { onFailure?.invoke(); Unit }),
        )
    }

    fun showError(message: String?) {
        showMessage(this, message, true, true)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onUserJoined(uid: Int) {
        remoteUid = uid
        runOnUiThread { handleUserJoined() }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        runOnUiThread { isJoined = true }
    }

    /** The other end left: wait for it to come back, or end the call. */
    override fun onUserOffline(uid: Int, reason: Int) {
        runOnUiThread {
            screen.clRemoteMainView.removeAllViews()
            if (callState == CallState.Connected && !callEnded) reconnectCall()
        }
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        runOnUiThread {
            val view = RtcEngine.CreateRendererView(this)
            screen.clRemoteMainView.removeAllViews()
            screen.clRemoteMainView.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            rtcEngine().setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid))
            updateVideoLayout()
        }
    }

    /** The remote side turned its video off or on, or the engine failed: the failure is reported and the call ends. */
    override fun onExtraCallback(type: Int, vararg data: Any?) {
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            when (type) {
                EVENT_TYPE_ON_USER_VIDEO_MUTED -> if (isJoined) {
                    val muted = data.getOrNull(1) as? Boolean ?: false
                    screen.clRemoteMainView.visibility = if (muted) View.GONE else View.VISIBLE
                    screen.avatarImage.visibility = if (muted) View.VISIBLE else View.GONE
                }
                EVENT_TYPE_ON_AGORA_MEDIA_ERROR -> if (callState == CallState.Connected) reportEngineError(data.joinToString())
            }
        }
    }

    private fun reportEngineError(description: String) {
        val sessionId = callInfo.getSessionId()
        Timber.w("call engine error in $sessionId: $description")
        showActivityLoading()
        (ApiClient.getService() as ApiService).reportCallError(sessionId, "UserId: ${app.userId} | SessionId: $sessionId | $description")
            .enqueue(CallErrorResponseCallback(this, EndCallAction(this)))
    }

    /** Camera permission for this end's video, asked when the call turns into a video call. */
    fun onCameraPermissionResult(granted: Boolean) {
        if (granted) enableLocalVideo()
    }

    /** The doctor is in the channel: the call is up and its timer starts. */
    fun handleUserJoined() {
        screen.connectingView.visibility = View.GONE
        screen.controlButton.isEnabled = true
        timeoutJob?.cancel()
        timeoutJob = null
        remoteMessageJob?.cancel()
        remoteMessageJob = null
        screen.statusView.visibility = View.GONE
        if (!callEnded) {
            if (callState == CallState.Incoming) sendCallRequest("CONNECTED")
            onCallConnected()
        }
        val firstJoin = timer == null
        if (firstJoin) {
            callStartTime = System.currentTimeMillis()
            Glide.with(this).asBitmap().load(callInfo.profileImage).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(CallAvatarBitmapTarget(this, callStartTime))
            val name = callInfo.name
            app.onOngoingCallReceived(
                if (isVideoCall) {
                    App.OngoingCall.NamedOngoingCall(SystemClock.elapsedRealtime(), name, true)
                } else {
                    App.OngoingCall.AnonymousOngoingCall(SystemClock.elapsedRealtime(), name, false)
                },
            )
            timer = Timer().apply {
                scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        runOnUiThread { showElapsedTime() }
                    }
                }, 0, 1000)
            }
        }
        if (isFollowUpCall == "1" && !callEnded && firstJoin) {
            (ApiClient.getService() as ApiService).sendFollowUpCall(
                app.userId,
                null,
                Date(callStartTime).formatDateInZone("yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC")),
                null,
                callInfo.id.toString(),
                callStartTime.toString(),
                if (isVideoCall) "1" else "2",
                insuranceType,
            ).enqueue(IgnoredResponse())
        }
    }

    private fun showElapsedTime() {
        if (callStartTime == 0L) return
        val elapsed = System.currentTimeMillis() - callStartTime
        val pattern = if (elapsed < hourThreshold) "mm:ss" else "HH:mm:ss"
        screen.timerText.visibility = View.VISIBLE
        screen.timerText.text = Date(elapsed).formatDateInZone(pattern, TimeZone.getTimeZone("UTC"))
    }

    /** Once per call: the other end is talking. */
    @Synchronized
    fun onCallConnected() {
        if (callState == CallState.Connected || callState == CallState.Rejected) return
        callState = CallState.Connected
        runOnUiThread {
            userJoinedJob?.cancel()
            userJoinedJob = null
            stopSounds()
            screen.statusView.visibility = View.GONE
        }
    }

    /** The doctor picked up; the channel join follows. */
    fun onCallAccepted() {
        stopSounds()
        screen.callStatusText.text = getString(R.string.connecting)
    }

    /** The doctor asks to turn the voice call into a video call. */
    fun onVideoRequestReceived() {
        videoRequestDialog?.dismiss()
        val answer = VideoRequestResultHandler(this)
        videoRequestDialog = AlertDialog.Builder(this)
            .setTitle(callInfo.name)
            .setMessage(getString(R.string.video_request_message, callInfo.name))
            .setCancelable(false)
            .setPositiveButton(R.string.accept) { _, _ -> answer(true) }
            .setNegativeButton(R.string.reject) { _, _ -> answer(false) }
            .show()
    }

    /** Turns the camera on for this end once video is agreed and permitted. */
    fun enableLocalVideo() {
        isVideoCall = true
        rtcEngine().setDefaultAudioRoutetoSpeakerphone(true)
        rtcEngine().setEnableSpeakerphone(true)
        speakerOn = true
        rtcEngine().enableVideo()
        screen.localVideoView.setZOrderMediaOverlay(true)
        rtcEngine().setupLocalVideo(VideoCanvas(screen.localVideoView, VideoCanvas.RENDER_MODE_HIDDEN, app.userId.toIntOrNull() ?: 0))
        showVideoControls()
        updateVideoLayout()
    }

    /** Local preview in the corner while this end sends video; the remote picture fills the screen. */
    fun updateVideoLayout() {
        screen.clLocalView.visibility = if (isVideoCall) View.VISIBLE else View.GONE
        val remoteShown = screen.clRemoteMainView.childCount > 0
        screen.clRemoteMainView.visibility = if (remoteShown) View.VISIBLE else View.GONE
        screen.avatarImage.visibility = if (remoteShown) View.GONE else View.VISIBLE
    }

    private fun showVideoControls() {
        screen.switchCameraButton.visibility = if (isVideoCall) View.VISIBLE else View.GONE
        screen.videoButton.setImageResource(if (isVideoCall) R.drawable.video_on else R.drawable.video_off)
        screen.speakerButton.setImageResource(if (speakerOn) R.drawable.vc_speaker else R.drawable.vc_no_speaker)
    }

    private fun toggleLocalVideo() {
        val muted = screen.videoButton.isSelected.not()
        screen.videoButton.isSelected = muted
        rtcEngine().muteLocalVideoStream(muted)
        screen.videoButton.setImageResource(if (muted) R.drawable.video_off else R.drawable.video_on)
    }

    private fun toggleMute() {
        isMuted = !isMuted
        rtcEngine().muteLocalAudioStream(isMuted)
        screen.muteButton.setImageResource(if (isMuted) R.drawable.ic_request_4 else R.drawable.ic_request_3)
    }

    private fun toggleSpeaker() {
        speakerOn = !speakerOn
        rtcEngine().setEnableSpeakerphone(speakerOn)
        screen.speakerButton.setImageResource(if (speakerOn) R.drawable.vc_speaker else R.drawable.vc_no_speaker)
    }

    /** The connection dropped: show it, and end the call if it is not back within ten seconds. */
    fun reconnectCall() {
        screen.statusView.visibility = View.VISIBLE
        screen.callStatusText.text = getString(R.string.reconnecting)
        if (remoteMessageJob != null) return
        remoteMessageJob = lifecycleScope.launch {
            delay(RECONNECT_TIMEOUT_MILLIS)
            remoteMessageJob = null
            ReconnectFailureAction(this@IxrevioCallActivity).run()
        }
    }

    /** The doctor hung up. */
    fun onCallCompleted() {
        endCallSession()
    }

    /** The doctor turned the call down: nothing more waits for it. */
    fun handleRejection() {
        userJoinedJob?.cancel()
        timeoutJob?.cancel()
        remoteMessageJob?.cancel()
    }

    /** Tells the server the doctor turned the call down (api/call_failure). */
    fun reportRejection() {
        val sessionId = callInfo.getSessionId()
        val doctorId = callInfo.id.toString()
        val requestType = if (isVideoCall) "1" else "2"
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                (ApiClient.getApiService() as ApiService).reportCallFailure("rejected", sessionId, requestType, doctorId)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun stopTimers() {
        timer?.cancel()
        timer = null
        timeoutJob?.cancel()
        timeoutJob = null
        userJoinedJob?.cancel()
        userJoinedJob = null
    }

    fun stopSounds() {
        ringState = RingState.Silent
        callerTunePlayer?.let {
            try {
                if (it.isPlaying) it.stop()
                it.release()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        callerTunePlayer = null
    }

    /**
     * Hangs up. Before the call connects the screen just closes. A connected call is reported to
     * the server (api/call_ended) unless it is an old or follow-up call, and the screen moves on.
     */
    fun endCallSession() {
        if (callState != CallState.Connected) {
            sendCallRequest(if (isIncomingCall) "CALL_REJECTED" else "CALL_CANCELLED")
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        if (callEnded) return
        callEnded = true
        stopTimers()
        if (isOldCall == "1" || isFollowUpCall == "1") {
            navigateAfterCall()
            return
        }
        showActivityLoading()
        val utc = TimeZone.getTimeZone("UTC")
        callEnded(
            callInfo.id.toString(),
            callInfo.getSessionId(),
            Date(callStartTime).formatDateInZone("yyyy-MM-dd HH:mm:ss", utc),
            Date().formatDateInZone("yyyy-MM-dd HH:mm:ss", utc),
            duration,
            callStartTime.toString(),
            if (isVideoCall) 1 else 2,
            if (isFreeCall) 2 else null,
            if (isFreeCall) "free1hrcall" else null,
            LogCallEndedByUserErrorAction(this),
            CallEndedHandler(this),
        )
    }

    /**
     * An old or follow-up call is not reported: a follow-up returns RESULT_OK if it connected; an
     * incoming one opens its consultation over home; an outgoing one just closes.
     */
    fun navigateAfterCall() {
        sendCallRequest("CALL_COMPLETED")
        if (isFollowUpCall == "1") {
            if (callStartTime != 0L) setResult(Activity.RESULT_OK)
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

    /** The app's task was removed during the call: hang up. */
    fun killActivity() {
        endCallSession()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && callState == CallState.Connected &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(9, 16)).build())
        }
    }

    override fun onDestroy() {
        stopTimers()
        stopSounds()
        remoteMessageJob?.cancel()
        videoRequestDialog?.dismiss()
        waitingDialog?.dismiss()
        app.onOngoingCallReceived(App.OngoingCall.NoOngoingCall)
        app.getRtmClient2Holder().listeners.removeAll { it is CallRtmListener && it.activity === this }
        super.onDestroy()
    }

    /** Answers whose result the call does not wait for. */
    private class IgnoredResponse : Callback<BaseResponse> {
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {}

        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            Timber.e(t)
        }
    }

    companion object {
        const val INIT_MARKER = 0
        const val ACTION_REQUEST_ENABLE_VIDEO = "ACTION_REQUEST_ENABLE_VIDEO"
        const val ACTION_END_CALL = "END_CALL"

        /** How long an incoming call waits for the channel before it gives up. */
        const val CONNECTING_TIMEOUT_MILLIS = 45_000L
        const val RINGING_TIMEOUT_MILLIS = 60_000L
        const val RECONNECT_TIMEOUT_MILLIS = 10_000L

        /** The doctor's picture, loaded once the call connects, becomes the ongoing call's avatar. */
        @JvmStatic
        fun setUserAvatar(activity: IxrevioCallActivity, userId: Long, bitmap: Bitmap?) {
            if (activity.isFinishing || activity.isDestroyed) return
            if (bitmap != null) activity.screen.avatarImage.setImageBitmap(bitmap)
            Timber.d("call avatar for $userId: ${bitmap != null}")
        }
    }
}
