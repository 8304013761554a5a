/*
 * Foreground service that carries out the accept or reject action chosen on an incoming-call
 * notification. onStartCommand first posts its own foreground notification, then reads the
 * InvitationParams from the intent and stops at once if there is no caller id. The reject action
 * resets the App's invitation state, stops the ringing, closes an InComingCallActivity if one is
 * current, and sends a CALL_REJECTED peer message. The callbacks of that message end the service.
 * Any other non-null action only winds the app up and stops.
 */
package com.ixrevio.agora

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.callbacks2.BaseActivity
import app.consultation.detail.DoctorExtras
import app.notification.CallNotificationChannel
import app.support.dismissActivityDialog
import com.ixrevio.App
import com.ixrevio.AppLifeCycleService
import com.ixrevio.R
import com.ixrevio.entities.InvitationParams
import com.ixrevio.ui.InComingCallActivity
import androidx.core.content.ContextCompat
import logging.Logger2
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class AgoraIncomingCallActionService : Service() {

    companion object {
        /**
         * Notification id passed to startForeground.
         */
        const val ServiceCode = 2096
        /**
         * Intent action that selects the reject path; the accept text is used for every other
         * action, including null.
         */
        const val ACTION_REJECT = "RejectCallAction"
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {

        // Removes the notification posted by startForeground in onStartCommand.
        this.stopForeground(true)
        super.onDestroy()
    }


    private fun getCurrentBaseActivity(): BaseActivity? {
        return (this.application as App).currentActivity
    }

    /**
     * Acts only when App has no current activity: it logs out and cancels timers, then stops
     * AppLifeCycleService from the completion block.
     */
    private fun appWindUpIfRequire() {
        (this.application  as App).apply {
            if (currentActivity == null) {
                this.logoutAndCancelTimers {
                    this@AgoraIncomingCallActionService.stopService(Intent(this@AgoraIncomingCallActionService, AppLifeCycleService::class.java))
                }
            }
        }
    }

    /**
     * Builds the notification for startForeground; only the content text differs between accept
     * and reject.
     */
    private fun buildNotification(actionText: String): Notification {

        val notificationChannel = CallNotificationChannel(this)

        val builder = NotificationCompat.Builder(
            this,
            notificationChannel.getChannelId()
        )
        builder.setContentTitle(
            this.getString(R.string.app_name)
        )
        builder.setSmallIcon(R.drawable.ic_notification_icon)
        builder.color =
            ContextCompat.getColor(this, R.color.black)
        builder.setContentText(actionText)
        builder.priority = NotificationCompat.PRIORITY_DEFAULT
        return builder.build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        val text = when(intent?.action) {
            ACTION_REJECT -> {
                getString(R.string.call_reject)
            }
            else -> {
                getString(R.string.call_accept)
            }
        }


        // Runs before any early return, so every start posts the notification, even one that stops
        // straight away.
        startForeground(ServiceCode, buildNotification(text))

        // A null intent gives a null invitation; otherwise the parcelable under "invitation" is
        // read by the API-level-specific path.
        val invitation: InvitationParams? = if (intent == null) null
        else
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                DoctorExtras.getInvitation(intent) as InvitationParams?
            else @Suppress("DEPRECATION") intent.getParcelableExtra("invitation")

        // A missing invitation becomes a default one, so the single blank-id check covers both
        // cases.
        val safeInvitation = invitation ?: InvitationParams()

        if (safeInvitation.fromUserId.isNullOrBlank()) {
            // Nothing to act on without the caller's id
            stopSelf()
            return START_STICKY
        }

        when(intent?.action) {
            ACTION_REJECT -> {
                val app = (this.application  as App)
                app.setInvitationState(App.InvitationState.IdleInvitation)
                app.callManager?.cancelRingAndVibrate()
                app.callManager?.stopSelf()
                getCurrentBaseActivity().takeIf { getCurrentBaseActivity() is InComingCallActivity }?.let {
                    it.dismissActivityDialog()
                }

                // getCurrentBaseActivity is read again here, so finish applies to whatever
                // activity is current after the dialog was dismissed.
                getCurrentBaseActivity().takeIf { getCurrentBaseActivity() is InComingCallActivity }?.finish()
                // The service is not stopped here; the callbacks of rejectCall stop it.
                rejectCall(safeInvitation)
            }
            null -> {}
            else -> {
                appWindUpIfRequire()
                stopSelf()
            }

        }
        return START_STICKY
    }



    /**
     * Sends CALL_REJECTED to the caller. The first lambda winds the app up and stops the service.
     * The second lambda also winds the app up, then posts its str argument as a failure
     * notification, which stops the service.
     */
    private fun rejectCall(invitation: InvitationParams) {
        Logger2.tree.info("rejectCall: ")

        val app = (this.application  as App)

        app.sendPeerMessage(
            invitation.fromUserId,
            "CALL_REJECTED",
            {
                appWindUpIfRequire()
                stopSelf()
            },
            { integer, str ->
                appWindUpIfRequire()
                showFailureNotification( getString(R.string.app_name), str)
                Logger2.tree.info("$integer | $str")
            }
        )
    }

    private fun acceptCall() {
        Logger2.tree.info("acceptCall: ")
        val app = (this.application  as App)
    }

    /**
     * Posts an expandable, auto-cancelling notification in the call channel's group. The
     * notification id is the current time truncated to Int, so each failure usually gets a new id
     * instead of replacing the last one.
     */
    private fun showFailureNotification(
        heading: String,
        errorMessage: String
    ) {
        val icon: Int =
            R.drawable.ic_notification_icon

        val helper = NotificationManagerCompat.from(this)

        val notificationChannel = CallNotificationChannel(this)


        val builder = NotificationCompat.Builder(this,
            notificationChannel.getChannelId()
        )

        builder.setContentTitle(heading)
        builder.setSmallIcon(icon)
        builder.color =
            ContextCompat.getColor(this, R.color.black)
        builder.setContentText(errorMessage)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(errorMessage))
        builder.setGroupSummary(true)
        builder.setGroup(CallNotificationChannel(this).getChannelId())
        builder.setAutoCancel(true)
        builder.setShowWhen(true)
        helper.notify(
            null, System.currentTimeMillis()
                .toInt(), builder
                .build()
        )

        // This stop ends the service on the failed-reject path.
        this.stopSelf()
    }


}
