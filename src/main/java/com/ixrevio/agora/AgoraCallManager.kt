/*
 * Runs an incoming-call session as a started Android service. A start intent carries an
 * InvitationParams parcel; the service makes sure the user profile is loaded, launches RTM, tells
 * the caller "CONNECTED" or "CALL_REJECTED", and then shows an ongoing foreground call
 * notification with accept and reject actions. It also wakes the screen and rings and vibrates
 * until a 45-second timeout job ends the session. The doctorId field marks an instance that is
 * already busy, and the companion sessionId is shared with App code. The App's invitationState and
 * callManager are set while the call is pending, and onDestroy undoes the ringing, keyguard,
 * foreground and registration steps.
 */
package com.ixrevio.agora

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.api.ApiService
import app.notification.CallNotificationChannel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixrevio.App
import com.ixrevio.AppLifeCycleService
import com.ixrevio.R
import com.ixrevio.call.videoCall.IxrevioCallActivity
import com.ixrevio.entities.DoctorAboutResponse
import com.ixrevio.entities.InvitationParams
import com.ixrevio.entities.PendingStatus
import com.ixrevio.entities.profileResponse.ProfileResponse
import com.ixrevio.ui.InComingCallActivity
import com.ixrevio.ui.SplashActivity
import app.ui.videocall.CallException
import app.support.logException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.network.ApiClient
import app.notifications.GenericNotificationChannel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.net.URL
import kotlin.time.Duration.Companion.seconds

/**
 * It is never bound, and it is reached from elsewhere through App.callManager, which is assigned
 * once the caller has been told "CONNECTED".
 */
class AgoraCallManager : Service() {


    /**
     * Reset to false on every start and then read from the "fromFcm" extra when an intent is
     * present.
     */
    private var fromFcm = false
    /**
     * Holds the ringtone that is currently looping, so cancelRingAndVibrate can stop it; it is
     * null when nothing is ringing.
     */
    private var ringtone: Ringtone? = null
    internal fun getApp() = (application as App)

    /**
     * Empty until an invitation is taken. A non-blank value makes later starts that carry an
     * invitation stop the service. Its numeric value is also used as the foreground notification
     * id.
     */
    private var doctorId = ""
    private var ringtoneJob: Job? = null
    /**
     * The 45-second timeout job started once the caller is told "CONNECTED". It is cancelled in
     * onDestroy so it cannot fire after the service has already stopped.
     */
    var endServiceJob: Job? = null
    private var vibrator: Vibrator? = null
    private var handlerCallStart: Handler? = null
    /**
     * Stores the keyguard that wakeScreen disabled, so that onDestroy can re-enable it.
     */
    @Suppress("DEPRECATION")
    private var disabledKeyguardLock: KeyguardManager.KeyguardLock? = null

