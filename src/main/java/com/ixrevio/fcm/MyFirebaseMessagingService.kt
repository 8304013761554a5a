/*
 * Receives Firebase Cloud Messaging pushes and turns them into Android notifications,
 * incoming-call starts or stored flags. onMessageReceived drops every push while notification
 * permission is missing and hands Zendesk messaging pushes to that SDK. It also requires a stored
 * access token before reading the app's own data. It then switches on notification_type. Most
 * branches check their fields, copy them into an Intent and pass it through
 * showNotificationDefaults or showNotificationWithImage to postNotification, which may first
 * download an image on an IO coroutine. Types 13 and 25 instead work with App's call state and the
 * AgoraCallManager service, and onNewToken forwards refreshed tokens to App.
 */
package com.ixrevio.fcm

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import callbacks.CallRejectedError
import callbacks.CallRejectedSuccess
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.ixrevio.App
import com.ixrevio.R
import com.ixrevio.agora.AgoraCallManager
import com.ixrevio.entities.CallNotificationExtraData
import com.ixrevio.entities.InvitationParams
import com.ixrevio.entities.PrescriptionResponse
import com.ixrevio.entities.drugsPrescription.PatientPharmacy
import com.ixrevio.entities.labOrderResponse.PatientLaboratory
import com.ixrevio.entities.profileResponse.ProfileResponse
import com.ixrevio.entities.subscriptions.Subscription
import com.ixrevio.ui.SplashActivity
import com.ixrevio.ui.notificationHistory.NotificationActivity
import com.ixrevio.ui.quickActions.QuickActionActivity
import logging.Logger2
import app.notifications.GenericNotificationChannel
import app.support.logException
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import zendesk.messaging.android.push.PushNotifications
import zendesk.messaging.android.push.PushResponsibility

