/*
 * The service turns one push event into one user-facing notification. It receives an Intent whose
 * action is a numeric type code, keeps itself in the foreground with a "checking" notice, and
 * copies that code's string extras into a handler object. Each handler goes to checkInitializeMe,
 * which makes sure the signed-in user's profile is in App before calling the handler with it. If
 * that profile cannot be loaded, showRetryNotification posts a Retry action that restarts this
 * service with a copy of lastIntent and then stops the current run. lastIntent is the only state
 * linking a start to a later retry.
 */
package com.ixrevio.fcm

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.ixrevio.App
import com.ixrevio.R
import com.ixrevio.entities.profileResponse.ProfileResponse
import com.ixrevio.ui.consultationDetail.ConsultationOverviewActivity
import com.ixrevio.ui.home.HomeActivity
import app.network.ApiClient
import notifications.ServiceStopListener
import notifications.ArticleNotification
import notifications.CommentNotification
import notifications.ConsultationMessageNotification
import notifications.ConsultationNotification
import notifications.ConsultationPrimaryNotification
import notifications.FamilyMemberCallback
import notifications.FamilyMessageNotification
import notifications.GroupNotification
import notifications.LabResultsNotification
import notifications.MessageNotification
import notifications.PatientLabNotification
import notifications.PostNotification
import notifications.SimpleMessageNotification
import notifications.TopicNotification
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * A started, unbound service. Every call to onStartCommand handles one event and ends either in a
 * handler or in stopSelf.
 */
class FcmNotificationManager : Service() {

    companion object {

        /**
         * Lower bound for a usable type code. Only codes above it get a foreground notice and
         * dispatch; "0", negative codes and non-numeric actions stop the service.
         */
        const val ZERO_VALUE = 0

        @JvmStatic
        fun initializeFamilyMember(
            ctx: FcmNotificationManager,
            isFamily: String, userId: String, callback: (ProfileResponse.ProfileResponseData) -> Unit
        ) {
            // The cast throws unless the application class is App.
            val app = ctx.application as App


            Timber.d("checkInitializeFamilyMember: isFamily $isFamily")
            if (isFamily == "1") {
                Timber.d("checkInitializeFamilyMember: app.myId != userId is ${app.myId != userId}")
                if (app.myId != userId) {
                    val requester = ApiClient.api().getFamilyMember(userId)

                    requester.enqueue(FamilyMemberCallback(ctx, app, callback))
                    // The early return stops the fallback below from also calling callback for the
                    // same event.
                    return
                }
            }
            callback(app.selectedProfile)
        }

        @JvmStatic
        fun pendingIntentFlags(ctx: FcmNotificationManager): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT.or(
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else
                PendingIntent.FLAG_UPDATE_CURRENT
        }

        @JvmStatic
        fun createHomeIntent(ctx: FcmNotificationManager, intent: Intent): Intent {
            return Intent(ctx, HomeActivity::class.java).apply {
                this.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                this.putExtra("fromFcm", true)
                this.putExtra("launchActivity", intent)
            }
        }

    }

    /**
     * Set by onStartCommand only after a start has gone foreground, and read by
     * showRetryNotification. If it is still null, the retry falls back to an intent with no
     * action, which onStartCommand stops at once.
     */
    private var lastIntent: Intent? = null

