/*
 * Holds the app-wide state: the signed-in profile and an optional switched family member, the
 * ongoing-call and invitation state that screens observe, and the Agora RTC engine and RTM client.
 * onCreate sets up Firebase, the messaging SDK, the downloader, the RTC engine and the RTM client.
 * It then restores the profile stored in AuthPrefs and, when that profile is valid, signs in to
 * RTM and opens the three push connections. The getters and setters ending in 2, and the anonymous
 * ones, read or write the switched member when its id is above 0 and the own profile otherwise.
 * The process lifecycle callbacks start a short lock timer when the app goes to the background and
 * show the biometric prompt when it returns.
 */
package com.ixrevio

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import app.api.ApiService
import app.callbacks2.BaseActivity
import app.faq.binding.AuthStatusHandler
import app.faq.binding.ListenerHolder
import app.faq.binding.PusherLogListener
import app.faq.binding.PusherLogoutListener
import app.faq.binding.PusherNotifyListener
import app.faq.binding.RtmListenerDispatcher
import app.faq.binding.TokenFetchCompleteListener
import app.network.ApiClient
import app.support.AuthStorage
import app.support.BiometricStatus
import app.support.LocaleHelper
import app.support.authenticate
import app.support.checkBiometricStatus
import app.support.logException
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.ixrevio.agora.AgoraCallManager
import com.ixrevio.agora.entities.CurrentUserSettings
import com.ixrevio.agora.entities.EngineConfig
import com.ixrevio.agora.entities.MyEngineEventHandler
import com.ixrevio.call.videoCall.IxrevioCallActivity
import com.ixrevio.entities.CallNotificationExtraData
import com.ixrevio.entities.InvitationParams
import com.ixrevio.entities.SwitchProfileResponse
import com.ixrevio.entities.profileResponse.ProfileResponse
import com.ixrevio.ui.AudioCallActivity
import com.ixrevio.ui.SplashActivity
import com.downloader.PRDownloader
import events.TokenEvents
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.SendMessageOptions
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2
import androidx.core.app.NotificationManagerCompat
import app.rtm.PeerMessageCache
import events.AuthEvent
import events.PusherConnection
import events.UserAction
import sdk.CallManager
import zendesk.messaging.android.DefaultMessagingFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Registered in onCreate as an observer of ProcessLifecycleOwner, so onStart and onStop follow the
 * whole app entering and leaving the foreground, not a single activity.
 */
class App : Application(), DefaultLifecycleObserver {
    /**
     * The activity in front. logoutAndCancelTimers reads it to stop a call screen's timer, and
     * showBiometricDialog does nothing while it is null. onCreate starts it as null.
     */
    @JvmField
    var currentActivity: BaseActivity? = null
    @JvmField
    var callManager: AgoraCallManager? = null

    /**
     * Push connections for the signed-in user. syncUserListeners builds them when a valid profile
     * arrives, and disconnects and nulls them when the profile is not valid.
     */
    private var logoutListener: PusherConnection? = null
    private var profileListener: PusherConnection? = null
    private var sessionListener: PusherConnection? = null

    /** True while the whole process is in the background (ProcessLifecycleOwner's onStop). */
    @JvmField
    var inBackground = false


    /**
     * Built lazily by getRtcEngine and getEventHandler; onCreate calls both so the engine exists
     * before any screen asks for it.
     */
    private var rtcEngine: RtcEngine? = null
    private var eventHandler: MyEngineEventHandler? = null
    /**
     * Built once by getRtmClient2Holder; onCreate then sets its rtmClient, which rtmClient2 reads.
     */
    private var rtmHolder: ListenerHolder? = null
    private var engineConfig: EngineConfig? = null

    /** Set while an FCM token fetch runs (SplashActivity starts one only when it is clear). */
    @Volatile
    @JvmField
    var tokenRefreshing = false
    /**
     * Set by the lock job LOCK_DELAY after the process goes to the background. onStart reads it to
     * decide on the biometric prompt and never clears it itself.
     */
    @JvmField
    var lockedByBiometric = false
    /**
     * The lock timer started by onStop. onStart cancels it, so returning within LOCK_DELAY leaves
     * the app unlocked.
     */
    private var lockJob: Job? = null
    /** Phone auth's resend token, kept across the verification screens. */
    @JvmField
    var forceResendingToken: PhoneAuthProvider.ForceResendingToken? = null
    /**
     * Built once in onCreate and used there to decode the stored "user_data" profile.
     */
    private var jsonFormat: Json? = null

