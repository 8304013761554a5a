/*
 * Runs the caller's side of a one-to-one video call screen. It reads the doctor and call flags
 * from the launching intent, wires the on-screen controls to the RTC engine, and moves the call
 * through CallState in response to the peer text messages "CALL_ACCEPTED" and "CALL_ENDED". For an
 * outgoing call, onCallRinging plays a ringback tone and arms a timeout, and acceptCall moves the
 * call to Connected, stops the tones and posts an ongoing notification. The callCompleted flag
 * lets endCall run only once; it then either navigates directly or reports the call and leaves
 * finishing to CallEndedHandler or CallEndedOnErrorAction. The destroyed flag lets onDestroy clean
 * up only once, signalling a cancelled or missed call when the call never connected. Flags shared
 * across threads are volatile, and mutating methods lock the activity instance.
 */
package com.ixrevio.ui

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Rational
import android.view.SurfaceView
import android.view.View
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.ApiService
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ixrevio.App
import com.ixrevio.R
import com.ixrevio.agora.AgoraActivity
import com.ixrevio.agora.layout.SmallVideoViewAdapter
import com.ixrevio.entities.CallEndedResponse.CallEndedData
import com.ixrevio.entities.DoctorAboutResponse.DoctorAboutData
import com.ixrevio.entities.callErrorResponse.CallErrorResponse
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.ixrevio.ui.home.HomeActivity
import app.ui.binding.VideoCallBinding
import app.consultation3.WaitingDialog
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.SendMessageOptions
import java.io.IOException
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import app.network.ApiClient
import app.notification.CallNotificationChannel
import app.support.buildAlertDialog
import app.support.formatDateInZone
import app.support.logException
import app.support.showActivityLoading
import app.support.showSimpleAlertDialog

/**
 * The class relies on AgoraActivity for rtcEngine(), config(), leaveChannel, preview,
 * removeEventHandler, callEnded and the RTC event callbacks it overrides below.
 */
class VideoCallActivity : AgoraActivity() {

    /**
     * Every launch starts in Incoming. For an outgoing call, Incoming means "not yet ringing":
     * onCallRinging moves Incoming to Outgoing, and acceptCall moves either of those to Connected.
     */
    sealed class CallState {
        object Incoming : CallState()
        object Outgoing : CallState()
        object Connected : CallState()
        object Ended : CallState()
    }

    /**
     * endCall sets this flag, and onDestroy skips its own call-ended report when it is true. A
     * connected call is therefore reported only once, either through endCall or through onDestroy.
     */
    @JvmField var hungUpByUser = false
    /**
     * When true, onDestroy sends neither CALL_CANCELLED nor the silent missed-call notification
     * for an unanswered call. The missed-call push is still sent either way.
     */
    @JvmField var callEnding = false
    /**
     * This job is the unanswered-call timeout armed by onCallRinging. It is cleared by
     * cancelTimeoutJob, which acceptCall calls, and by onDestroy.
     */
    private var timeoutJob: Job? = null
    /**
     * This job is launched in onCreate for outgoing calls and only hops to the main thread to run
     * onCallRinging. It is cancelled from onCallRinging itself, from onUserJoined and from
     * onDestroy.
     */
    private var incomingJob: Job? = null
    /**
     * When true, both call-ended reports pass 2 and "free1hrcall" as their last two arguments;
     * otherwise they pass null for both.
     */
    @JvmField var isFreeCall: Boolean = false
    /**
     * A non-null value means a custom ringback has been set up. startRingtone returns early while
     * it is set, and stopRingtone releases it and resets it to null.
     */
    var ringtonePlayer: MediaPlayer? = null
    /**
     * This is the fallback beep player used when the profile has no ringtone. It follows the same
     * non-null guard as ringtonePlayer.
     */
    private var defaultRingPlayer: MediaPlayer? = null

    /**
     * showWaitingOverlay shows the reconnecting overlay only while this field is null. Cancelling
     * the job hides the overlay in the job's finally block.
     */
    @Volatile
    @JvmField var busyJob: Job? = null

    /**
     * endCall sets this flag first, so repeated taps, a peer "CALL_ENDED" and the notification's
     * END_CALL action run the hang-up path only once. The flag also stops the reconnecting overlay
     * from appearing after the call has ended.
     */
    @Volatile
    private var callCompleted = false

    /**
     * onDestroy checks and sets this flag inside its synchronized block, so its cleanup and server
     * calls run at most once per instance.
     */
    @Volatile
    private var destroyed: Boolean = false

    /**
     * This flag drives only the switch-camera icon. It starts false (the "off" icon) and flips on
     * each tap, independent of which camera the engine is actually using.
     */
    @Volatile
    private var isCameraOn = false
    private var localVideoContainer: RelativeLayout? = null

    private var smallVideoAdapter: SmallVideoViewAdapter? = null
    /**
     * Epoch milliseconds of the call start. The duration getter treats 0 as not started and
     * returns 0. With 0, both reports format the start time as 1970-01-01 00:00:00 UTC.
     */
    @JvmField var callStartTime = 0L
    @JvmField var callDurationMs = 0L