    /**
     * Binding is not supported, so clients can only start the service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Calls callback with the current user profile. If app.me already has a non-empty id, the call
     * is synchronous. Otherwise the profile is fetched, and callback runs only on a 200 status
     * with data. Every other outcome ends in a retry notice instead.
     */
    fun checkInitializeMe(callback: (ProfileResponse.ProfileResponseData) -> Unit) {
        val app = application as App

        Timber.d("checkInitializeMe: app.me.id.isEmpty() is ${app.me.id.isEmpty()}")
        if (app.me.id.isEmpty()) {
            val requester = ApiClient.api().getDetails()
            requester.enqueue(object : Callback<ProfileResponse?> {
                override fun onFailure(call: Call<ProfileResponse?>, t: Throwable) {
                    Timber.i("checkInitializeMe: onFailure(): ${t.message}")

                    t.printStackTrace()

                    showRetryNotification(
                        getString(R.string.app_name),
                        getString(R.string.checking_for_notification_failed)
                    )

                }

                override fun onResponse(call: Call<ProfileResponse?>, response: Response<ProfileResponse?>) {
                    Timber.i("checkInitializeMe: onResponse()")
                    if (response.isSuccessful) {
                        // A missing body is replaced by an empty ProfileResponse, so it goes
                        // through the same status switch instead of throwing.
                        val body = response.body() ?: ProfileResponse()
                        when (body.status) {
                            200 -> {
                                // A 200 with null data falls through to the retry notice
                                // below.
                                body.data?.let {
                                    // The fetched data replaces app.me, but mobileLabCharges is
                                    // carried over from the previous app.me object first.
                                    it.mobileLabCharges = app.me.mobileLabCharges
                                    app.me = it
                                    callback(it)
                                    // Returning here skips the generic retry notice below, which
                                    // is reached only when no earlier branch returned.
                                    return
                                }
                            }
                            // A 401 status gets its own message asking the user to log in again,
                            // and the generic notice is skipped.
                            401 -> {
                                showRetryNotification(
                                    getString(R.string.app_name),
                                    getString(R.string.unable_to_process_notification_login_again)
                                )
                                return
                            }
                        }
                    }

                    // Reached on a non-2xx HTTP result, on any status other than 200 or 401, and
                    // on a 200 without data.
                    showRetryNotification(
                        getString(R.string.app_name),
                        getString(R.string.checking_for_notification_failed)
                    )
                }
            })
        } else {
            callback(app.me)
        }
    }

    /**
     * Posts a notice with a Retry action and ends this run. Intent(it) copies lastIntent's action
     * and extras, so Retry sends the same type code and data back through onStartCommand.
     */
    fun showRetryNotification(title: String, message: String) {
        val intent = lastIntent?.let { Intent(it) } ?: Intent(this, FcmNotificationManager::class.java)
        // From API 26 the retry uses getForegroundService, because the restarted service calls
        // startForeground before doing any work.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Request code 0 means retry notices for the same type code share one
            // PendingIntent.
            PendingIntent.getForegroundService(this, 0, intent, pendingIntentFlags(this))
        } else PendingIntent.getService(this, 0, intent, pendingIntentFlags(this))

        val mManager = NotificationManagerCompat.from(this)


        val mBuilder =
            NotificationCompat.Builder(this, "generic").apply {
                this.setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(ContextCompat.getColor(this@FcmNotificationManager, R.color.appColorAccent))
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setContentText(message)
                    .setGroupSummary(true)
                    .setGroup("generic")
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .addAction(0, getString(R.string.action_retry), pendingIntent)
            }

        // The id comes from the current time truncated to Int, so successive retry notices usually
        // get different ids and do not replace each other under the "generic" tag.
        mManager.notify(
            "generic",
            System.currentTimeMillis().toInt(), mBuilder.build()
        )