    /**
     * Reads the client from the holder on every access; onCreate assigns it, so reads have to come
     * after that.
     */
    val rtmClient2: RtmClient
        get() = getRtmClient2Holder().rtmClient

    internal var emptyUri = Uri.EMPTY
    /** The file the camera is writing the picture being taken to. */
    var cameraImagePath = ""


    /**
     * The own signed-in profile. setProfile replaces it so the push connections and
     * profileLiveData follow it. setStreet, setCity and the 2 setters change it in place without
     * publishing anything.
     */
    @JvmField
    var profile = ProfileResponse.ProfileResponseData()
    val profileLiveData = MutableLiveData<ProfileResponse.ProfileResponseData>()
    /**
     * The family member switched to. An id above 0 marks it active (isSwitchedProfile), and the 2
     * getters and setters then use it instead of profile. clear and clearSessionAndRestart replace
     * it with a new HeaderData.
     */
    @JvmField
    var switchedHeader: SwitchProfileResponse.HeaderData = SwitchProfileResponse.HeaderData()

    /**
     * onCreate replaces this with a new LiveData holding 0.
     */
    var unreadCounter: MutableLiveData<Int> = MutableLiveData(0)

    /** The forum's unread badge count that the home screen shows. */
    val forumCount: MutableLiveData<Int> = MutableLiveData(0)

    init {
        profile.unReadNotificationCount
    }

    val currentUserSettings = CurrentUserSettings()
    val pendingCallExtras: ArrayList<CallNotificationExtraData> = ArrayList()

    /**
     * The call shown in the screens' ongoing-call bar: its start (SystemClock.elapsedRealtime, the
     * bar's chronometer base), the other party's name and whether it is connected yet.
     * NamedOngoingCall is a video call, AnonymousOngoingCall an audio call.
     */
    sealed class OngoingCall(val startTime: Long, val name: String, val isConnected: Boolean) {
        // No call: start 0, no name, not connected.
        object NoOngoingCall : OngoingCall(0, "", false)
        class NamedOngoingCall(startTime: Long, name: String, isConnected: Boolean) :
            OngoingCall(startTime, name, isConnected) {
            /**
             * The name-only constructor gives start 0 and not connected.
             */
            constructor(name: String) : this(0, name, false)
        }

        class AnonymousOngoingCall(startTime: Long, name: String, isConnected: Boolean) :
            OngoingCall(startTime, name, isConnected) {
            constructor(name: String) : this(0, name, false)
        }
    }

    /**
     * IdleInvitation is the starting state. PendingInvitation carries the params that
     * setInvitationState hands to an InvitationMessageListener. ClearedInvitation, like
     * IdleInvitation, leaves no RTM listener registered.
     */
    sealed class InvitationState {
        object IdleInvitation : InvitationState()
        class PendingInvitation(val invitationParams: InvitationParams) : InvitationState()
        object ClearedInvitation : InvitationState()
    }

    /**
     * Starts at NoOngoingCall and returns to it in onDestroy. Writers use setValue, which LiveData
     * allows only on the main thread.
     */
    val onGoingCallLiveData = MutableLiveData<OngoingCall>(OngoingCall.NoOngoingCall)

    /**
     * Changed only by setInvitationState, which also swaps the RTM listeners to match.
     */
    private var currentInvitationState: InvitationState = InvitationState.IdleInvitation

    /** Whether a call invitation is pending; set through setInvitationState. */
    val invitationState: InvitationState
        get() = currentInvitationState

    /**
     * Goes through setProfile rather than assigning the field, so the push connections are
     * rechecked and profileLiveData observers see the reset.
     */
    fun resetProfile() {
        setProfile(ProfileResponse.ProfileResponseData())
    }

    /**
     * Forgets the signed-in session: the stored auth data, the API client, the profile (which
     * also closes the push listeners) and the switched family member.
     */
    fun clear() {
        // This is the same store that onCreate reads "user_data" from and getAuthToken reads
        // "access_token" from. Clearing it leaves the next start with no stored profile and the
        // app signed out.
        getSharedPreferences("AuthPrefs", MODE_PRIVATE).edit().clear().apply()
        ApiClient.instance.client = null
        resetProfile()
        switchedHeader = SwitchProfileResponse.HeaderData()
    }