/**
 * The Firebase messaging service for the app; it keeps no fields of its own, and all call state it
 * reads or changes lives on App and on AgoraCallManager.sessionId.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The order of steps matters: permission check, then the Zendesk filter, then the access-token
     * gate and is_liked rewrite, then the type switch, so a rejected push never reaches any
     * handler.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Without POST_NOTIFICATIONS granted nothing is shown; instead a non-fatal report naming
        // the user is sent and the push is discarded, call pushes included.
        val permissionCheck = ContextCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS
        )

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // The stored profile JSON under user_data in AuthPrefs is decoded only to put the user
            // id into the report message.
            val user = getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
                .getString("user_data", "")
                .orEmpty()
                .decodeFromString<ProfileResponse.ProfileResponseData>()

            val userId = user.id ?: ""
            val userType = "Patient"
            val logMessage = buildString {
                append("Push notification is disabled. | ")
                append("User : ").append(userType)
                append(" | ")
                // A missing or blank id is reported as UNKNOWN, so the message still says which
                // kind of user had notifications off.
                append("ID : ").append(if (userId.isNullOrBlank()) "UNKNOWN" else userId)
            }

            // The report goes through logException, and the return means the push data is never
            // looked at further.
            logException(Exception(logMessage))

            return
        }

        // The Zendesk SDK classifies the raw data map: its own pushes are either displayed by it
        // or dropped, and only NOT_FROM_MESSAGING pushes fall through to the app's handling below.
        val messagingDecision = PushNotifications.shouldBeDisplayed(remoteMessage.data)
        when (messagingDecision) {
            PushResponsibility.MESSAGING_SHOULD_DISPLAY -> {
                val messageData = remoteMessage.data
                // The icon is set before the messaging SDK's own display step, which asks the
                // filter again and shows the push on its messaging channel.
                PushNotifications.setNotificationSmallIconId(R.drawable.ic_my_firebase_messaging_service)
                PushNotifications.displayNotification(this, messageData)
                return
            }

            // A messaging push the SDK decides not to show is dropped here, so the app never
            // handles it as one of its own types.
            PushResponsibility.MESSAGING_SHOULD_NOT_DISPLAY -> {
                return
            }

            PushResponsibility.NOT_FROM_MESSAGING -> {
                // Handled by the app below
            }
        }

        // The return inside this also block leaves onMessageReceived itself, so with no stored
        // access_token no app push of any type is handled, while Zendesk pushes above need no
        // token.
        val data = remoteMessage.data.also { item ->
            val cs = getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
            val token = cs.getString("access_token", "").orEmpty()
            if (token.isBlank()) return

            // Normalizes is_liked in the data map: "true" in any letter case becomes "1" and
            // "false" in any case becomes "0", for example "False" becomes "0"; any other value,
            // or no key, is left unchanged.
            if (item["is_liked"].orEmpty().lowercase() == "true") {
                item["is_liked"] =
                    if (item["is_liked"] == "false") "0" else "1"
            } else if (item["is_liked"].orEmpty().lowercase() == "false") {
                item["is_liked"] =
                    if (item["is_liked"].equals("false", ignoreCase = true)) "0" else "1"
            }
        }

        // A push with no notification_type is switched on as an empty string and so reaches the
        // else branch, which shows only notification-payload pushes.
        when (data["notification_type"] ?: "") {
            "3", "4" -> {
                // Types 3 and 4 share one handler, which posts both under action and tag "3".
                handleGroupTopicPush(data)
            }

            "5", "6" -> {
                // Types 5 and 6 share one handler, which posts both under action and tag "5".
                handleCommentPush(data)
            }

            "7" -> {
                handleConsultationFilePush(data)
            }

            "8",
            "52",
                -> {
                // Types 8 and 52 share one handler, which posts both under action and tag "8".
                handleLabOrderPush(data)
            }

            "9" -> {
                handleConsultationPrimaryPush(data)
            }

            "10" -> {
                // Type 10 needs user_id, message, is_family and consultation_id all non-blank
                // after trimming; if any is missing the push is silently dropped.
                val userId = data["user_id"].orEmpty().trim()
                val message = data["message"].orEmpty().trim()
                val isFamily = data["is_family"].orEmpty().trim()
                val consultationId = data["consultation_id"].orEmpty().trim()

                if (userId.isBlank() || message.isBlank() || isFamily.isBlank() || consultationId.isBlank()) {
                    return
                }

                val intent = Intent(
                    this@MyFirebaseMessagingService, SplashActivity::class.java
                )

                intent.action = "10"
                intent.putExtra("userId", userId)
                intent.putExtra("message", message)
                intent.putExtra("isFamily", isFamily)
                intent.putExtra("consultationId", consultationId)
                showNotificationDefaults(intent, "10", message, image = data["image"])
            }

            "12" -> {
                // Type 12 is type 10 without a consultation id; the same silent drop applies when
                // any of the three fields is blank.
                val userId = data["user_id"].orEmpty().trim()
                val message = data["message"].orEmpty().trim()
                val isFamily = data["is_family"].orEmpty().trim()

                if (userId.isBlank() || message.isBlank() || isFamily.isBlank()) {
                    return
                }

                val intent = Intent(
                    this@MyFirebaseMessagingService, SplashActivity::class.java
                )

                intent.action = "12"
                intent.putExtra("userId", userId)
                intent.putExtra("message", message)
                intent.putExtra("isFamily", isFamily)
                showNotificationDefaults(intent, "12", message, image = data["image"])
            }

            "13", "25" -> {
                // The cast throws if the application object is not App; the App instance holds the
                // call state checked below.
                val app = (application as App)
                // The call details arrive as JSON in the extra key; a missing key decodes "{}" and
                // a null result falls back to a default object. The lenient settings accept
                // unquoted strings, skip unknown keys and replace invalid or null values with
                // defaults.
                val obj = Json {
                    isLenient = true
                    ignoreUnknownKeys = true
                    coerceInputValues = true
                }.decodeFromString<CallNotificationExtraData?>(data["extra"] ?: "{}")
                    ?: CallNotificationExtraData()
                val userId = obj.fromUserId.toString()
                val fullName = obj.fromUserName
                val image = obj.fromUserImage
                val sessionId = obj.sessionId
                val cancelled = obj.cancelled
                // Maps isVideo to the app's call type code; any value other than "1", "true", "0"
                // or "false" gives an empty type, which makes the check below fail.
                val type = when (obj.isVideo) {
                    "1", "true" -> {
                        "1" // video call
                    }

                    "0", "false" -> {
                        "2" // audio call
                    }

                    else -> {
                        ""
                    }
                }

                // An invalid call push is recorded in Crashlytics with every data key as a custom
                // key and logged, then dropped without a notification or a call.
                if (userId.isBlank() || sessionId.isEmpty() || type.isBlank()) {
                    Firebase.crashlytics.apply {
                        setUserId(app.userId)

                        data.entries.forEach {
                            setCustomKey(it.key, it.value)
                        }

                        log("RECEIVE FCM PUSH")
                        recordException(Exception("Establishing Call | Invalid FAQItem found"))
                    }

                    Logger2.tree.info(
                        "Notification data missing | UserId: $userId | " + "sessionId: $sessionId | " + "type: $type"
                    )
                    return
                }

                // Valid call pushes are also recorded as a non-fatal Crashlytics event with all
                // data keys, here keyed to app.getPatientId() rather than app.userId.
                Firebase.crashlytics.apply {
                    setUserId(app.getPatientId())

                    data.entries.forEach {
                        setCustomKey(it.key, it.value)
                    }

                    log("RECEIVE FCM PUSH")
                    recordException(Exception("Establishing Call"))
                }

                // A call is started or cancelled only when no call manager exists and the
                // invitation state is idle; otherwise the caller is sent CALL_REJECTED through
                // app.sendPeerMessage.
                if (app.callManager == null && app.invitationState == App.InvitationState.IdleInvitation) {
                    // Only a cancelled value of exactly "1" marks the push as a cancellation;
                    // anything else is treated as an invitation.
                    val isCancelled = cancelled == "1"
                    val pendingCallExtras = app.pendingCallExtras
                    // check if receiving an reject call push
                    if (isCancelled) {
                        Logger2.tree.info("New cancelled call $obj")
                        // AgoraCallManager.sessionId is shared state set when a call starts below;
                        // a cancellation for that session stops the running call service.
                        if (AgoraCallManager.sessionId == obj.sessionId) {
                            Logger2.tree.info("New cancelled call with session id ${obj.sessionId}")
                            // disconnect the call now
                            GlobalScope.launch(Dispatchers.Default) {
                                app.stopService(
                                    Intent(this@MyFirebaseMessagingService, AgoraCallManager::class.java)
                                )
                            }

                            return
                        }

                        // A cancellation for any other session is kept so that an invitation
                        // arriving later for it is dropped. For example, if a cancel for session
                        // abc comes first and is stored, the invite for abc that follows finds it
                        // and rings nothing.
                        pendingCallExtras.add(obj)
                    } else {
                        // Despite its name, findIndex holds every pending entry with this session
                        // id, not a position.
                        val findIndex = pendingCallExtras.filter {
                            it.sessionId == sessionId
                        }

                        // remove the item from the list if present
                        if (findIndex.isNotEmpty()) {
                            Logger2.tree.info("Cancel call found $findIndex")
                            // All matching cancellations are removed, so a further invitation for
                            // the same session would ring.
                            pendingCallExtras.removeAll(findIndex.toList())
                            return
                        }

                        // Arguments are positional and must follow InvitationParams' constructor
                        // order; a missing isOldCall becomes "0".
                        val invitationParams = InvitationParams(
                            type,
                            image,
                            fullName,
                            userId,
                            sessionId,
                            "",
                            "",
                            obj.isOldCall ?: "0",
                            obj.consultationId,
                            obj.toUserId,
                            obj.isFollowUpCall,
                            obj.followUpCallType,
                        )

                        Logger2.tree.info(invitationParams.toString())
                        // The session id is stored before the service starts so a cancellation
                        // push for this session can match it and stop the service.
                        AgoraCallManager.sessionId = sessionId
                        val intent = Intent(this, AgoraCallManager::class.java)
                        intent.putExtra("invitation", invitationParams)
                        // On Android 8 and later this uses startForegroundService, so
                        // AgoraCallManager must call startForeground soon after it starts.
                        ContextCompat.startForegroundService(
                            this@MyFirebaseMessagingService,
                            intent
                        )
                    }
                } else {
                    // While a call or invitation is already in progress, the new caller gets
                    // CALL_REJECTED, and neither a notification nor a service start follows.
                    app.sendPeerMessage(obj.fromUserId.toString(),
                        "CALL_REJECTED",
                        CallRejectedSuccess,
                        CallRejectedError)
                }
            }

            "15" -> {
                // Type 15 needs only a non-blank message; a blank title is passed on and
                // postNotification then shows the app name instead.
                val message = data["message"].orEmpty().trim()
                val title = data["title"].orEmpty().trim()

                if (message.isBlank()) {
                    return
                }

                val intent = Intent(
                    this@MyFirebaseMessagingService, SplashActivity::class.java
                ).setAction("15")

                // The intent carries action "15" and also an extra named action set to "53".
                intent.putExtra("action", "53")
                intent.putExtra("message", message)
                intent.putExtra("title", title)
                showNotificationWithImage(intent, "15", message, title, data["image"])
            }

            "16" -> {
                // Type 16 needs a non-blank message and article_id.
                val message = data["message"].orEmpty().trim()
                val articleId = data["article_id"].orEmpty().trim()

                if (message.isBlank() || articleId.isBlank()) {
                    return
                }

                val intent = Intent(
                    this@MyFirebaseMessagingService, SplashActivity::class.java
                )

                intent.action = "16"
                intent.putExtra("message", message)
                intent.putExtra("articleId", articleId)
                showNotificationDefaults(intent, "16", message, image = data["image"])
            }

            "17" -> {
                // Type 17 requires message, group_id and group_name; the two counts are passed
                // even when empty.
                val message = data["message"].orEmpty().trim()
                val groupId = data["group_id"].orEmpty().trim()
                val groupName = data["group_name"].orEmpty().trim()
                val groupPostCount = data["group_post_count"].orEmpty().trim()
                val groupMemberCount = data["group_member_count"].orEmpty().trim()

                if (message.isBlank() || groupId.isBlank() || groupName.isBlank()) {
                    return
                }

                val intent = Intent(
                    this@MyFirebaseMessagingService, SplashActivity::class.java
                )

                intent.action = "17"
                intent.putExtra("message", message)
                intent.putExtra("groupId", groupId)
                intent.putExtra("groupName", groupName)
                intent.putExtra("groupPostCount", groupPostCount)
                intent.putExtra("groupMemberCount", groupMemberCount)
                showNotificationDefaults(intent, "17", message, image = data["image"])
            }

            "18", "19" -> {
                // The type is read back from the data so the intent action and the notification
                // tag are "18" or "19" as received.
                val pushType = data["notification_type"].orEmpty().trim()

                val userId = data["user_id"].orEmpty().trim()
                val isFamily = data["is_family"].orEmpty().trim()
                val message = data["message"].orEmpty().trim()
                val isDoctor = data["is_doctor"].orEmpty().trim()
                val likeCount = data["like_count"].orEmpty().trim()
                // When the raw value was true or false in any case, is_liked has already been
                // rewritten to "1" or "0" above.
                val isLiked = data["is_liked"].orEmpty().trim()
                val replyCount = data["reply_count"].orEmpty().trim()
                val articleId = data["article_id"].orEmpty().trim()
                val username = data["user_name"].orEmpty().trim()
                val commentId = data["comment_id"].orEmpty().trim()
                val comment = data["comment"].orEmpty().trim()
                val userImage = data["user_image"].orEmpty().trim()
                val createdAt = data["created_at"].orEmpty().trim()

                // Twelve fields must be non-empty after trimming; created_at is passed on but not
                // checked.
                val isAllDataValid = listOf(
                    userId,
                    isFamily,
                    message,
                    isDoctor,
                    likeCount,
                    isLiked,
                    replyCount,
                    articleId,
                    username,
                    commentId,
                    comment,
                    userImage
                ).all { it.isNotEmpty() }

                if (!isAllDataValid) return

                val intent = Intent(
                    this@MyFirebaseMessagingService, SplashActivity::class.java
                )

                intent.action = pushType
                intent.putExtra("userId", userId)
                intent.putExtra("isFamily", isFamily)
                intent.putExtra("message", message)
                intent.putExtra("isDoctor", isDoctor)
                intent.putExtra("likeCount", likeCount)

                intent.putExtra("isLiked", isLiked)
                intent.putExtra("replyCount", replyCount)
                intent.putExtra("articleId", articleId)
                intent.putExtra("username", username)
                intent.putExtra("commentId", commentId)

                intent.putExtra("comment", comment)
                intent.putExtra("userImage", userImage)
                intent.putExtra("createdAt", createdAt)

                showNotificationDefaults(
                    intent, pushType, message, image = data["image"]
                )
            }

            "28", "42" -> {
                // Types 28 and 42 share this branch, and the type read here becomes the intent
                // action and notification tag.
                val type = data["notification_type"].orEmpty().trim()
                val userId = data["user_id"].orEmpty().trim()
                val isFamily = data["is_family"].orEmpty().trim()
                val message = data["message"].orEmpty().trim()
                // These five values are not trimmed, unlike the fields above, so surrounding
                // whitespace reaches the intent.
                val pdfImage = data["pdf_image"].orEmpty()
                val uniqueId = data["unique_id"].orEmpty()
                val paymentStatus = data["payment_status"].orEmpty()
                val createdAt = data["created_at"].orEmpty()

                val id = data["id"].orEmpty()
                val consultationId = data["consultation_id"].orEmpty()
                // A missing or blank laboratory value decodes as an empty list, which fails the
                // check below and drops the push; malformed JSON throws out of onMessageReceived.
                val labsListJson = data["laboratory"].orEmpty().ifBlank { "[]" }
                val labsList = Json {
                    isLenient = true
                    ignoreUnknownKeys = true
                    coerceInputValues = true
                }.decodeFromString<ArrayList<PatientLaboratory>?>(labsListJson) ?: ArrayList()

                val resultStatus = data["results_status"].orEmpty().trim()
                // Only exactly "true" or "false" parse; for example "True" or "1" gives null and
                // so false.
                val hasResults = data["has_results"]?.toBooleanStrictOrNull() ?: false
                val labResultsApiKey = data["lab_results_api_key"].orEmpty().trim()

                // consultation_id and the three result fields are not part of the check and may be
                // empty.
                val isAllDataValid = listOf(
                    userId,
                    message,
                    isFamily,
                    pdfImage,
                    uniqueId,
                    paymentStatus,
                    createdAt,
                    id,
                ).all { it.isNotEmpty() } && labsList.isNotEmpty()

                if (!isAllDataValid) return

                val intent = Intent(
                    this@MyFirebaseMessagingService, SplashActivity::class.java
                )

                intent.action = type
                intent.putExtra("userId", userId)
                intent.putExtra("isFamily", isFamily)
                intent.putExtra("message", message)
                intent.putExtra("pdfImage", pdfImage)
                intent.putExtra("uniqueId", uniqueId)
                intent.putExtra("paymentStatus", paymentStatus)
                intent.putExtra("createdAt", createdAt)

                intent.putExtra("id", id)
                intent.putExtra("labsList", labsList)

                // Only a payment_status of 1 gives true; a non-numeric one gives false.
                intent.putExtra("orderSubmitted", paymentStatus.toIntOrNull() == 1)
                intent.putExtra("consultationId", consultationId)

                intent.putExtra("results_status", resultStatus)
                intent.putExtra("has_results", hasResults)
                intent.putExtra("lab_results_api_key", labResultsApiKey)

                showNotificationDefaults(
                    intent, type, message, image = data["image"]
                )
            }

            "29" -> {
                // Type 29 checks nothing, so empty strings can reach the intent and an empty
                // message body can be posted.
                val type = data["notification_type"].orEmpty().trim()
                val userId = data["user_id"].orEmpty().trim()
                val isFamily = data["is_family"].orEmpty().trim()
                val message = data["message"].orEmpty().trim()

                val intent = Intent(
                    this@MyFirebaseMessagingService, SplashActivity::class.java
                )

                intent.action = type
                intent.putExtra("userId", userId)
                intent.putExtra("isFamily", isFamily)
                intent.putExtra("message", message)

                showNotificationDefaults(
                    intent, type, message, image = data["image"]
                )
            }

            "53" -> {
                // Type 53 uses the notification payload rather than the data map, and posts under
                // tag "-1" with an intent that sets no action or extras.
                val title = remoteMessage.notification?.title
                val body = remoteMessage.notification?.body

                if (title != null && !title.isBlank() && body != null && !body.isBlank()) {
                    showNotificationWithImage(
                        Intent(this, SplashActivity::class.java), "-1", body, title, data["image"]
                    )
                }
            }

            "56" -> {
                // A missing extra key throws IllegalArgumentException out of onMessageReceived, so
                // no notification is shown.
                val jsonExtra =
                    requireNotNull(data["extra"]) { "JSON extra key missing" }
                Logger2.tree.info("found: $data")
                val message = data["message"].orEmpty()
                val title = data["title"].orEmpty()

                // Gson maps the extra JSON onto PatientPharmacy, and five of its fields are copied
                // into the PrescriptionData passed as the item extra.
                val item = Gson().fromJson<PatientPharmacy>(
                    jsonExtra, PatientPharmacy::class.java
                )

                val prescriptionData = PrescriptionResponse.Paging.PrescriptionData(
                    createDateTime = item.create_date_time,
                    fileLink = item.file_link,
                    id = item.id,
                    uniqueId = item.unique_id,
                    status = item.status
                )

                // A present user_id wins, even if blank after trimming; only an absent key falls
                // back to the prescription's patient_id.
                val userId: Serializable = data["user_id"]?.trim() ?: item.patient_id
                val isFamily = data["is_family"].orEmpty().trim()

                // Unlike the other branches, type 56 opens QuickActionActivity directly instead of
                // going through SplashActivity.
                val intent = Intent(
                    this@MyFirebaseMessagingService, QuickActionActivity::class.java
                )

                intent.action = "56"
                intent.putExtra("userId", userId)
                intent.putExtra("isFamily", isFamily)
                intent.putExtra("id", prescriptionData.id)
                intent.putExtra("from_notify", true)
                intent.putExtra("item", prescriptionData)

                // The data title may be empty, in which case postNotification shows the app name.
                showNotificationDefaults(intent, "56", message, title)
            }

            "57" -> {
                // Type 57 shows no notification; a missing extra key throws out of
                // onMessageReceived.
                val jsonExtra = requireNotNull(data["extra"]) { "JSON data missing" }
                val obj = Gson().fromJson<Subscription>(jsonExtra, Subscription::class.java)
                val user = getSharedPreferences("AuthPrefs", MODE_PRIVATE)

                // The subscription is re-serialized by Gson, so only fields known to Subscription
                // are kept under should_renew_subscription.
                val item = Gson().toJson(obj)
                user.edit().putString("should_renew_subscription", item).apply()

                // The broadcast reaches only receivers registered for the renew-subscription
                // action, which are told through the extra that the subscription has expired.
                val intent = Intent("renew-subscription").apply {
                    putExtra("subscription_expired", true)
                }

                sendBroadcast(intent) // Send the broadcast

            }

            "59" -> {
                // Type 59 only sets the is_activa_user flag in AuthPrefs and shows nothing.
                val user =
                    applicationContext.getSharedPreferences("AuthPrefs", MODE_PRIVATE)
                user.edit().putBoolean("is_activa_user", true).apply()
            }

            else -> {
                Logger2.tree.info("onMessageReceived: NoData")
                // If the message contains a notification, show it in the notification tray
                val title = remoteMessage.notification?.title
                val body = remoteMessage.notification?.body

                // Unknown types, and pushes without a type, are shown only when the notification
                // payload has both a non-blank title and body; data-only pushes of unknown types
                // are dropped.
                if (title != null && !title.isBlank() && body != null && !body.isBlank()) {
                    val intent = Intent(
                        this, NotificationActivity::class.java
                    )
                    // The isUnknownNotification extra tells NotificationActivity that this push
                    // matched no known type.
                    intent.putExtra("isUnknownNotification", true)
                    showNotificationWithImage(intent, "-1", body, title, data["image"])
                }
            }
        }
    }

    /**
     * Twelve fields must be non-empty after trimming, while created_at is passed on unchecked; the
     * extra key here is userName, whereas the 18 and 19 branch uses username.
     */
    private fun handleCommentPush(data: Map<String, String>) {
        val userId = data["user_id"].orEmpty().trim()
        val message = data["message"].orEmpty().trim()
        val isFamily = data["is_family"].orEmpty().trim()
        val commentId = data["comment_id"].orEmpty().trim()
        val comment = data["comment"].orEmpty().trim()
        val likeCount = data["like_count"].orEmpty().trim()
        val replyCount = data["reply_count"].orEmpty().trim()
        val isJoin = data["is_join"].orEmpty().trim()
        val isLiked = data["is_liked"].orEmpty().trim()
        val createdAt = data["created_at"].orEmpty().trim()
        val username = data["user_name"].orEmpty().trim()
        val isDoctor = data["is_doctor"].orEmpty().trim()
        val postId = data["post_id"].orEmpty().trim()

        val isAllDataValid = listOf(
            userId,
            message,
            isFamily,
            commentId,
            comment,
            likeCount,
            replyCount,
            isJoin,
            isLiked,
            username,
            isDoctor,
            postId
        ).all { it.isNotEmpty() }

        if (!isAllDataValid) return

        val intent = Intent(
            this@MyFirebaseMessagingService, SplashActivity::class.java
        )

        intent.action = "5"
        intent.putExtra("userId", userId)
        intent.putExtra("message", message)
        intent.putExtra("isFamily", isFamily)
        intent.putExtra("commentId", commentId)
        intent.putExtra("comment", comment)
        intent.putExtra("likeCount", likeCount)
        intent.putExtra("replyCount", replyCount)
        intent.putExtra("isJoin", isJoin)
        intent.putExtra("isLiked", isLiked)
        intent.putExtra("userName", username)
        intent.putExtra("isDoctor", isDoctor)
        intent.putExtra("createdAt", createdAt)
        intent.putExtra("postId", postId)

        showNotificationDefaults(
            intent, "5", message, image = data["image"]
        )
    }

    /**
     * Only user_id, message, is_family and post_id are required; topic_name and group_name may be
     * empty.
     */
    private fun handleGroupTopicPush(data: Map<String, String>) {
        val userId = data["user_id"].orEmpty().trim()
        val message = data["message"].orEmpty().trim()
        val isFamily = data["is_family"].orEmpty().trim()
        val postId = data["post_id"].orEmpty().trim()
        val topicName = data["topic_name"].orEmpty().trim()
        val groupName = data["group_name"].orEmpty().trim()

        val isAllDataValid = listOf(
            userId,
            message,
            isFamily,
            postId,
        ).all { it.isNotEmpty() }

        if (!isAllDataValid) return

        val intent = Intent(
            this@MyFirebaseMessagingService, SplashActivity::class.java
        )

        intent.action = "3"
        intent.putExtra("userId", userId)
        intent.putExtra("message", message)
        intent.putExtra("isFamily", isFamily)
        intent.putExtra("postId", postId)
        intent.putExtra("topicName", topicName)
        intent.putExtra("groupName", groupName)
        showNotificationDefaults(
            intent, "3", message, image = data["image"]
        )
    }

    /**
     * Shows a notification with [body] as its text; [title] defaults to the app name.
     */
    private fun showNotificationDefaults(
        intent: Intent,
        notificationType: String,
        body: String,
        title: String = getString(R.string.app_name),
        image: String? = null
    ) {
        // Callers that give no image get a null one, so the notification is posted at once with no
        // download.
        showNotificationWithImage(intent, notificationType, body, title, image)
    }

    /**
     * Downloads [image] when one is given and then posts the notification.
     */
    private fun showNotificationWithImage(
        intent: Intent,
        notificationType: String,
        body: String,
        title: String,
        image: String?
    ) {
        // With no image the notification is posted on the calling thread before this method
        // returns.
        if (image == null) {
            postNotification(intent, notificationType, title, body, null)
        } else {
            try {
                // The download runs in a new scope on Dispatchers.IO that is not tied to the
                // service, so this method returns before the notification is posted.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val connection = URL(image).openConnection() as HttpURLConnection
                        // BitmapFactory.decodeStream returns null for data it cannot decode, in
                        // which case the notification is posted without a picture.
                        val myBitmap = try {
                            connection.doInput = true
                            connection.connect()

                            // Download Image
                            val inputStream = connection.inputStream
                            inputStream.use { BitmapFactory.decodeStream(it) }
                        } finally {
                            // The connection is closed whether or not decoding succeeded.
                            connection.disconnect()
                        }

                        // Success switches to the main thread to post, while the failure path
                        // below posts straight from the IO thread.
                        withContext(Dispatchers.Main) {
                            postNotification(intent, notificationType, title, body, myBitmap)
                        }
                    } catch (e: Exception) {
                        // Any failure, such as a malformed URL, network error or HTTP error, is
                        // recorded as non-fatal and the notification is still posted without an
                        // image.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        postNotification(intent, notificationType, title, body, null)
                    }
                }
            } catch (e: Exception) {
                // Catches failures in launching the coroutine itself and falls back to a plain
                // notification.
                FirebaseCrashlytics.getInstance().recordException(e)
                postNotification(intent, notificationType, title, body, null)
            }
        }
    }

    private fun postNotification(
        intent: Intent,
        notificationType: String,
        title: String,
        body: String,
        myBitmap: Bitmap?
    ) {
        // The permission is checked again because this can run later, after an image download, and
        // posting without it is skipped.
        val isGranted = ContextCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS
        )
        if (isGranted != PackageManager.PERMISSION_GRANTED) return

        // The channel is registered on every post from API 24 up, before the builder asks for its
        // id.
        if (SDK_INT >= Build.VERSION_CODES.N) {
            GenericNotificationChannel(this).registerChannel()
        }

        // Tapping starts the target activity in a new task and clears the existing one; on API 23
        // and up CLEAR_TOP is added as well.
        intent.flags =
            if (SDK_INT >= Build.VERSION_CODES.M) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK else Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The current time in milliseconds truncated to Int, which may be negative. It is the
        // request code here and, with the type as tag, the notification id below, so each post
        // gets its own PendingIntent and slot unless two of the same type land in the same
        // millisecond.
        val unique = System.currentTimeMillis().toInt()
        // On API 23 and up the PendingIntent is immutable, and FLAG_UPDATE_CURRENT replaces the
        // extras of any PendingIntent with the same request code.
        val pendingIntent = PendingIntent.getActivity(
            this,
            unique,
            intent,
            if (SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        val notificationManager = NotificationManagerCompat.from(this)
        val notificationBuilder = NotificationCompat.Builder(
            this, GenericNotificationChannel(this).getChannelId()
        ).apply {
            // A blank title, for example from types 15 or 56, is replaced by the app name.
            setContentTitle(if (!title.isBlank()) title else getString(R.string.app_name))
            setSmallIcon(R.drawable.notification)
            setColor(ContextCompat.getColor(this@MyFirebaseMessagingService, R.color.grey_429))
            setContentText(body)
            // Big text style lets long bodies expand; when a bitmap is present it is replaced by
            // the big picture style below.
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(body)
            setStyle(bigTextStyle)
            setContentIntent(pendingIntent)
            // Every notification joins a group named after the channel id as a member, not as a
            // summary.
            setGroupSummary(false)
            setGroup(GenericNotificationChannel(this@MyFirebaseMessagingService).getChannelId())
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setAutoCancel(true)
            setShowWhen(true)

            if (myBitmap != null) {
                setLargeIcon(myBitmap)
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(myBitmap)
                // The large icon is hidden when the notification is expanded, so the picture is
                // not shown twice.
                bigPictureStyle.bigLargeIcon(null as Bitmap?)
                setStyle(bigPictureStyle)
            }
        }
        // Tag and id together pick the slot, so a later post with the same type and the same
        // millisecond value would replace an earlier one.
        notificationManager.notify(
            notificationType, unique, notificationBuilder.build()
        )
    }

    /*
        Handle push notification type - 9
         */
    private fun handleConsultationPrimaryPush(data: Map<String, String>) {
        // This handler reads camelCase keys userId, isFamily and consultationPrimaryId, while
        // other handlers read snake_case keys.
        val userId = data["userId"].orEmpty().trim()
        val message = data["message"].orEmpty().trim()
        val isFamily = data["isFamily"].orEmpty().trim()
        val consultationId = data["consultationPrimaryId"].orEmpty().trim()

        val isAllDataValid = listOf(
            userId,
            message,
            isFamily,
            consultationId
        ).all { it.isNotEmpty() }

        if (!isAllDataValid) return

        val intent = Intent(
            this@MyFirebaseMessagingService, SplashActivity::class.java
        )

        intent.action = "9"
        intent.putExtra("userId", userId)
        intent.putExtra("message", message)
        intent.putExtra("isFamily", isFamily)
        intent.putExtra("consultationPrimaryId", consultationId)
        showNotificationDefaults(
            intent, "9", message, image = data["image"]
        )
    }

    /**
     * All eight fields are required; if any is empty after trimming, the type 7 push is dropped
     * silently.
     */
    private fun handleConsultationFilePush(data: Map<String, String>) {
        val userId = data["user_id"].orEmpty().trim()
        val message = data["message"].orEmpty().trim()
        val isFamily = data["is_family"].orEmpty().trim()
        val consultationIdInner = data["consultation_id"].orEmpty().trim()
        val fileLink = data["file_link"].orEmpty().trim()
        val creationDateTime = data["create_date_time"].orEmpty().trim()
        val id = data["id"].orEmpty().trim()
        val uniqueId = data["unique_id"].orEmpty().trim()

        val isAllDataValid = listOf(
            userId,
            message,
            isFamily,
            consultationIdInner,
            fileLink,
            creationDateTime,
            id,
            uniqueId,
        ).all { it.isNotEmpty() }

        if (!isAllDataValid) return

        val intent = Intent(
            this@MyFirebaseMessagingService, SplashActivity::class.java
        )

        intent.action = "7"
        intent.putExtra("userId", userId)
        intent.putExtra("message", message)
        intent.putExtra("isFamily", isFamily)
        intent.putExtra("consultationId", consultationIdInner)
        intent.putExtra("fileLink", fileLink)
        intent.putExtra("createDateTime", creationDateTime)
        intent.putExtra("id", id)
        intent.putExtra("uniqueId", uniqueId)

        showNotificationDefaults(
            intent, "7", message, image = data["image"]
        )
    }

    private fun handleLabOrderPush(data: Map<String, String>) {
        val userId = data["user_id"].orEmpty().trim()
        val message = data["message"].orEmpty().trim()
        val isFamily = data["is_family"].orEmpty().trim()
        val consultationIdInner = data["consultation_id"].orEmpty().trim()
        val fileLink = data["file_link"].orEmpty().trim()
        val creationDateTime = data["create_date_time"].orEmpty().trim()
        val id = data["id"].orEmpty().trim()
        val uniqueId = data["unique_id"].orEmpty().trim()
        // Here order_submitted is passed on as its raw string, whereas the 28 and 42 branch passes
        // a boolean under the same orderSubmitted key.
        val orderSubmitted = data["order_submitted"].orEmpty().trim()
        // The list JSON must be non-empty to pass the check; it is decoded only after the check,
        // and malformed JSON throws out of onMessageReceived.
        val labsListJson = data["patient_laboratory_list"].orEmpty().trim()
        val resultsStatus = data["results_status"].orEmpty().trim()
        // Parsed strictly: only exactly "true" gives true, and any other value or an absent key
        // gives false.
        val hasResults = data["has_results"]?.toBooleanStrictOrNull() ?: false
        val labResultsApiKey = data["lab_results_api_key"].orEmpty().trim()

        val isAllDataValid = listOf(
            userId,
            message,
            isFamily,
            consultationIdInner,
            fileLink,
            creationDateTime,
            id,
            uniqueId,
            orderSubmitted,
            labsListJson
        ).all { it.isNotEmpty() }

        if (!isAllDataValid) return

        val labsList = Json {
            isLenient = true
            ignoreUnknownKeys = true
            coerceInputValues = true
        }.decodeFromString<ArrayList<PatientLaboratory>?>(labsListJson) ?: ArrayList()

        val intent = Intent(
            this@MyFirebaseMessagingService, SplashActivity::class.java
        )

        intent.action = "8"
        intent.putExtra("userId", userId)
        intent.putExtra("message", message)
        intent.putExtra("isFamily", isFamily)
        intent.putExtra("consultationId", consultationIdInner)
        intent.putExtra("fileLink", fileLink)
        intent.putExtra("createDateTime", creationDateTime)
        intent.putExtra("id", id)
        intent.putExtra("uniqueId", uniqueId)
        intent.putExtra("orderSubmitted", orderSubmitted)
        intent.putExtra("patientLaboratoryList", labsList)
        intent.putExtra("results_status", resultsStatus)
        intent.putExtra("has_results", hasResults)
        intent.putExtra("lab_results_api_key", labResultsApiKey)

        showNotificationDefaults(
            intent, "8", message, image = data["image"]
        )
    }

    /**
     * The refreshed token is handed to App only when the application object is an App; otherwise
     * it is not forwarded anywhere.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        if (application is App) {
            (application as App).onNewFcmToken(newToken)
        }
    }
}