        // Stopping leads to onDestroy, which also removes the foreground "checking" notice.
        stopSelf()
    }


    /**
     * When app.ctx is null, a ServiceStopListener for this service is registered with App before
     * teardown. stopForeground(true) then removes the "checking" notice that was posted under the
     * type code.
     */
    override fun onDestroy() {
        val app = (application as App)
        if (app.ctx == null) {
            app.registerListener(ServiceStopListener(this))
        }
        stopForeground(true)
        super.onDestroy()
    }

    /**
     * Every path returns START_STICKY. Trace: action "7" gives fcmId 7, posts the low-priority
     * notice with id 7, stores the intent and dispatches to the "7" branch. Action "abc" gives 0,
     * and action "0" fails the ZERO_VALUE check, so both only stop. A later start with the same
     * code reuses the id and replaces the notice.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // The action holds the notification type code, which is also used as the foreground notification id.
        val type = intent?.action ?: ""
        if (type.isEmpty()) {
            stopSelf()
            return START_STICKY
        }

        val fcmId = type.toIntOrNull() ?: 0


        if (fcmId > ZERO_VALUE) {
            val notification =
                NotificationCompat.Builder(this, "generic").apply {
                    this.setContentTitle(getString(R.string.app_name))
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(ContextCompat.getColor(this@FcmNotificationManager, R.color.appColorAccent))
                        .setContentText(getString(R.string.checking_for_notification))
                        .setPriority(NotificationCompat.PRIORITY_LOW)
                        .setAutoCancel(false)
                }

            // The foreground notice must be posted before any dispatch. Starts made through
            // getForegroundService from API 26 have to reach startForeground promptly, even if the
            // branch later stops the service.
            startForeground(fcmId, notification.build())
            // lastIntent is recorded only after going foreground, so a retry always re-sends an
            // intent that passed the type checks.
            lastIntent = intent
        } else {
            stopSelf()
            return START_STICKY
        }
        // Each branch reads its extras as trimmed strings, with a missing extra becoming "". It
        // then passes a handler to checkInitializeMe, which runs it once the user profile is
        // available.
        when(type) {
            "5", "6" -> {
                val userId = intent?.getStringExtra("userId")?.trim() ?: ""
                val message = intent?.getStringExtra("message")?.trim() ?: ""
                val isFamily = intent?.getStringExtra("isFamily")?.trim() ?: ""
                val postId = intent?.getStringExtra("postId")?.trim() ?: ""
                val topicName = intent?.getStringExtra("topicName")?.trim() ?: ""
                val groupName = intent?.getStringExtra("groupName")?.trim() ?: ""
                val id = intent?.getStringExtra("id")?.trim() ?: ""
                checkInitializeMe(TopicNotification(this, isFamily, userId, message, postId, topicName, groupName))
            }
            "7" -> {
                val userId = intent?.getStringExtra("userId")?.trim() ?: ""
                val message = intent?.getStringExtra("message")?.trim() ?: ""
                val isFamily = intent?.getStringExtra("isFamily")?.trim() ?: ""
                val consultationId = intent?.getStringExtra("consultationId")?.trim() ?: ""
                val fileLink = intent?.getStringExtra("fileLink")?.trim() ?: ""
                val createDateTime = intent?.getStringExtra("createDateTime")?.trim() ?: ""
                // A non-numeric or missing id becomes 0. For example, "12" gives 12 and "" gives
                // 0.
                val id = (intent?.getStringExtra("id")?.trim() ?: "")
                    .let {
                        it.toIntOrNull() ?: 0
                    }
                val uniqueId = intent?.getStringExtra("uniqueId")?.trim() ?: ""
                checkInitializeMe(ConsultationNotification(this, isFamily, userId, message, id, consultationId, createDateTime, fileLink, uniqueId))
            }
            "18", "19" -> {
                val userId = intent?.getStringExtra("userId")?.trim() ?: ""
                val message = intent?.getStringExtra("message")?.trim() ?: ""
                val isFamily = intent?.getStringExtra("isFamily")?.trim() ?: ""
                // For "18" and "19" the post id comes from the "articleId" extra. The user name
                // here comes from the lower-case "username" key, while the "3"/"4" branch reads
                // "userName".
                val postId = intent?.getStringExtra("articleId")?.trim() ?: ""

                val isDoctor = intent?.getStringExtra("isDoctor")?.trim() ?: ""
                val userName = intent?.getStringExtra("username")?.trim() ?: ""
                val userImage = intent?.getStringExtra("userImage")?.trim() ?: ""
                val commentId = intent?.getStringExtra("commentId")?.trim() ?: ""
                val isLiked = intent?.getStringExtra("isLiked")?.trim() ?: ""
                val likeFlag = intent?.getStringExtra("likeCount")?.trim() ?: ""
                val commentFlag = intent?.getStringExtra("replyCount")?.trim() ?: ""
                val commentText = intent?.getStringExtra("comment")?.trim() ?: ""
                val flagCreatedAt = intent?.getStringExtra("createdAt")?.trim() ?: ""
                checkInitializeMe(
                    PostNotification(
                        this, isFamily, userId, message, postId, isDoctor, userName, userImage,
                        commentId, isLiked, likeFlag, commentFlag, commentText, flagCreatedAt
                    )
                )
            }
            "9" -> {
                val userId = intent?.getStringExtra("userId")?.trim() ?: ""
                val message = intent?.getStringExtra("message")?.trim() ?: ""
                val isFamily = intent?.getStringExtra("isFamily")?.trim() ?: ""
                val consultationPrimaryId = intent?.getStringExtra("consultationPrimaryId")?.trim() ?: ""

                // No notification is built for type "9" while App's ctx is a
                // ConsultationOverviewActivity. Stopping here still runs onDestroy, which clears
                // the foreground notice already posted.
                if ((application as App).ctx is ConsultationOverviewActivity) {
                    stopSelf()
                    return START_STICKY
                }

                checkInitializeMe(ConsultationPrimaryNotification(this, isFamily, userId, message, consultationPrimaryId))
            }
            "10" -> {
                val userId = intent?.getStringExtra("userId")?.trim() ?: ""
                val message = intent?.getStringExtra("message")?.trim() ?: ""
                val isFamily = intent?.getStringExtra("isFamily")?.trim() ?: ""
                val consultationId = intent?.getStringExtra("consultationId")?.trim() ?: ""

                checkInitializeMe(ConsultationMessageNotification(this, isFamily, userId, message, consultationId))
            }
            "12" -> {
                val userId = intent?.getStringExtra("userId")?.trim() ?: ""
                val message = intent?.getStringExtra("message")?.trim() ?: ""
                val isFamily = intent?.getStringExtra("isFamily")?.trim() ?: ""

                checkInitializeMe(SimpleMessageNotification(this, isFamily, userId, message))
            }
            "15" -> {
                // Type "15" carries only a message, with no user or family fields to resolve.
                val message = intent?.getStringExtra("message")?.trim() ?: ""

                checkInitializeMe(MessageNotification(this, message))
            }
            "16" -> {
                val message = intent?.getStringExtra("message")?.trim() ?: ""
                val articleId = intent?.getStringExtra("articleId")?.trim() ?: ""

                checkInitializeMe(ArticleNotification(this, message, articleId))
            }
            "17" -> {
                val message = intent?.getStringExtra("message")?.trim() ?: ""
                val groupId = intent?.getStringExtra("groupId")?.trim() ?: ""
                val groupName = intent?.getStringExtra("groupName")?.trim() ?: ""
                val groupPostCount = intent?.getStringExtra("groupPostCount")?.trim() ?: ""
                val groupMemberCount = intent?.getStringExtra("groupMemberCount")?.trim() ?: ""

                checkInitializeMe(GroupNotification(this, message, groupId, groupPostCount, groupMemberCount, groupName))
            }

            "28" -> {

                val consultationId = intent?.getStringExtra("consultationId")?.trim() ?: ""
                val userId = intent?.getStringExtra("userId")?.trim() ?: ""
                val isFamily = intent?.getStringExtra("isFamily")?.trim() ?: ""
                val message = intent?.getStringExtra("message")?.trim() ?: ""
                val createdAt = intent?.getStringExtra("createdAt")?.trim() ?: ""
                val id = intent?.getStringExtra("id")?.trim() ?: ""
                val paymentStatus = intent?.getStringExtra("paymentStatus")?.trim() ?: ""
                val uniqueId = intent?.getStringExtra("uniqueId")?.trim() ?: ""
                val pdfImage = intent?.getStringExtra("pdfImage")?.trim() ?: ""
                val resultsStatus = intent?.getStringExtra("results_status")?.trim() ?: ""
                // has_results is read as a Boolean extra, not a string, and defaults to false when
                // missing.
                val hasResults = intent?.getBooleanExtra("has_results", false) ?: false
                val labResultsApiKey = intent?.getStringExtra("lab_results_api_key")?.trim() ?: ""
                // A missing list becomes an empty ArrayList, so handlers never receive null.
                val labsList = intent?.getParcelableArrayListExtra<Parcelable>("labsList") ?: ArrayList()

                // Only a paymentStatus that parses to 1 marks the order as submitted. "2", "", and
                // any non-numeric value such as "paid" all give false.
                val isOrderSubmitted = when (paymentStatus.toIntOrNull()) {
                    1 -> true
                    else -> false
                }

                checkInitializeMe(
                    LabResultsNotification(
                        this, isFamily,
                        userId, message, id,
                        consultationId, createdAt, pdfImage,
                        isOrderSubmitted, labsList, uniqueId,
                        labResultsApiKey, resultsStatus, hasResults
                    )
                )

            }
            "29" -> {
                val userId = intent?.getStringExtra("userId")?.trim() ?: ""
                val isFamily = intent?.getStringExtra("isFamily")?.trim() ?: ""
                val message = intent?.getStringExtra("message")?.trim() ?: ""

                checkInitializeMe(FamilyMessageNotification(this, isFamily, userId, message))
            }
            "8", "52" -> {
                val consultationId = intent?.getStringExtra("consultationId")?.trim() ?: ""
                val userId = intent?.getStringExtra("userId")?.trim() ?: ""
                val isFamily = intent?.getStringExtra("isFamily")?.trim() ?: ""
                val message = intent?.getStringExtra("message")?.trim() ?: ""
                val createDateTime = intent?.getStringExtra("createDateTime")?.trim() ?: ""
                val id = (intent?.getStringExtra("id")?.trim() ?: "").let {
                    it.toIntOrNull() ?: 0
                }
                val fileLink = intent?.getStringExtra("fileLink")?.trim() ?: ""
                val uniqueId = intent?.getStringExtra("uniqueId")?.trim() ?: ""
                // This value is not trimmed. toBooleanStrictOrNull accepts only the exact strings
                // "true" and "false", so " true", "True" or "" all give false at the next step.
                val orderSubmitted = intent?.getStringExtra("orderSubmitted") ?: ""
                val resultsStatus = intent?.getStringExtra("results_status")?.trim() ?: ""
                val hasResults = intent?.getBooleanExtra("has_results", false) ?: false
                val labResultsApiKey = intent?.getStringExtra("lab_results_api_key")?.trim() ?: ""
                val patientLaboratoryList = intent?.getParcelableArrayListExtra<Parcelable>("patientLaboratoryList") ?: ArrayList()


                val isOrderSubmitted = orderSubmitted.toBooleanStrictOrNull() ?: false
                checkInitializeMe(
                    PatientLabNotification(
                        this, isFamily,
                        userId, message, id,
                        consultationId, createDateTime, fileLink,
                        isOrderSubmitted, patientLaboratoryList, uniqueId,
                        labResultsApiKey, resultsStatus, hasResults
                    )
                )
            }
            "3", "4" -> {
                val userId = intent?.getStringExtra("userId")?.trim() ?: ""
                val message = intent?.getStringExtra("message")?.trim() ?: ""
                val isFamily = intent?.getStringExtra("isFamily")?.trim() ?: ""
                val postId = intent?.getStringExtra("postId")?.trim() ?: ""
                val commentId = intent?.getStringExtra("commentId")?.trim() ?: ""
                val isLiked = intent?.getStringExtra("isLiked")?.trim() ?: ""
                val likeFlag = intent?.getStringExtra("likeCount")?.trim() ?: ""
                val commentFlag = intent?.getStringExtra("replyCount")?.trim() ?: ""
                val isJoin = intent?.getStringExtra("isJoin")?.trim() ?: ""
                val userName = intent?.getStringExtra("userName")?.trim() ?: ""
                val isDoctor = intent?.getStringExtra("isDoctor")?.trim() ?: ""
                val createdAt = intent?.getStringExtra("createdAt")?.trim() ?: ""
                val commentText = intent?.getStringExtra("comment")?.trim() ?: ""
                checkInitializeMe(
                    CommentNotification(
                        this, isFamily, userId, message,
                        commentId, commentText, likeFlag, commentFlag, isJoin, isLiked, userName, isDoctor, createdAt, postId
                    )
                )
            }


            else -> {
                stopSelf()
                return START_STICKY
            }
        }
        // Reached after a handler has been queued. The service stays alive until the handler path,
        // or showRetryNotification, stops it.
        return START_STICKY
    }
}