    /** Logs out of RTM without waiting for the answer. */
    fun disconnect() {
        logout2 {}
    }

    /** Ends the previous patient's RTM session, then runs [then]. */
    fun onPatientSwitched(then: () -> Unit) {
        // logout2 runs the callback whether the logout succeeds or fails, so then always runs once
        // the RTM answer arrives.
        logout2(then)
    }

    /**
     * Signs in to RTM as the active patient (the switched member when one is active) and tags
     * crash reports with the own profile's id, as the start does for a stored profile.
     */
    fun syncPatientSession() {
        // launchRtm logs out before logging in, so calling this after a switch replaces the
        // earlier RTM session.
        loginWithCurrentUser(this)
        FirebaseCrashlytics.getInstance().setUserId(profile.id)
    }

    /**
     * Reads the profile again (api/me) after the server announced a change; a 200 answer
     * replaces and stores it, keeping the locally chosen mobile lab charges.
     */
    fun refreshProfile() {
        // Runs on the main dispatcher so setProfile can set profileLiveData with setValue.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = ApiClient.instance.create().getMyProfile()
                val body = response.body()
                // A non-2xx reply, an empty body, or a status other than 200 inside the body
                // leaves the current profile untouched.
                if (response.isSuccessful && body != null && body.status == 200) {
                    // The server copy does not carry the local choice, so it is copied over before
                    // the new data is published and stored.
                    body.data.mobileLabCharges = profile.mobileLabCharges
                    setProfile(body.data)
                    AuthStorage.saveProfile(this@App, body.data)
                }
            } catch (e: Exception) {
                // Network and parse failures are only logged, and the old profile stays.
                logException(e)
            }
        }
    }

    /** The own profile's patient id (patientId2 follows a switched member). */
    fun getPatientId(): String = profile.patientId

    /** The own profile's name (name2 follows a switched member). */
    fun getUserName(): String = profile.name

    /** The own profile's picture (getProfileImage2 follows a switched member). */
    fun getUserImage(): String = profile.profileImage

    /** The own profile's phone number (the payment screens' default mobile money number). */
    fun getPhoneNumber(): String = profile.phoneNumber

    /** The stored access token; empty while signed out. */
    fun getAuthToken(): String =
        getSharedPreferences("AuthPrefs", MODE_PRIVATE).getString("access_token", "").orEmpty()

    fun setInvitationState(invitationState: InvitationState) {
        // Clears first so a previous invitation's listener stops getting RTM events. For a pending
        // invitation, addRtmListener clears again and installs the new listener.
        getRtmClient2Holder().listeners.clear()
        when (invitationState) {
            is InvitationState.PendingInvitation -> {
                addRtmListener(
                    InvitationMessageListener(
                        invitationState.invitationParams,
                        this
                    )
                )
            }

            InvitationState.IdleInvitation -> {}

            InvitationState.ClearedInvitation -> {}
        }
        // Stored only after the listeners change; IdleInvitation and ClearedInvitation both end
        // with an empty listener list.
        this.currentInvitationState = invitationState
    }

    // Keeps only the given listener registered on the RTM client
    fun addRtmListener(listener: RtmClientListener) {
        // Replaces rather than adds, so after this call the list holds only this listener. The
        // list lives in the same holder that onCreate handed to RtmListenerDispatcher.
        val holder = getRtmClient2Holder()
        holder.listeners.clear()
        holder.listeners.add(listener)
    }

    /**
     * Wraps message in an RTM message from the same client and reports the outcome through the two
     * callbacks. onFail gets the SDK's error code and description, or null and a fixed text when
     * no error info is passed.
     */
    fun sendPeerMessage(
        peerId: String,
        message: String?,
        onSuccess: () -> Unit,
        onFail: (Int?, String) -> Unit
    ) {
        val client = rtmClient2
        client.sendMessageToPeer(
            peerId,
            client.createMessage(message),
            SendMessageOptions(),
            object : ResultCallback<Void?> {
                override fun onFailure(errorInfo: ErrorInfo?) {
                    Logger2.tree.info("sendMessageToPeer(): onFailure errorInfo $errorInfo")
                    if (errorInfo != null) {
                        val errorCode = errorInfo.errorCode
                        val errorDescription = errorInfo.errorDescription
                        Logger2.tree.info("sendMessageToPeer(): errorCode: $errorCode, errorDescription: $errorDescription")
                        onFail(errorCode, errorDescription!!)
                    } else {
                        onFail(null, "Unknown error occurred")
                    }
                }

                override fun onSuccess(responseInfo: Void?) {
                    Logger2.tree.info("sendMessageToPeer(): onSuccess")
                    onSuccess()
                }
            })
    }

    /**
     * The field is set first so that syncUserListeners and profileLiveData observers see the new
     * profile. Because setValue is used, callers must be on the main thread, as refreshProfile and
     * onCreate are.
     */
    fun setProfile(profile: ProfileResponse.ProfileResponseData) {
        this.profile = profile
        syncUserListeners(profile)
        profileLiveData.value = profile
    }

    /**
     * Blank strings count as missing. A switched member with a gender and a birth date is complete
     * even with no address, while the own profile also needs a city and a street.
     */
    fun isProfileComplete(): Boolean {
        return if (isSwitchedProfile) {
            !gender2.isBlank() && !birthDate2.isBlank()
        } else {
            !gender2.isBlank() && !birthDate2.isBlank() && !profile.city.isBlank() && !profile.street.isBlank()
        }
    }

    fun getProfileImage2(): String {
        return if (isSwitchedProfile) switchedHeader.data.profileImage else profile.profileImage
    }

    val isSwitchedProfile: Boolean
        get() = switchedHeader.data.id > 0


    /**
     * The "" fallback for a null gender applies only to the own profile, because the elvis
     * operator binds to the else branch alone.
     */
    var gender2: String
        get() = if (isSwitchedProfile) switchedHeader.data.gender else profile.gender ?: ""
        set(g) {
            if (isSwitchedProfile) {
                switchedHeader.data.gender = g
            } else {
                profile.gender = g
            }
        }

    /**
     * Changes the own profile in place even while a member is switched, and publishes nothing to
     * profileLiveData.
     */
    fun setStreet(street: String) {
        profile.street = street
    }

    fun setCity(city: String) {
        profile.city = city
    }

    var extraNotes2: String
        // Notes never given read as "" (the person-details dialog, which every reader feeds, takes no null).
        get() = (if (isSwitchedProfile) switchedHeader.data.extraNotes else profile.extraNotes) ?: ""
        set(extraNotes) {
            if (isSwitchedProfile) switchedHeader.data.extraNotes = extraNotes
            else profile.extraNotes = extraNotes
        }

    var birthDate2: String
        get() {
            return if (isSwitchedProfile) switchedHeader.data.birthDate else profile.birthDate
        }
        set(birthDate) {
            if (isSwitchedProfile) {
                switchedHeader.data.birthDate = birthDate
            } else {
                profile.birthDate = birthDate
            }
        }

    val name2: String
        get() {
            return if (isSwitchedProfile) switchedHeader.data.name else profile.name
        }

    /**
     * For a switched member this is its numeric id as text (id 17 gives "17"); otherwise it is the
     * own profile's string id. loginWithCurrentUser logs in to RTM with it.
     */
    val userId: String
        get() {
            return if (isSwitchedProfile) switchedHeader.data.id.toString() else profile.id
        }

    val patientId2: String
        get() {
            return if (isSwitchedProfile) switchedHeader.data.patientId else profile.patientId
        }

    val anonymousFlag: Int
        get() {
            return if (isSwitchedProfile) switchedHeader.data.anonymous else profile.anonymous
        }

    val signature2: String
        get() {
            return if (isSwitchedProfile) {
                switchedHeader.data.signature
            } else {
                profile.signature
            }
        }

    /**
     * Only the value 1 selects the anonymous name, and any other value falls back to name2. The
     * own profile keeps its anonymous name in anonymousArray, while a switched member keeps it in
     * anonymousName.
     */
    val anonymousName2: String
        get() {
            return if (isSwitchedProfile) {
                if (switchedHeader.data.anonymous == 1) switchedHeader.data.anonymousName else name2
            } else {
                if (profile.anonymous == 1) profile.anonymousArray.name else name2
            }
        }

    /**
     * Same rule as anonymousName2. The fallback getProfileImage2 picks the same side as the outer
     * branch, so a switched member that is not anonymous shows its own picture.
     */
    val anonymousImage: String
        get() {
            return if (isSwitchedProfile) {
                if (switchedHeader.data.anonymous == 1) switchedHeader.data.anonymousProfileImage else getProfileImage2()
            } else {
                if (profile.anonymous == 1) profile.anonymousArray.profileImage else getProfileImage2()
            }
        }

    /**
     * Logs out first and logs in from logout2's callback, which runs on success and on failure, so
     * a login is tried even when no session existed. The login passes null as the token and
     * reports to loginCallback through LoginResultCallback.
     */
    fun launchRtm(userId: String, loginCallback: (Int?, String?) -> Unit) {
        Logger2.tree.debug("launchRtm:")
        logout2 {
            rtmClient2.login(
                null,
                userId,
                LoginResultCallback(
                    this,
                    loginCallback
                )
            )
        }
    }

    /**
     * The logout is only started here, and the timers are cancelled at once without waiting for
     * it. Only AudioCallActivity and IxrevioCallActivity get their timer stopped; any other
     * activity, or none, is left alone.
     */
    fun logoutAndCancelTimers(onLoggedOut: (() -> Unit)?) {
        this.logout2(onLoggedOut)
        val activity = currentActivity
        when (activity) {
            is AudioCallActivity -> {
                try {
                    activity.timer?.cancel()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is IxrevioCallActivity -> {
                try {
                    activity.timer?.cancel()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * onLoggedOut runs on either answer, which launchRtm and onPatientSwitched rely on to
     * continue. A null callback simply ignores the answer.
     */
    fun logout2(onLoggedOut: (() -> Unit)?) {
        this.rtmClient2.logout(object : ResultCallback<Void?> {
            override fun onFailure(errorInfo: ErrorInfo?) {
                if (errorInfo != null) {
                    Logger2.tree.info(this@App.getString(R.string.app_text, *arrayOf<Any?>(errorInfo.errorDescription)))
                }
                onLoggedOut?.invoke()
            }

            override fun onSuccess(responseInfo: Void?) {
                Logger2.tree.debug("removeListenerForInvitation(): AppLifeCycleService: rtmClient::logout::onSuccess")
                onLoggedOut?.invoke()
            }
        })
    }

    /**
     * Unlike clear, this also ends the RTM session, deletes the FCM token, removes every shown
     * notification and restarts at SplashActivity.
     */
    fun clearSessionAndRestart() {
        val prefs = applicationContext.getSharedPreferences("AuthPrefs", MODE_PRIVATE)
        prefs.edit().clear().apply()

        ApiClient.instance.client = null
        this.logout2 {}
        resetProfile()
        switchedHeader = SwitchProfileResponse.HeaderData()

        FirebaseMessaging.getInstance().deleteToken()

        NotificationManagerCompat.from(applicationContext).cancelAll()

        val intent = Intent(this, SplashActivity::class.java)
        // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TASK drops
        // the old back stack so no signed-in screen stays under the splash screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    fun onOngoingCallReceived(ongoingCall: OngoingCall) {
        Logger2.tree.debug("Ongoing Call FAQItem Received: ${ongoingCall.name} | ${ongoingCall.isConnected} | ${ongoingCall.startTime}")
        onGoingCallLiveData.value = ongoingCall
    }

    /**
     * The token is always stored in FcmPrefs so it can be uploaded after a later sign-in. Only a
     * non-blank access token lets it reach TokenEvents and the server.
     */
    fun onNewFcmToken(newToken: String) {
        val fcmPrefs = getSharedPreferences("FcmPrefs", MODE_PRIVATE)
        fcmPrefs.edit().putString("Token", newToken).apply()
        val authPrefs = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
        val accessToken = authPrefs.getString("access_token", "")
        if ((accessToken ?: "").isBlank()) {
            Logger2.tree.debug("onNewFcmToken: $newToken | User not login.")
            return
        }
        TokenEvents.fcmToken.value = newToken
        uploadFcmToken(newToken)
    }

    /**
     * Starting at INITIAL_ATTEMPT 0, a failure at count 0, 1 or 2 retries and a failure at 3
     * stops, so at most four requests go out for one token.
     */
    fun uploadFcmToken(fcmToken: String?, retryCount: Int = INITIAL_ATTEMPT) {
        Logger2.tree.debug("updateFCMToServer: $fcmToken | Updating fcm token to server.")
        val call = (ApiClient.instance.create() as ApiService).updateFcmToken(fcmToken)
        call?.enqueue(object : Callback<Void> {
            // A failed upload re-enqueues the same token up to three times, as fetchFcmToken retries;
            // the token stays stored in FcmPrefs for the next upload. Any response, whatever its status, ends
            // the chain. A null call sends nothing.
            override fun onFailure(call: Call<Void>, t: Throwable) {
                Logger2.tree.debug("updateFCMToServer Failed: $t")
                if (retryCount < 3) this@App.uploadFcmToken(fcmToken, retryCount + 1)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                Logger2.tree.debug("updateFCMToServer Success")
            }
        })
    }

    /**
     * A count above 3 ends the attempts and clears tokenRefreshing, so counts 0 to 3 allow at most
     * four fetches. Locking on this keeps the check and the listener registration together, and
     * the listener is given the current count.
     */
    fun fetchFcmToken(retryCount: Int) {
        synchronized(this) {
            if (retryCount > 3) {
                tokenRefreshing = false
                return
            }
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                TokenFetchCompleteListener(
                    this,
                    retryCount
                )
            )
        }
    }

    /**
     * Wraps the base in the saved locale before the application uses it, so strings read through
     * this context follow the chosen language. A null base is passed on as is.
     */
    override fun attachBaseContext(base: Context?) {
        if (base != null) {
            super.attachBaseContext(LocaleHelper.applySavedLocale(base))
        } else {
            super.attachBaseContext(base)
        }
    }

    /**
     * Contexts made for a new configuration get the saved locale applied as well.
     */
    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val context = super.createConfigurationContext(overrideConfiguration)
        return LocaleHelper.applySavedLocale(context)
    }

    /**
     * A profile counts as signed in only with a non-blank id other than "0" and a non-blank email;
     * otherwise all three connections are disconnected and nulled. For a signed-in profile, each
     * missing connection is built and connected and any existing one is left as is. With id "42"
     * the channels are "42_logout" and "42_profile", plus ForceLogout, which carries no id.
     */
    private fun syncUserListeners(profile: ProfileResponse.ProfileResponseData) {
        if (profile.id.isBlank() || profile.id == "0" || profile.email == null || profile.email.isBlank()) {
            logoutListener?.disconnect()
            logoutListener = null
            profileListener?.disconnect()
            profileListener = null
            sessionListener?.disconnect()
            sessionListener = null
            return
        }
        if (logoutListener == null) {
            logoutListener =
                PusherConnection(
                    AuthEvent.UserLogout("${profile.id}_logout"),
                    UserAction.Logout.instance,
                    PusherLogListener(this),
                    getString(R.string.pusher_app_key)
                )
            logoutListener?.connect()
        }
        if (profileListener == null) {
            profileListener =
                PusherConnection(
                    AuthEvent.UserProfile("${profile.id}_profile"),
                    UserAction.UpdateProfile.instance,
                    PusherNotifyListener(this),
                    getString(R.string.pusher_app_key)
                )
            profileListener?.connect()
        }
        if (sessionListener == null) {
            sessionListener =
                PusherConnection(
                    AuthEvent.ForceLogout.instance,
                    UserAction.Logout.instance,
                    PusherLogoutListener(this),
                    getString(R.string.pusher_app_key)
                )
            sessionListener?.connect()
        }
    }

    /**
     * Order matters here. The RTC engine and the RTM holder and client are created before the
     * stored profile is restored, because restoring a valid profile logs in to RTM through
     * rtmClient2.
     */
    override fun onCreate() {
        super<Application>.onCreate()
        // Makes onStart, onStop and onDestroy below follow the whole process.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
        // Insure the FirebaseApp to be initialized always.
        FirebaseApp.initializeApp(this)

        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )

        CallManager.initialize(
            this, applicationContext.getString(R.string.app_text_2), { }, { }, DefaultMessagingFactory()
        )

        ApiClient.appContext = this
        // Download manager setup: 20 s read and connect timeouts, user agent "PRDownloader", the
        // default HTTP client and no download database, which are PRDownloader's defaults.
        PRDownloader.initialize(applicationContext)
        // Add code to print out the key hash
        try {
            // Reads the app's signing certificates and logs a Base64 SHA digest of each. Any
            // failure is only logged, and start-up continues.
            val info: PackageInfo =
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            for (signature in info.signatures!!) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey: String =
                    String(android.util.Base64.encode(md.digest(), Base64.DEFAULT))
                Log.i(this.javaClass.simpleName, "printHashKey() Hash Key: ${hashKey}")
            }
        } catch (e: NoSuchAlgorithmException) {
            Log.e(this.javaClass.simpleName, "printHashKey()", e)
        } catch (e: Exception) {
            Log.e(this.javaClass.simpleName, "printHashKey()", e)
        }
        // The same string resource id supplies the app id for both the RTC engine (getRtcEngine)
        // and the RTM client below. An empty value stops start-up with an exception.
        val appId: String = applicationContext.getString(2131951716)
        if (TextUtils.isEmpty(appId)) {
            throw RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/")
        }
        // The event handler is built before the engine, which takes it as mEventHandler; later
        // getRtcEngine calls return the same engine.
        getEventHandler()
        getRtcEngine()
        getRtcEngine().setChannelProfile(0)
        getRtcEngine().enableVideo()


        // Volume reports go to the MyEngineEventHandler the engine was built with.
        getRtcEngine().enableAudioVolumeIndication(200, 3, false)

        if (engineConfig == null) {
            engineConfig = EngineConfig()
        }

        getRtmClient2Holder()
        // The holder's context was set to this application when the holder was first made, so the
        // non-null assertion holds.
        val holder = getRtmClient2Holder()
        val holderContext: Context = holder.context!!
        val rtmAppId = holderContext.getString(2131951716)
        try {
            // The client gets a dispatcher over this holder, the same one whose listeners list
            // setInvitationState and addRtmListener replace. A failure is logged and rethrown,
            // which ends start-up.
            holder.rtmClient = RtmClient.createInstance(holderContext, rtmAppId, RtmListenerDispatcher(holder))
        } catch (e: Exception) {
            val stackTraceString = Log.getStackTraceString(e)
            Logger2.tree.error(stackTraceString)
            throw RuntimeException("NEED TO check rtm sdk init fatal error\n" + Log.getStackTraceString(e))
        }

        val sendMessageOptions = SendMessageOptions()
        inBackground = false
        currentActivity = null
        callManager = null
        unreadCounter = MutableLiveData(0)
        if (jsonFormat == null) {
            // The settings AuthStorage.saveProfile encodes "user_data" with.
            jsonFormat = Json {
                isLenient = true
                ignoreUnknownKeys = true
                coerceInputValues = true
            }
        }
        try {
            val sharedPreferences = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
            val userDataJson = sharedPreferences.getString("user_data", "")

            // A stored value that fails to decode throws into the catch below, which only logs it,
            // so the profile stays at its default.
            val profile: ProfileResponse.ProfileResponseData =
                jsonFormat!!.decodeFromString(
                    ProfileResponse.ProfileResponseData.serializer(),
                    userDataJson ?: ""
                )

            // Same validity test as syncUserListeners: a non-blank id other than "0" and a
            // non-blank email.
            if (!profile.id.isBlank() && profile.id != "0" && !profile.email.isNullOrBlank()) {
                setProfile(profile)
                loginWithCurrentUser(this)
                FirebaseCrashlytics.getInstance().setUserId(this.profile.id)

                // setProfile has already opened the connections, so this call finds all three set
                // and creates nothing.
                syncUserListeners(this.profile)
            } else {
                // A profile that decodes but is not valid wipes the stored session, like clear but
                // without resetting switchedHeader.
                val prefs = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
                prefs.edit().clear().apply()
                ApiClient.instance.client = null
                resetProfile()
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun getEventHandler(): MyEngineEventHandler {
        if (eventHandler == null) eventHandler = MyEngineEventHandler()
        return eventHandler!!
    }

    /**
     * Only the first call builds the engine, with SDK logging limited to errors. A failure becomes
     * a RuntimeException carrying the stack trace rather than a null return.
     */
    fun getRtcEngine(): RtcEngine {
        if (rtcEngine == null) {
            try {
                val config = RtcEngineConfig.LogConfig()
                config.level = Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_ERROR)
                val config2 = RtcEngineConfig()
                config2.mAppId = getString(2131951716)
                config2.mEventHandler = getEventHandler()
                config2.mContext = this
                config2.mLogConfig = config
                rtcEngine = RtcEngine.create(config2)
            } catch (e: Exception) {
                Logger2.tree.error(e)
                throw RuntimeException(
                    "NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e)
                )
            }
        }
        return rtcEngine!!
    }

    /**
     * Builds the holder once with an empty listener list, a PeerMessageCache and this application
     * as its context; onCreate adds the RTM client afterwards.
     */
    fun getRtmClient2Holder(): ListenerHolder {
        if (rtmHolder == null) {
            val holder = ListenerHolder()
            holder.listeners = ArrayList()
            holder.messageCache = PeerMessageCache()
            holder.context = this
            rtmHolder = holder
        }

        return rtmHolder!!
    }

    /**
     * Cancelling lockJob on a return within LOCK_DELAY keeps lockedByBiometric unset. When it is
     * set, the prompt shows only if "biometric_lock" is on and checkBiometricStatus reports
     * Success; otherwise no prompt appears and the flag stays set.
     */
    override fun onStart(owner: LifecycleOwner) {
        inBackground = false
        lockJob?.cancel(null)
        lockJob = null
        Logger2.tree.debug("App in foreground")
        if (lockedByBiometric) {
            val sharedPreferences = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
            val biometricLock = sharedPreferences.getBoolean("biometric_lock", false)
            if (biometricLock) {
                checkBiometricStatus(this as Context) { availability ->
                    if (availability == BiometricStatus.Success.INSTANCE) {
                        showBiometricDialog(this, ResetFlagAction(this))
                    }
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        Logger2.tree.debug("App in background")
        inBackground = true
        // For example, on a return after 0.3 s, onStart cancels the job during delay, and the
        // CancellationException lands in the catch and logs "App lock cancelled.". On a return
        // after 2 s, the flag is already true.
        this.lockJob =
            CoroutineScope(Dispatchers.Default).launch {
                try {
                    Logger2.tree.debug("Locking app in $LOCK_DELAY")
                    delay(LOCK_DELAY)
                    Logger2.tree.debug("App is locked")
                    lockedByBiometric = true
                    lockJob = null
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger2.tree.debug("App lock cancelled.")
                }
            }
    }

    /**
     * Resets the call bar and the token flag, destroys the RTC engine, and disconnects the push
     * connections without nulling the fields.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        onGoingCallLiveData.value = OngoingCall.NoOngoingCall
        tokenRefreshing = false
        RtcEngine.destroy()
        logoutListener?.disconnect()
        profileListener?.disconnect()
        sessionListener?.disconnect()
    }

    companion object {
        /**
         * The first count for uploadFcmToken's retries.
         */
        const val INITIAL_ATTEMPT = 0
        /**
         * Half a second: the time the app must stay in the background before onStop's job sets
         * lockedByBiometric.
         */
        val LOCK_DELAY = 0.5.toDuration(DurationUnit.SECONDS)

        /**
         * Starts an RTM logout and ignores its outcome.
         */
        @JvmStatic
        fun logoutSilently(app: App) {
            app.logout2 {}
        }

        /**
         * Needs a foreground activity; with none it returns without prompting, and
         * lockedByBiometric stays as it is. The title and subtitle come from string resources, and
         * the outcome goes to AuthStatusHandler along with onLocked.
         */
        @JvmStatic
        fun showBiometricDialog(app: App, onLocked: ResetFlagAction) {
            val activity = app.currentActivity ?: return
            val title = app.getString(2131951789)
            val subtitle = app.getString(2131951788)

            authenticate(
                activity = activity,
                title = title,
                subtitle = subtitle,
                onStatusReceived = AuthStatusHandler(app, onLocked)
            )
        }

        /**
         * Ignores the login result. While a member is switched, userId makes the RTM identity that
         * member.
         */
        @JvmStatic
        fun loginWithCurrentUser(app: App) {
            app.launchRtm(
                userId = app.userId,
                loginCallback = { _, _ -> }
            )
        }
    }
}