    /**
     * Loops the default ringtone by checking it once a second for timeToWaitInSeconds turns and
     * restarting it whenever it has finished. A short tone therefore keeps replaying for about 45
     * seconds. When cancelRingAndVibrate cancels the job, the pending delay throws
     * CancellationException, which is also an Exception, so this catch block runs and stops and
     * clears the ringtone and the job.
     */
    private fun playRingtone() {

        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        ringtone = RingtoneManager.getRingtone(this, notification)

        // Ring usage and the legacy STREAM_RING make the tone follow the ringer volume instead of
        // the media volume.
        ringtone?.audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .setLegacyStreamType(AudioManager.STREAM_RING)
            .build()
        // Runs in its own scope, which is not tied to the service lifecycle, so ringtoneJob is the
        // only handle for stopping the loop.
        ringtoneJob = CoroutineScope(Dispatchers.Default).launch {

            try {
                repeat(timeToWaitInSeconds) {
                    // Calls play only when the tone is not playing, so a tone that is still
                    // sounding is not restarted midway.
                    if (ringtone != null && ringtone?.isPlaying == false) {
                        ringtone?.play()
                    }
                    delay(1.seconds)
                }
            } catch (e: java.lang.Exception) {
                // stop old ringtone;
                try {
                    ringtone?.stop()
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                ringtone = null
                // stop old job;
                try {
                    // Cancels the job this code is running in; both fields are then nulled so that
                    // later cancel calls do nothing.
                    ringtoneJob?.cancel()
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                ringtoneJob = null
                e.logException()
            }
        }

    }

    /**
     * Starts both signals; cancelRingAndVibrate stops both.
     */
    private fun ringAndVibrate() {
        playRingtone()
        vibrate()
    }

    /**
     * Builds three PendingIntents that all use fromUserId as the request code, falling back to 0
     * when it is not numeric ("42" gives 42, "abc" gives 0). They stay distinct because their
     * target components differ. On the main thread it then builds the call notification, promotes
     * the service to the foreground, wakes the screen, may open the ringing screen, and finally
     * starts ringing.
     */
    internal fun showRingingNotification(invitationParams: InvitationParams) {

        Timber.d("showRingingNotification: invitationParams: $invitationParams")

        // Used both as the full-screen intent and as a direct launch when the app is in the
        // background; "ACCEPT" false marks it as ringing, not answered.
        val intentCall = Intent(this, InComingCallActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("invitationParams", invitationParams)
            .putExtra("ACCEPT", false)

        val pt1 = PendingIntent.getActivity(
            this,
            invitationParams.fromUserId.toIntOrNull() ?: 0,
            intentCall,
            pendingIntentFlagsForActivity
        )

        // The accept action goes straight to the call screen. It rebuilds a DoctorAboutData from
        // the invitation and sets is_video_call to true only when type is "1".
        val intent2 = Intent(this, IxrevioCallActivity::class.java)
            .setAction("$packageName.ACCEPT_INCOMING_CALL")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(
                "doctorAbout",
                DoctorAboutResponse.DoctorAboutData(
                    id = invitationParams.fromUserId.toIntOrNull() ?: 0,
                    name = invitationParams.fromUserName,
                    pendingSession = PendingStatus(PendingStatus.Generalist(invitationParams.sessionId)),
                    profileImage = invitationParams.fromUserProfileImage,
                    specialistType = "2",
                )
            )
            .putExtra("incoming", true)
            .putExtra("isOldCall", invitationParams.isOldCall)
            .putExtra("consId", invitationParams.consId)
            .putExtra("isFollowUpCall", invitationParams.isFollowUpCall)
            .putExtra("followUpCallType",invitationParams.followUpCallType)
            .putExtra(
                "is_video_call", invitationParams.type == "1"
            )

        val pt2 = PendingIntent.getActivity(
            this,
            invitationParams.fromUserId.toIntOrNull() ?: 0,
            intent2,
            pendingIntentFlagsForActivity
        )

        // The reject action is sent to AgoraIncomingCallActionService together with the whole
        // invitation.
        val intent3 = Intent(this, AgoraIncomingCallActionService::class.java)
            .setAction("RejectCallAction")
            .putExtra("invitation", invitationParams)

        // getForegroundService exists from API 26 and lets the action service start from the
        // notification while the app is in the background; older versions use a plain service
        // PendingIntent.
        val pt3 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                this, invitationParams.fromUserId.toIntOrNull() ?: 0,
                intent3, pendingIntentFlagsForActivity
            )
        } else {
            PendingIntent.getService(
                this, invitationParams.fromUserId.toIntOrNull() ?: 0,
                intent3, pendingIntentFlagsForActivity
            )
        }

        // Type "2" formats audio_call with the audio label, and type "1" formats it with the video
        // label; any other type leaves the text empty. For example, type "1" with isFollowUpCall
        // "1" gives the video-labelled string followed by " - " and follow_up.
        var text = ""
        if (invitationParams.type == "2") {
           val isFollowUp = if (invitationParams.isFollowUpCall=="1") " - ${getString(R.string.follow_up)}" else ""
            text = getString(R.string.audio_call, getString(R.string.audio)) + isFollowUp
        }
        if (invitationParams.type == "1") {
            val isFollowUp = if (invitationParams.isFollowUpCall=="1") " - ${getString(R.string.follow_up)}" else ""
            text = getString(R.string.audio_call, getString(R.string.video)) + isFollowUp
        }

        // The channel must exist before posting, because from API 26 a notification sent to a
        // missing channel is not shown.
        CallNotificationChannel(this).createChannel()
        // A coroutine is used because the avatar download suspends, so startForeground and the
        // ringing can start up to 1.5 s after this call returns.
        CoroutineScope(Dispatchers.Main).launch {


            val ntf =
                NotificationCompat.Builder(
                    this@AgoraCallManager,
                    CallNotificationChannel(this@AgoraCallManager).getChannelId()
                ).apply {

                    setContentTitle(invitationParams.fromUserName)
                    setSmallIcon(R.drawable.ic_notification)
                    setColor(ContextCompat.getColor(this@AgoraCallManager, R.color.primary))
                    setContentText(text)
                    setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(text)
                    )
                    // Max priority, ongoing, call category and a high-priority full-screen intent
                    // let the call show as heads-up or over the lock screen, and the user cannot
                    // swipe it away.
                    priority = NotificationCompat.PRIORITY_MAX
                    setOngoing(true)
                    setCategory(NotificationCompat.CATEGORY_CALL)
                    setFullScreenIntent(pt1, true)

                    addAction(
                        0,
                        getString(R.string.txt_accept),
                        pt2
                    )
                    addAction(
                        0,
                        getString(R.string.txt_reject),
                        pt3
                    )

                    // the caller's picture is optional, so its download is bounded
                    try {
                        // withTimeoutOrNull returns null instead of throwing after 1500 ms, so a
                        // slow image just leaves the large icon unset. A bad URL or a network
                        // error is caught below and also leaves the icon unset.
                        withTimeoutOrNull(1500) {
                            val startTime = System.currentTimeMillis()
                            val bitmap =
                                withContext(Dispatchers.IO) {
                                    // decodeStream returns null for bytes that are not an image,
                                    // and in that case setLargeIcon receives null.
                                    URL(invitationParams.fromUserProfileImage).openStream().use {
                                        BitmapFactory.decodeStream(it)
                                    }
                                }
                            setLargeIcon(bitmap)
                            val timeTookToLoadImage = System.currentTimeMillis() - startTime
                            Timber.d("Time took to load user image: $timeTookToLoadImage")
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }.build()

            // A foreground notification id must not be 0, so a numeric doctorId is used when it is
            // non-zero and 1 otherwise. For example, "17" gives 17, while "" or "0" gives 1.
            startForeground(doctorId.toIntOrNull()?.takeIf { it != 0 } ?: 1, ntf)
            sessionId = invitationParams.sessionId
            wakeScreen()

            // The ringing activity is started directly only when the app is in the background and
            // isSafeToLaunch allows it; in other cases only the notification is shown.
            isSafeToLaunch {
                if (getApp().inBackground) {
                    startActivity(intentCall)
                }
            }
            ringAndVibrate()
        }
    }

    /**
     * Uses VibratorManager from API 31 and the older system service below that. The waveform
     * alternates off and on times: 0 off, 500 on, 500 off, 500 on, 1000 off. Repeat index 0 loops
     * that 2.5-second cycle until cancel is called.
     */
    private fun vibrate() {
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                this.getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            this.getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
        val pattern = longArrayOf(0L, 500, 500, 500L, 1000L)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(
                VibrationEffect.createWaveform(pattern, 0)
            )
        } else {
            vibrator?.vibrate(pattern, 0)
        }
    }

    /**
     * ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is taken. The wake lock is acquired
     * with a 60-second timeout, so it releases itself after the 45-second ring window. The
     * keyguard is disabled so the call UI is reachable without unlocking.
     */
    private fun wakeScreen() {

        @Suppress("DEPRECATION")
        val keyguardLock = (getSystemService(KEYGUARD_SERVICE) as KeyguardManager)
            .newKeyguardLock("keyguard")
        val wakeLock: PowerManager.WakeLock = (this.getSystemService(POWER_SERVICE) as PowerManager)
            .newWakeLock(
                PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, "ixrevio:CallManager"
            )
        // The disabled lock is stored right away so that onDestroy can call reenableKeyguard on
        // it.
        keyguardLock.disableKeyguard()
        disabledKeyguardLock = keyguardLock
        wakeLock.acquire(60_000)
    }

    /**
     * Stops the ringtone loop, the ringtone and the vibration. It is called by the timeout job and
     * by onDestroy. The job is cancelled first so that the loop cannot call play again after stop.
     * Each step has its own try so that one failure does not skip the rest, and nulling the fields
     * makes repeated calls do nothing.
     */
    fun cancelRingAndVibrate() {
        try {
            ringtoneJob?.cancel()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        ringtoneJob = null
        try {
            ringtone?.stop()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        ringtone = null

        try {
            vibrator?.cancel()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        vibrator = null
    }

    /**
     * Posts a missed-call notification that opens the splash screen, and returns without posting
     * when POST_NOTIFICATIONS is not granted.
     */
    internal fun showMissedCallNotification(username: String) {

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val intent = Intent(this, SplashActivity::class.java)
            .putExtra("isUnknownNotification", true)
        // CLEAR_TASK together with NEW_TASK clears the app's existing task so the splash screen
        // starts fresh.
        intent.flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            else
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // The request code is fixed, so with FLAG_UPDATE_CURRENT every missed-call notification
        // shares one PendingIntent whose extras are replaced.
        val p = PendingIntent.getActivity(
            this,
            "27".toInt(), intent, pendingIntentFlagsForActivity
        )

        val helper = NotificationManagerCompat.from(this)
        val tag = "27"
        val n = NotificationCompat.Builder(
            this,
            GenericNotificationChannel(this).getChannelId()
        ).apply {
            setContentTitle(getString(R.string.app_name))
            setSmallIcon(R.drawable.ic_notification)
            setColor(ContextCompat.getColor(this@AgoraCallManager, R.color.primary))
            setContentText(getString(R.string.missed_call_from, username))
            val msg = getString(R.string.missed_call_from, username)
            setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(msg)
            )
            setContentIntent(p)
            setGroupSummary(true)
            setGroup(GenericNotificationChannel(this@AgoraCallManager).getChannelId())
            setAutoCancel(true)
            setShowWhen(true)
        }.build()
        // The tag is fixed and the id comes from the clock truncated to Int, so notifications
        // posted in different milliseconds get separate entries.
        val id = System.currentTimeMillis().toInt()
        helper.notify(
            tag, id, n
        )
    }

    /**
     * Called from onDestroy. When no activity is current, it calls the App's
     * logoutAndCancelTimers, and once that finishes it stops AppLifeCycleService.
     */
    private fun appWindUpIfRequire() {
        if (getApp().currentActivity == null) {
            getApp().logoutAndCancelTimers {
                stopService(Intent(this, AppLifeCycleService::class.java))
            }
        }
    }

    /**
     * Runs callback right away when a profile id is already held. Otherwise it fetches the profile
     * asynchronously and runs callback only after setProfile succeeds. A network failure, a failed
     * HTTP response, a null body or a body status other than 200 each go to
     * showFailureNotification, which stops the service, and callback is then never run.
     */
    private fun checkInitializeMe(callback: () -> Unit) {
        Timber.d("checkInitializeMe: app.me.id.isEmpty() is ${getApp().profile.id.isEmpty()}")
        if (getApp().profile.id.isEmpty()) {
            val callMe = (ApiClient.getApiService() as ApiService).fetchMyProfile()
            callMe.enqueue(object : Callback<ProfileResponse> {
                override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
                    Timber.w("checkInitializeMe: onFailure(): ${t.message}")
                    t.printStackTrace()
                    showFailureNotification(
                        getString(R.string.app_name),
                        getString(R.string.we_are_having_an_issue) + "\n" + "${t.message}"
                    )
                }

                override fun onResponse(
                    call: Call<ProfileResponse>,
                    response: Response<ProfileResponse>
                ) {
                    Timber.w("checkInitializeMe: onResponse()")
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body == null) {
                            showFailureNotification(
                                getString(R.string.app_name),
                                getString(R.string.we_are_having_an_issue) + "\n" + response.message()
                            )
                            return
                        }
                        if (body.status != 200) {
                            showFailureNotification(
                                getString(R.string.app_name),
                                getString(R.string.we_are_having_an_issue) + "\n" + body.message
                            )
                            return
                        }
                        // The fetched data replaces the whole profile, so the mobileLabCharges
                        // value held locally is copied over first to keep it.
                        body.data.mobileLabCharges = getApp().profile.mobileLabCharges
                        getApp().setProfile(body.data)
                        callback()
                    } else {
                        showFailureNotification(
                            getString(R.string.app_name),
                            getString(R.string.we_are_having_an_issue) + "\n" + response.message()
                        )
                        return
                    }
                }
            })
        } else {
            callback()
        }
    }