    /**
     * Read from the "incoming" extra. It decides whether the screen starts in Connected or goes
     * through ringing, and where CallEndedHandler navigates once the call has been reported.
     */
    @JvmField var isIncomingCall = false

    /**
     * CallErrorHandler replaces this dialog and CallEndedHandler dismisses it. It can be null when
     * no error has occurred.
     */
    private var errorDialog: WaitingDialog? = null
    @JvmField var timer: Timer? = null

    /**
     * Keyed by remote uid. onUserOffline removes a single entry and deInitUIandEvent clears the
     * whole map.
     */
    private val surfaceViews: HashMap<Int, SurfaceView> = HashMap()

    /**
     * switchToDefaultVideoView sets this to 0; it starts at 1.
     */
    private var videoViewMode = 1
    @JvmField var isLocalViewEnabled = true

    /**
     * The default empty object means later reads of name, id and session id never meet null, even
     * when the "doctorAbout" extra is missing.
     */
    @JvmField var doctorAbout: DoctorAboutData = DoctorAboutData()

    lateinit var binding: VideoCallBinding

    /**
     * One hour, i.e. 3,600,000 ms. onCallRinging uses it as the time an outgoing call may ring
     * before endCall runs.
     */
    @JvmField val maxCallDuration: Long = TimeUnit.HOURS.toMillis(1)

    /**
     * Written on the main thread from the synchronized methods. The ringtone preparation coroutine
     * also reads it on a background dispatcher.
     */
    var state: CallState = CallState.Incoming

    /**
     * True means the local video stream is sent. The video button flips this flag and passes its
     * negation to muteLocalVideoStream.
     */
    var isVideoEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        app.onOngoingCallReceived(App.OngoingCall.NamedOngoingCall(0L, "", true))

        // The typed getParcelableExtra overload exists only from API 33, so older devices use the
        // deprecated form. A null from either falls back to an empty DoctorAboutData.
        doctorAbout = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra("doctorAbout", DoctorAboutData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getParcelableExtra<DoctorAboutData>("doctorAbout")
            }
            ) ?: DoctorAboutData()
        app.onOngoingCallReceived(App.OngoingCall.NamedOngoingCall(0L, doctorAbout.name, true))
        // All flags are read as strings and compared with "1" later on. Missing extras become
        // false or "0", so a bare launch is treated as an outgoing, new, non-follow-up call.
        isIncomingCall = intent?.getBooleanExtra("incoming", false) ?: false
        isOldCall = intent?.getStringExtra("isOldCall") ?: "0"
        consultationId = intent?.getStringExtra("consId") ?: "0"
        isFollowUpCall = intent?.getStringExtra("isFollowUpCall") ?: "0"
        intent?.getStringExtra("followUpCallType")
        // This branch runs when the screen was opened by accepting from the incoming-call UI. It
        // broadcasts STOP_INCOMING_CALL locally and asks the call manager, if one exists, to stop
        // ringing and vibrating and to stop itself.
        if (intent?.action == "$packageName.ACCEPT_INCOMING_CALL") {
            // Stop the incoming call ringing
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent().apply {
                    action = "$packageName.STOP_INCOMING_CALL"
                },
            )
            app.callManager?.cancelRingAndVibrate()
            app.callManager?.stopSelf()
        }
        Logger2.tree.info("onCreate: doctorAboutData: $doctorAbout")
        Logger2.tree.info("onCreate: isIncomingCall: $isIncomingCall")

        // The binding must exist before the icon loads and click listeners below touch binding's
        // views.
        binding = VideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The initial icons match the defaults: video enabled shows video_on, and isCameraOn false
        // shows switch_camera_off.
        glideRequests
            .load(if (isVideoEnabled) R.drawable.video_on else R.drawable.video_off)
            .circleCrop().into(binding.videoCtrl)

        glideRequests
            .load(if (isCameraOn) R.drawable.switch_camera_on else R.drawable.switch_camera_off)
            .circleCrop().into(binding.switchCameraButton)

        glideRequests
            .load(R.drawable.bt_end)
            .circleCrop().into(binding.endVideoCall)

        glideRequests
            .load(R.drawable.soundoff)
            .circleCrop().into(binding.mute)

        // Tapping the chat view toggles the controls between VISIBLE and INVISIBLE, so the layout
        // keeps their space while they are hidden.
        binding.chatView.setOnClickListener {
            binding.videoControlsLayout.visibility =
                if (binding.videoControlsLayout.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
        binding.endVideoCall.setOnClickListener { endCall() }
        binding.videoCtrl.setOnClickListener {
            isVideoEnabled = !isVideoEnabled
            glideRequests
                .load(if (isVideoEnabled) R.drawable.video_on else R.drawable.video_off)
                .circleCrop().into(binding.videoCtrl)
            // Muting instead of disabling video keeps the camera pipeline in place. The icon and
            // the stream stay in step because both derive from isVideoEnabled.
            rtcEngine().muteLocalVideoStream(!isVideoEnabled)
        }
        // The button's selected state is the only record of mute: selected means the local audio
        // stream is muted, so the state starts unmuted.
        binding.mute.setOnClickListener {
            it.isSelected = !it.isSelected
            rtcEngine().muteLocalAudioStream(it.isSelected)
        }
        binding.switchCameraButton.setOnClickListener {
            isCameraOn = !isCameraOn
            glideRequests
                .load(if (isCameraOn) R.drawable.switch_camera_on else R.drawable.switch_camera_off)
                .circleCrop().into(binding.switchCameraButton)
            rtcEngine().switchCamera()
        }
        // The session line shows a fixed follow-up label when isFollowUpCall is "1". Otherwise it
        // shows "SID : #" followed by the doctor's session id.
        binding.username.text = doctorAbout.name
        binding.sessionId.text = if (isFollowUpCall == "1") {
            getString(R.string.follow_up_call)
        } else {
            "SID : #${doctorAbout.getSessionId()}"
        }

        // Only the exact texts "CALL_ACCEPTED" and "CALL_ENDED" trigger any action; every other
        // message and connection event is ignored. runOnUiThread moves the handling onto the main
        // thread, where acceptCall and endCall update views.
        app.addRtmListener(
            object : RtmClientListener {
                override fun onMessageReceived(rtmMessage: RtmMessage?, peerId: String?) {
                    val message = rtmMessage?.text
                    if (message == "CALL_ACCEPTED") {
                        runOnUiThread { acceptCall() }
                    }
                    if (message == "CALL_ENDED") {
                        runOnUiThread { endCall() }
                    }
                }

                override fun onConnectionStateChanged(state: Int, reason: Int) {}

                override fun onTokenExpired() {}

                override fun onTokenPrivilegeWillExpire() {}

                override fun onPeersOnlineStatusChanged(peersStatus: MutableMap<String, Int>?) {}
            },
        )

        // isFreeCall is decided only for outgoing calls, and the generalist session id takes
        // precedence. Example: if the generalist session id is "A" and the pending generalist
        // session is "A", the call is free. If the generalist id is blank, the specialist id is
        // "B" and the pending specialist session is "C", the call is not free.
        if (!isIncomingCall) {
            val g1 = doctorAbout.callIn1Hour.generalist.sessionId
            val s1 = doctorAbout.callIn1Hour.specialist.sessionId

            isFreeCall = when {
                !g1.isBlank() -> g1 == doctorAbout.pendingSession.generalist.sessionId
                !s1.isBlank() -> s1 == doctorAbout.pendingSession.specialist.sessionId
                else -> false
            }

            binding.connectionStatus.text = getString(R.string.connecting)

            // The job starts on Default but immediately switches to Main, so onCallRinging runs on
            // the main thread after onCreate returns. The state check inside onCallRinging makes a
            // late run harmless.
            incomingJob = lifecycleScope.launch(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    onCallRinging()
                }
            }
        } else {
            // Incoming calls skip ringing and start as Connected. As a result, acceptCall ignores
            // "CALL_ACCEPTED" for them and onDestroy never sends cancel or missed-call signals for
            // them.
            state = CallState.Connected
        }

        // The PiP button is hidden below API 24 or on devices without the feature. Entering PiP
        // needs the API 26 params, so on API 24 and 25 the visible button does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N ||
            !packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            binding.pip.visibility = View.GONE
        } else {
            binding.pip.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    enterPictureInPictureMode(buildPipParams())
                }
            }
            // Registering the params up front lets auto-enter (API 31+) take effect when the user
            // leaves the screen, without first pressing the button.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setPictureInPictureParams(buildPipParams())
            }
        }
    }

    /**
     * Posts a silent, ongoing, call-category notification under tag null and id 12. onDestroy
     * cancels the same tag and id pair, so both places must change together. The endedTimeMillis
     * argument becomes the shown timestamp, and a null bitmap simply leaves the large icon unset.
     */
    private fun showCallNotification(
        endedTimeMillis: Long,
        remoteBitmap: Bitmap?,
    ) {
        val activeTitle = getString(R.string.call_in_progress)
        val callNotificationChannel = CallNotificationChannel(this)
        val builder = NotificationCompat.Builder(
            this,
            callNotificationChannel.getChannelId(),
        ).apply {
            setContentTitle(doctorAbout.name)

            setSmallIcon(R.drawable.ic_callkeep_call)

            setColor(ContextCompat.getColor(this@VideoCallActivity, R.color.green))

            //🔥 Body
            setContentText(activeTitle)

            setStyle(
                NotificationCompat.BigTextStyle().bigText(activeTitle),
            )

            // Minimum priority combined with silent and only-alert-once keeps reposts of this
            // notification from making sound or popping up.
            setPriority(NotificationCompat.PRIORITY_MIN)

            setOnlyAlertOnce(true)

            setOngoing(true)

            setSilent(true)

            setWhen(endedTimeMillis)

            setShowWhen(true)

            setCategory(NotificationCompat.CATEGORY_CALL)

            setLargeIcon(remoteBitmap)

            // 🔥 Open Call Intent
            val intent = Intent(
                this@VideoCallActivity,
                VideoCallActivity::class.java,
            ).apply {
                // SINGLE_TOP together with CLEAR_TOP routes the tap to this existing instance
                // through onNewIntent instead of stacking a new call screen, when this activity is
                // in the task.
                action = "OPEN_CALL"

                flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            // Request codes 1 and 2, plus the different actions, keep the open and end
            // PendingIntents separate under FLAG_UPDATE_CURRENT. FLAG_IMMUTABLE is added from API
            // 23, where the flag exists.
            setContentIntent(
                PendingIntent.getActivity(
                    this@VideoCallActivity,
                    1,
                    intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    },
                ),
            )

            // 🔥 End Call Button
            addAction(
                0,
                getString(R.string.reject),
                PendingIntent.getActivity(
                    this@VideoCallActivity,
                    2,
                    Intent(
                        this@VideoCallActivity,
                        VideoCallActivity::class.java,
                    ).apply {
                        // onNewIntent turns this action into a click on the end-call button, so
                        // endCall's once-only guard also covers the notification action.
                        action = "END_CALL"

                        flags =
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    },
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    },
                ),
            )
        }

        NotificationManagerCompat.from(this).notify(
            null,
            12,
            builder.build(),
        )
    }

    /** Seconds since the call connected, the duration api/call_ended takes. */
    val duration: Int
        get() = if (callStartTime == 0L) 0 else ((System.currentTimeMillis() - callStartTime) / 1000).toInt()

    /**
     * When set to "1", endCall skips the server report and navigates directly, and onDestroy skips
     * its call-ended report.
     */
    @JvmField var isOldCall = "0"
    /**
     * Taken from the "consId" extra and passed to the detail screen by navigateAfterCall.
     * CallEndedHandler uses the id returned by the server instead.
     */
    private var consultationId = "0"
    @JvmField var isFollowUpCall = "0"

    /**
     * Clearing the ongoing-call state and the notification sits outside the destroyed guard, so it
     * runs on every onDestroy.
     */
    override fun onDestroy() {
        app.onOngoingCallReceived(App.OngoingCall.NoOngoingCall)
        val notificationManager = NotificationManagerCompat.from(this)
        notificationManager.cancel(
            null,
            12,
        )

        // This locks the same monitor as the @Synchronized methods and the companion cancel
        // helpers, so cleanup cannot interleave with endCall, acceptCall or onCallRinging.
        synchronized(this@VideoCallActivity) {
            Logger2.tree.warn("VideoCall kill Activity")

            if (destroyed) {
                Logger2.tree.warn("VideoCall kill Activity : No Need")
            } else {
                destroyed = true
                app.setInvitationState(App.InvitationState.IdleInvitation)

                try {
                    // Both the timer and the jobs are nulled after cancelling, so a later
                    // cancelTimeoutJob or cancelIncomingJob sees nothing to cancel.
                    timer?.cancel()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                timer = null

                stopRingtone()
                stopDefaultRing()

                try {
                    timeoutJob?.cancel(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                timeoutJob = null

                try {
                    incomingJob?.cancel(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                incomingJob = null

                // 🔥 Clear pending call intents
                app.pendingCallExtras.clear()

                Logger2.tree.warn("VideoCall kill Activity : Check Condition")

                // This branch runs only for unanswered calls. A call still ringing (Outgoing)
                // tells the doctor peer CALL_CANCELLED, and one that never began ringing
                // (Incoming) sends the silent notification; both cases then send the missed-call
                // push. Example: backing out while the call rings sends CALL_CANCELLED plus the
                // push.
                if (state in listOf(CallState.Incoming, CallState.Outgoing)) {
                    Logger2.tree.warn("VideoCall kill Activity : In Condition")
                    if (state == CallState.Outgoing && !callEnding) {
                        Logger2.tree.warn("VideoCall kill Activity : CALL_CANCELLED")
                        sendMessage("CALL_CANCELLED")
                    }

                    if (state == CallState.Incoming && !callEnding) {
                        Logger2.tree.warn("VideoCall kill Activity : FCM_CANCELLED")
                        notifyMissedCall()
                    }

                    Logger2.tree.warn("VideoCall kill Activity : MISSED_CALL_NOTIFICATION")
                    (ApiClient.getService() as ApiService).sendMissedCallPush(
                        doctorAbout.id,
                        app.patientId2,
                        doctorAbout.getSessionId(),
                        1,
                    ).enqueue(IgnoredCallback())
                }

                // A connected call that the user did not end, such as one destroyed by the system,
                // is reported here with UTC start and end times. Calls ended through endCall set
                // hungUpByUser and are skipped, which prevents a duplicate report.
                if (!hungUpByUser &&
                    state == CallState.Connected
                ) {
                    if (isOldCall != "1") {
                        val startTimeStr = Date(callStartTime).formatDateInZone("yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC"))
                        val endTimeStr = Date().formatDateInZone("yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC"))
                        (ApiClient.getService() as ApiService).reportCallEndedCall(
                            doctorAbout.id.toString(),
                            app.patientId2,
                            doctorAbout.getSessionId(),
                            startTimeStr,
                            endTimeStr,
                            duration,
                            callStartTime.toString(),
                            2,
                            if (isFreeCall) 2 else null,
                            if (isFreeCall) "free1hrcall" else null,
                        ).enqueue(IgnoredCallback())
                    }
                }
            }
        }

        // super.onDestroy runs last, after the cleanup above has used the views, the app object
        // and the services.
        super.onDestroy()
    }

    /** Answers the call screen does not wait for. */
    private class IgnoredCallback<T> : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {}

        /**
         * Retrofit calls onFailure only for transport or conversion failures. HTTP error responses
         * reach onResponse and are dropped without logging.
         */
        override fun onFailure(call: Call<T>, t: Throwable) {
            Logger2.tree.warn("call report failed: ${t.message}")
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * This static wrapper exposes the private notification builder to callers that only hold
         * an activity reference.
         */
        @JvmStatic
        fun showCallNotification(activity: VideoCallActivity, endedTimeMillis: Long, remoteBitmap: Bitmap?) =
            activity.showCallNotification(endedTimeMillis, remoteBitmap)

        /**
         * The helper takes the activity's monitor, so when it is launched from inside
         * onCallRinging or acceptCall, it waits until that method returns. A null job is a no-op.
         */
        @JvmStatic
        fun cancelIncomingJob(activity: VideoCallActivity) {
            synchronized(activity) {
                activity.incomingJob?.let { job ->
                    try {
                        job.cancel(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    activity.incomingJob = null
                }
            }
        }

        /**
         * acceptCall calls this helper so the ring timeout cannot fire after the call connects.
         * The timeout itself also rechecks for Outgoing before ending the call.
         */
        @JvmStatic
        fun cancelTimeoutJob(activity: VideoCallActivity) {
            synchronized(activity) {
                activity.timeoutJob?.let { job ->
                    try {
                        job.cancel(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    activity.timeoutJob = null
                }
            }
        }

        /**
         * The results of RTM peer sends are ignored, so a failed CALL_CANCELLED or CALL_COMPLETED
         * is neither retried nor shown to the user.
         */
        private class MessageSendCallback : ResultCallback<Void?> {
            override fun onSuccess(p0: Void?) {
            }

            override fun onFailure(p0: ErrorInfo?) {
            }
        }

        /**
         * This is the success callback endCall hands to callEnded. It tells the peer
         * CALL_COMPLETED and then routes on isIncomingCall. An outgoing call returns RESULT_OK
         * with the server's consultation id to the screen that started it. An incoming call
         * finishes directly in PiP, and otherwise rebuilds the task as Home then the consultation
         * detail, with a rating prompt.
         */
        class CallEndedHandler(private val activity: VideoCallActivity) : (CallEndedData) -> Unit {
            override fun invoke(p1: CallEndedData) {
                activity.errorDialog?.dismiss()

                val consultationId = p1.id

                activity.sendMessage("CALL_COMPLETED")

                if (activity.isIncomingCall) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInPictureInPictureMode) {
                        activity.finish()
                    } else {
                        val intent = Intent(activity, HomeActivity::class.java)
                        val intent2 = Intent(activity, ConsultationDetailActivity::class.java)
                        intent2.putExtra("consultationId", consultationId)
                        intent2.putExtra("promptRating", true)
                        // The new Home and detail stack is started before finishAffinity removes
                        // this screen and the activities below it that share its affinity, so the
                        // task ends on the detail screen.
                        activity.startActivities(
                            arrayOf(intent, intent2),
                        )
                        activity.finishAffinity()
                    }
                } else {
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent().apply { putExtra("consultationId", p1.id) },
                    )
                    activity.finish()
                }
            }
        }
    }

    /**
     * Uses a 9:16 portrait ratio for PiP. API 33 adds a title, a subtitle and an expanded ratio,
     * and API 31 adds seamless resize and auto-enter. The Builder needs API 26, so both callers
     * check for O first.
     */
    fun buildPipParams(): PictureInPictureParams {
        val builder = PictureInPictureParams.Builder()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            builder.setTitle(getString(R.string.app_name))
            builder.setSubtitle(getString(R.string.currently_pip_mode_active))

            builder.setExpandedAspectRatio(Rational(9, 16))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setSeamlessResizeEnabled(true)
            builder.setAutoEnterEnabled(true) // Automatically enter PiP when the user leaves the app.
        }
        builder.setAspectRatio(Rational(9, 16))

        return builder.build()
    }

    /**
     * When both permissions are already granted, the only remaining check is microphone
     * availability, and the screen finishes if the microphone is unavailable. Otherwise the code
     * either shows a rationale dialog or requests both permissions with code 1384.
     * onRequestPermissionsResult calls this method again once both are granted.
     */
    override fun initUIandEvent() {
        Logger2.tree.debug("initUiAndEvent()")
        Logger2.tree.debug("ContextCompat.checkSelfPermission")
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            isMicrophoneAvailable { isAvailable ->
                if (!isAvailable) finish()
            }
        } else {
            Logger2.tree.debug("ActivityCompat.shouldShowRequestPermissionRationale")
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA,
                ) ||
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.RECORD_AUDIO,
                )
            ) {
                Logger2.tree.debug("showMessage")
                buildAlertDialog(
                    title = getString(R.string.app_name),
                    message = resources.getString(R.string.you_wont_able_to_get_incoming_call_while_floating_icon_is_in_background),
                    positiveListener = { _, _ ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                            1384,
                        )
                    },
                    showNegativeButton = true,
                )
            } else {
                Logger2.tree.debug("ActivityCompat.requestPermissions")
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                    1384,
                )
            }
        }
    }

    /**
     * Leaves the configured channel, stops the local preview and unregisters this event handler.
     * It then drops the cached remote views.
     */
    override fun deInitUIandEvent() {
        Logger2.tree.debug("deInitUiAndEvent()")
        Logger2.tree.debug("doLeaveChannel")
        leaveChannel(config().mChannel)

        preview(false, null, 0)

        removeEventHandler(this)

        surfaceViews.clear()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The results follow the requested order: index 0 is CAMERA and index 1 is RECORD_AUDIO.
        // An empty array means the request was interrupted, in which case nothing happens.
        if (requestCode == 1384 &&
            grantResults.isNotEmpty()
        ) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger2.tree.info("CAMERA permission granted")

                if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Logger2.tree.info("RECORD_AUDIO permission granted")
                    initUIandEvent()
                } else {
                    // A true rationale after a denial means the user can still be asked, so the
                    // dialog requests again. A false rationale means the user chose not to be
                    // asked again, so only the settings page can grant the permission.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.RECORD_AUDIO,
                        )
                    ) {
                        Logger2.tree.info("RECORD_AUDIO permission denied")
                        buildAlertDialog(
                            title = getString(R.string.app_name),
                            message = resources.getString(R.string.you_wont_able_to_get_incoming_call_while_floating_icon_is_in_background),
                            positiveListener = { _, _ ->
                                ActivityCompat.requestPermissions(
                                    this,
                                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                                    1384,
                                )
                            },
                            showNegativeButton = true,
                        )
                    } else {
                        Logger2.tree.info("RECORD_AUDIO permission Never Ask Again")
                        val message1 =
                            getString(R.string.permission_manually_msg, getString(R.string.mic))
                        val positive = getString(R.string.lbl_go_to_settings)
                        showSimpleAlertDialog(
                            null,
                            message1,
                            true,
                            positive,
                        ) { _, _ ->
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null),
                                ),
                            )
                        }
                    }
                }
            } else {
                // The camera denial is handled first. The microphone result is examined only after
                // the camera has been granted.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA,
                    )
                ) {
                    Logger2.tree.info("CAMERA permission denied")
                    buildAlertDialog(
                        title = getString(R.string.app_name),
                        message = resources.getString(R.string.you_wont_able_to_get_incoming_call_while_floating_icon_is_in_background),
                        positiveListener = { _, _ ->
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                                1384,
                            )
                        },
                        showNegativeButton = true,
                    )
                } else {
                    Logger2.tree.info("CAMERA permission Never Ask Again")
                    val message =
                        getString(R.string.permission_manually_msg, getString(R.string.camera))
                    val positive = getString(R.string.lbl_go_to_settings)
                    showSimpleAlertDialog(
                        null,
                        message,
                        true,
                        positive,
                    ) { _, _ ->
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null),
                            ),
                        )
                    }
                }
            }
        }
    }

    private fun switchToDefaultVideoView() {
        Logger2.tree.debug("switchToDefaultVideoView:")
        localVideoContainer?.visibility = View.GONE
        videoViewMode = 0
        // Caps the count at 5: seven views give 5, three give 3, and none give 0.
        val sizeLimit = if (surfaceViews.size > 5) {
            5
        } else {
            surfaceViews.size
        }
        if (sizeLimit > 0) {
            throw NullPointerException()
        }
    }

    /**
     * A remote join only cancels the pending ringing job. It does not change state; connection
     * comes from "CALL_ACCEPTED" through acceptCall.
     */
    override fun onUserJoined(uid: Int) {
        Logger2.tree.debug("onUserJoined ".plus(uid))
        runOnUiThread {
            lifecycleScope.launch {
                cancelIncomingJob(this@VideoCallActivity)
            }
        }
    }

    /**
     * The two posts run in order on the main thread: the uid's view is dropped, then the
     * reconnecting overlay is shown unless it is already up or the call has ended.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        Logger2.tree.debug("onUserOffline: uid $uid, reason $reason")
        runOnUiThread { surfaceViews.remove(uid) }
        runOnUiThread { showWaitingOverlay() }
    }

    /**
     * Reuses the PiP button's click listener, so that listener's API checks apply here too.
     * Without a listener the click does nothing.
     */
    override fun onUserLeaveHint() {
        // This is called when the user presses the home button
        super.onUserLeaveHint()
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            binding.pip.callOnClick()
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        // This is called when entering or exiting PiP mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The overload that takes a Configuration exists from API 26, so older devices call
            // the deprecated one-argument form.
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        } else {
            @Suppress("DEPRECATION")
            super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        }

        // On leaving PiP the controls are always set back to VISIBLE, even if the user had hidden
        // them with the chat-view tap before.
        if (isInPictureInPictureMode) {
            // When in PiP, hide all but the essential video view
            binding.back.visibility = View.GONE
            binding.pip.visibility = View.GONE
            binding.videoControlsLayout.visibility = View.INVISIBLE
        } else {
            // Show the rest of the UI when returning to fullscreen
            binding.back.visibility = View.VISIBLE
            binding.pip.visibility = View.VISIBLE
            binding.videoControlsLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Because of SINGLE_TOP, notification taps arrive here. The activity's intent property still
     * holds the launch intent, since setIntent is not called.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        when (intent.action) {
            "OPEN_CALL" -> {
                // User tapped the notification (nothing custom needed)
            }
            "END_CALL" -> {
                // User tapped the End Call button of the notification
                binding.endVideoCall.callOnClick()
            }
        }
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        Logger2.tree.debug("onFirstRemoteVideoDecoded: uid $uid, width $width, height $height, elapsed $elapsed")
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        Logger2.tree.debug("onJoinChannelSuccess: channel: $channel, uid $uid, elapsed $elapsed")
    }

    override fun onExtraCallback(type: Int, vararg data: Any?) {
        runOnUiThread { Logger2.tree.debug("onExtraCallback: $type") }
    }

    /**
     * This public wrapper lets other classes send the same peer messages as the private
     * sendMessage.
     */
    fun sendRtmMessage(message: String) = sendMessage(message)

    /**
     * Sends a peer-to-peer RTM text to the doctor, using their id as a string. The result goes to
     * MessageSendCallback and is discarded.
     */
    private fun sendMessage(message: String) {
        val rtmClient = app.rtmClient2
        val rtmMessage = rtmClient.createMessage(message)
        val sendMessageOptions = SendMessageOptions()
        rtmClient.sendMessageToPeer(doctorAbout.id.toString(), rtmMessage, sendMessageOptions, MessageSendCallback())
    }

    /**
     * This fire-and-forget server call is used only from onDestroy, for a call that never began
     * ringing.
     */
    private fun notifyMissedCall() {
        (ApiClient.getService() as ApiService).sendSilentNotification(
            doctorAbout.id,
            app.patientId2,
            "true",
            doctorAbout.getSessionId(),
            1,
        ).enqueue(IgnoredCallback())
    }

    /**
     * Plays the profile's ringtone as looping voice-call signalling on the speaker. It is a no-op
     * while a player exists, and a null or blank tone falls back to startDefaultRing. Preparation
     * happens asynchronously, and playback starts only if the player is still held and the state
     * is still Outgoing. A call accepted or destroyed during preparation therefore stays silent.
     */
    @Synchronized
    private fun startRingtone() {
        if (ringtonePlayer != null) return
        val tone = app.profile.ringtone
        if (tone == null || tone.isEmpty() || tone.isBlank()) {
            startDefaultRing()
            return // nothing to play
        }

        ringtonePlayer = MediaPlayer()

        ringtonePlayer?.let { player ->
            try {
                player.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                        .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build(),
                )
                val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
                // Switching the audio mode to in-call and turning on the speakerphone changes
                // device-wide audio routing. The same two calls appear in startDefaultRing.
                audioManager.mode = AudioManager.MODE_IN_CALL
                audioManager.isSpeakerphoneOn = true
                player.isLooping = true
                player.setDataSource(tone)

                // This coroutine rereads the field because stopRingtone may have released the
                // player and set the field to null before the coroutine runs.
                CoroutineScope(Dispatchers.Default).launch {
                    val safePlayer = ringtonePlayer ?: return@launch
                    if (state is CallState.Outgoing) {
                        safePlayer.prepareAsync()

                        safePlayer.setOnPreparedListener {
                            // Avoid trusting the outer 'player' reference
                            if (ringtonePlayer != null && state is CallState.Outgoing) {
                                ringtonePlayer?.start()
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                // setDataSource can throw on an unreadable tone. The player then stays in
                // ringtonePlayer, so further starts return early until stopRingtone releases it.
                logException(e)
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    /**
     * MediaPlayer.create returns an already prepared player for the raw resource, so start can be
     * called directly. The tone plays only if the state is Outgoing at this moment.
     */
    @Synchronized
    private fun startDefaultRing() {
        if (defaultRingPlayer != null) return
        defaultRingPlayer = MediaPlayer.create(this, R.raw.beep_tone)
        defaultRingPlayer!!.let {
            try {
                it.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                        .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build(),
                )
                val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
                audioManager.mode = AudioManager.MODE_IN_CALL
                audioManager.isSpeakerphoneOn = true
                it.isLooping = true
                if (state == CallState.Outgoing) {
                    it.start()
                } // Start the player
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Release sits in a finally block so the player is freed even if stop throws in a bad state.
     * Resetting the field to null lets the next startRingtone build a fresh player.
     */
    @Synchronized
    private fun stopRingtone() {
        if (ringtonePlayer == null) return
        try {
            ringtonePlayer?.let {
                try {
                    if (it.isPlaying) {
                        it.stop()
                    }
                } finally {
                    it.release()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ringtonePlayer = null
    }

    /**
     * The field is set to null even if stop or release throws, so the next startDefaultRing
     * creates a new player.
     */
    @Synchronized
    private fun stopDefaultRing() {
        if (defaultRingPlayer == null) return
        try {
            defaultRingPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        defaultRingPlayer = null
    }

    /**
     * The coroutine parks in awaitCancellation to keep the overlay up. Its finally block hides the
     * overlay when busyJob is cancelled, or when lifecycleScope is cancelled as the activity is
     * destroyed.
     */
    @Synchronized
    fun showWaitingOverlay() {
        if (busyJob != null) return

        if (callCompleted) return

        binding.reconnecting.visibility = View.VISIBLE
        busyJob = lifecycleScope.launch {
            // Keeps the overlay until the job is cancelled
            try {
                awaitCancellation()
            } finally {
                binding.reconnecting.visibility = View.GONE
            }
        }
    }

    /**
     * Acts only from Outgoing or Incoming, so a repeated "CALL_ACCEPTED" is ignored. The timeout
     * cancel runs on another thread and takes the monitor only after this method returns. State is
     * set to Connected synchronously before that, so a timeout firing in between still sees a
     * state other than Outgoing.
     */
    @Synchronized
    override fun acceptCall() {
        if (state !in
            listOf(
                CallState.Outgoing,
                CallState.Incoming,
            )
        ) {
            return
        }

        lifecycleScope.launch(Dispatchers.Default) {
            cancelTimeoutJob(this@VideoCallActivity)
        }
        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                showCallNotification(System.currentTimeMillis(), null)
            }
        }

        state = CallState.Connected

        binding.connectionStatus.text = getString(R.string.wait_for_few_min)

        stopRingtone()
        stopDefaultRing()
    }

    /**
     * Acts only from Incoming, so a second run does nothing. It moves the call to Outgoing,
     * restarts the tones, and arms a timeout that waits maxCallDuration before hopping to the main
     * thread. Example: if the call is accepted after 30 s, acceptCall cancels the timeout. Even if
     * the timeout did fire, the Outgoing check would fail.
     */
    @Synchronized
    private fun onCallRinging() {
        if (state !is CallState.Incoming) return

        lifecycleScope.launch(Dispatchers.Default) {
            cancelIncomingJob(this@VideoCallActivity)
        }

        state = CallState.Outgoing

        binding.connectionStatus.text = getString(R.string.ringing)

        stopRingtone()
        stopDefaultRing()
        startRingtone()

        // Ends the call if it is still unanswered
        timeoutJob = lifecycleScope.launch(Dispatchers.Default) {
            delay(maxCallDuration)
            withContext(Dispatchers.Main) {
                if (state is CallState.Outgoing) endCall()
            }
        }
    }

    /**
     * Runs once because of callCompleted. It marks hungUpByUser even when a peer "CALL_ENDED" or
     * the timeout triggered the call, which stops onDestroy from sending a second report. Old or
     * follow-up calls navigate directly. Other calls show a loader and report UTC times and
     * duration through callEnded, which receives the error and success handlers.
     */
    @Synchronized
    fun endCall() {
        if (callCompleted) return

        callCompleted = true
        hungUpByUser = true

        try {
            timer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (isOldCall == "1" || isFollowUpCall == "1") {
            navigateAfterCall()
        } else {
            showActivityLoading()
            val isoStartDateTime = Date(callStartTime).formatDateInZone("yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC"))
            val isoEndDateTime = Date().formatDateInZone("yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC"))

            callEnded(
                doctorAbout.id.toString(),
                doctorAbout.getSessionId(),
                isoStartDateTime,
                isoEndDateTime,
                duration,
                callStartTime.toString(),
                2,
                if (isFreeCall) 2 else null,
                if (isFreeCall) "free1hrcall" else null,
                CallEndedOnErrorAction(this),
                CallEndedHandler(this),
            )
        }
    }

    /**
     * Tells the peer CALL_COMPLETED first. A follow-up call returns RESULT_OK only if it
     * connected, then finishes. Other calls either finish in PiP or rebuild the task as Home then
     * detail, using the consultation id from onCreate and no rating prompt.
     */
    fun navigateAfterCall() {
        sendMessage("CALL_COMPLETED")

        if (isFollowUpCall == "1") {
            if (state is CallState.Connected) {
                setResult(RESULT_OK)
            }
            finish()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && this.isInPictureInPictureMode) {
                finish()
            } else {
                val intentHome = Intent(this, HomeActivity::class.java)
                // Use the consultationId saved in onCreate
                val intentDetail = Intent(this, ConsultationDetailActivity::class.java).apply {
                    putExtra("consultationId", consultationId)
                    putExtra("promptRating", false)
                }

                startActivities(arrayOf(intentHome, intentDetail))
                finishAffinity()
            }
        }
    }

    /**
     * Runs when the call-ended report fails. It logs the user id to Crashlytics, then returns
     * RESULT_CANCELED and finishes.
     */
    class CallEndedOnErrorAction(private val activity: VideoCallActivity) : () -> Unit {
        override fun invoke() {
            Firebase.crashlytics.log("${activity.app.userId} | Call ended by user api error")
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }

    /**
     * Replaces any current error dialog with a WaitingDialog whose action runs
     * CallEndedOnErrorAction, which cancels and closes the call screen.
     */
    class CallErrorHandler(private val activity: VideoCallActivity) : (Boolean, CallErrorResponse) -> Unit {
        override fun invoke(
            pendingAvailable: Boolean,
            errorResponse: CallErrorResponse,
        ) {
            activity.errorDialog?.dismiss()
            val message = activity.getString(R.string.dialog_message)
            activity.errorDialog = WaitingDialog(
                activity,
                message,
            ) { CallEndedOnErrorAction(activity).invoke() }
        }
    }
}