    /**
     * FLAG_IMMUTABLE exists from API 23, and from API 31 every PendingIntent must state whether it
     * is mutable. FLAG_UPDATE_CURRENT makes a new invitation overwrite the extras of a matching
     * PendingIntent that already exists.
     */
    private val pendingIntentFlagsForActivity: Int
        get() = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    /**
     * Runs callback below API 23, or when overlay permission is granted, or when this process's
     * importance is foreground or visible. Otherwise it only logs and drops the launch.
     */
    private fun isSafeToLaunch(callback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                val myAppProcessInfo = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(myAppProcessInfo)
                val foregrounded =
                    myAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                            myAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                Timber.i("foregrounded: $foregrounded")
                Timber.d("isSafeToLaunch: foregrounded: $foregrounded")
                if (foregrounded) {
                    callback()
                } else {
                    Timber.e(
                        "isSafeToLaunch: " +
                                " foregrounded: $foregrounded, App is in background & app does not have drawOverOtherApps permission"
                    )
                }
            } else {
                callback()
            }
        } else {
            callback()
        }
    }

    /**
     * Resets the App to IdleInvitation, posts a dismissible notification with a clock-based id,
     * and stops the service.
     */
    private fun showFailureNotification(title: String, text: String) {
        getApp().setInvitationState(App.InvitationState.IdleInvitation)

        val notificationHelper = NotificationManagerCompat.from(this)
        val ntf =
            NotificationCompat.Builder(
                this,
                CallNotificationChannel(this).getChannelId()
            ).apply {

                setContentTitle(title)
                setSmallIcon(R.drawable.ic_notification)
                setColor(ContextCompat.getColor(this@AgoraCallManager, R.color.primary))
                setContentText(text)
                setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(text)
                )

                setGroupSummary(true)
                setGroup(CallNotificationChannel(this@AgoraCallManager).getChannelId())
                setAutoCancel(true)
                setShowWhen(true)
            }.build()
        notificationHelper.notify(null, System.currentTimeMillis().toInt(), ntf)
        stopSelf()
    }


    companion object {



        /**
         * Used only as the ringtone loop count. The timeout job in onStartCommand has its own
         * literal 45 seconds, so changing one does not change the other.
         */
        const val timeToWaitInSeconds = 45 // number of secs to call will end

        /**
         * Set when an invitation arrives, set again when the notification is shown, and cleared in
         * onDestroy. The RTM callback compares it with App.pendingCallExtras.
         */
        var sessionId =  ""

    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * START_STICKY is returned on every path. If the system restarts the service with a null
     * intent, extraData is null and the service stops itself at the end.
     */
    @SuppressLint("NewApi")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        handlerCallStart = Handler()

        fromFcm = false

        val extraData: InvitationParams? = if (intent != null) {
            fromFcm = intent.getBooleanExtra("fromFcm", false)
            // The typed getParcelableExtra exists from API 33; older versions use the untyped
            // form.
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("invitation", InvitationParams::class.java)
            } else {
                intent.getParcelableExtra("invitation")
            }
        } else null


        if (extraData != null) {

            // A non-blank doctorId means this instance is already handling an invitation, so the
            // new start is answered with stopSelf.
            if (!doctorId.isBlank()) {
                stopSelf()
                return START_STICKY
            }

            // doctorId and sessionId are set before the asynchronous profile and RTM steps, so any
            // start that arrives meanwhile already sees the service as busy.
            doctorId = extraData.fromUserId
            Timber.d("Doctor ID: $doctorId")
            sessionId = extraData.sessionId


            checkInitializeMe {
                // Only a first argument of -1 continues the call flow. Any other value, including
                // null, goes to the error branch; for example, 3 produces a message ending in
                // "ErrorCode: 23".
                getApp().launchRtm(extraData.toUserId) { i: Int?, _: String? ->
                    if (i == -1) {
                        // the call was already dismissed from its notification
                        val dismissed = getApp().pendingCallExtras.filter {
                            it.sessionId == sessionId
                        }
                        // Matching entries are removed so the same session is not matched again,
                        // and the service stops without ringing.
                        if (dismissed.isNotEmpty()) {
                            getApp().pendingCallExtras.removeAll(dismissed.toSet())
                            stopSelf()
                            return@launchRtm
                        }
                        // another call is already in progress
                        if (getApp().invitationState != App.InvitationState.IdleInvitation) {
                            // The busy check reads the App-wide invitation state, which becomes
                            // PendingInvitation below and goes back to IdleInvitation on timeout
                            // or on failure.
                            getApp().sendPeerMessage(
                                extraData.fromUserId,
                                "CALL_REJECTED",
                                {}
                            ) { i, s ->
                                Timber.d("$i | $s")
                            }
                            stopSelf()
                            return@launchRtm
                        }
                        getApp().callManager = this
                        // The success lambda starts the ringing session; the failure lambda
                        // records the error and posts a missed call instead.
                        getApp().sendPeerMessage(
                            extraData.fromUserId,
                            "CONNECTED",
                            {

                                getApp().setInvitationState(App.InvitationState.PendingInvitation(extraData))
                                showRingingNotification(extraData)

                                // After 45 seconds without an answer, it stops the ringing, closes
                                // InComingCallActivity if it is the current activity, marks the
                                // invitation idle, and stops the service.
                                endServiceJob = GlobalScope.launch(Dispatchers.Default) {
                                    delay(45.seconds)
                                    cancelRingAndVibrate()

                                    val currentActivity = getApp().currentActivity
                                    if (currentActivity != null && currentActivity is InComingCallActivity) {
                                        currentActivity.finish()
                                    }
                                    getApp().setInvitationState(App.InvitationState.IdleInvitation)

                                    endServiceJob = null
                                    stopSelf()
                                }
                            }
                        ) { i, s ->
                            Timber.d("$i | $s")
                            // The leading 1 separates a failed peer message from an RTM launch
                            // failure, which uses 2. For example, i = 7 gives "ErrorCode: 17".
                            val errMsg =
                                "${getString(R.string.we_are_having_an_issue)} | ErrorCode: 1$i"
                            FirebaseCrashlytics.getInstance().recordException(
                                CallException(
                                    errMsg
                                )
                            )
                            showMissedCallNotification(extraData.fromUserName)
                            stopSelf()
                        }
                    } else {
                        val errMsg =
                            "${getString(R.string.we_are_having_an_issue)} | ErrorCode: 2$i"
                        FirebaseCrashlytics.getInstance().recordException(
                            CallException(
                                errMsg
                            )
                        )
                        showMissedCallNotification(extraData.fromUserName)
                        stopSelf()
                    }
                }
            }
        }


        // A start without a usable invitation, including a sticky restart, stops the service right
        // away.
        if (extraData == null) {
            stopSelf()
        }
        return START_STICKY
    }

    /**
     * Clears the shared session, cancels the timeout and the ringing, removes the App's reference,
     * and gives back the keyguard. It runs the wind-up check after callManager is null, then
     * removes the foreground notification.
     */
    @SuppressLint("NewApi")
    override fun onDestroy() {

        sessionId = ""
        endServiceJob?.cancel()
        endServiceJob = null
        cancelRingAndVibrate()

        getApp().callManager = null
        @Suppress("DEPRECATION")
        disabledKeyguardLock?.reenableKeyguard()
        disabledKeyguardLock = null
        appWindUpIfRequire()
        // STOP_FOREGROUND_REMOVE exists from API 24; older versions pass true, which also removes
        // the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }

        super.onDestroy()
    }

}
