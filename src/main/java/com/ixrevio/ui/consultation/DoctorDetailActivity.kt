/*
 * Shows one doctor's profile from the launching intent and drives a consultation from it:
 * permissions, payment, the audio or video call screen and, after a call, the consultation
 * overview. Doctor details load through ConsultationViewModel into doctorAbout. startConsultation
 * then asks for camera and microphone access and the overlay step, and routeBySpecialistType
 * chooses between picking a doctor type, paying or calling at once. Results come back by request
 * code in onActivityResult (1091 type chosen, 1084/1085 paid, 1086/1087 call finished), or through
 * payLauncher for pending payments. callType must be set by startAudioCall or startVideoCall
 * before startCall, which also runs on an INCOMING_CALL local broadcast and on an accepted RTM
 * invitation.
 */
package com.ixrevio.ui.consultation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.ixrevio.App
import com.ixrevio.R
import com.ixrevio.entities.DoctorAboutResponse.DoctorAboutData
import com.ixrevio.entities.DoctorsResponse.Paging.DoctorData
import com.ixrevio.entities.ScheduleResponse
import com.ixrevio.entities.SpecialitiesResponse.Paging.SpecialitiesData
import com.ixrevio.entities.SpecialityMainResponse.Paging.SpecialityMainCategory
import com.ixrevio.entities.timelineResponse.QuickAction
import com.ixrevio.ui.AudioCallActivity
import com.ixrevio.ui.RateReviewActivity as ReviewDetailActivity
import com.ixrevio.ui.VideoCallActivity
import com.ixrevio.ui.consultationDetail.ConsultationOverviewActivity
import com.ixrevio.ui.home.HomeActivity
import common.CallDialog
import common.ConsultationViewModel
import databinding.DoctorDetailBinding
import databinding.ItemViewDoctorScheduleDaysBinding
import databinding.ItemViewScheduleBinding
import databinding.ItemViewScheduleHeaderBinding
import dialogs.MissingInfoDialog
import io.agora.rtm.LocalInvitation
import logging.Logger2
import app.support.showMessageDialog
import utils.showProgressDialog
import app.support.toast
import java.util.ArrayList

/**
 * Activity to check the doctor detail and call or consult doctor
 */

class DoctorDetailActivity : BaseActivity() {

    private lateinit var binding: DoctorDetailBinding

    /**
     * Listens for the package's INCOMING_CALL local broadcast; created in onCreate, registered in
     * onStart and unregistered in onStop, so it only fires while the activity is started.
     */
    private var callReceiver: BroadcastReceiver? = null
    private lateinit var consultationViewModel: ConsultationViewModel

    /**
     * The single call-status dialog. showCallDialog dismisses the previous one before replacing
     * it, and the RTM callbacks and the incoming-call receiver dismiss it before a call starts.
     */
    private var callDialog: CallDialog? = null

    /**
     * Read from the launching intent. pendingConsultation is assigned only when this is true, and
     * onCreate finishes otherwise, so pendingConsultation is read only after this flag is checked.
     */
    private var fromPendingConsultation: Boolean = false
    private lateinit var pendingConsultation: QuickAction

    /**
     * Launches PayViaActivity for a pending-session payment; its callback in onCreate reloads the
     * doctor and restarts the consultation on RESULT_OK.
     */
    private var payLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Opens the doctor search for the current category. A category whose idStr is empty is first
     * filled from the loaded doctor: specialistType "2" gives the generalist label, "1" the
     * specialist label, anything else an empty name, and a non-numeric type gives id 0.
     */
    private fun openSearchDoctor() {

        if (category.idStr.isEmpty()) {
            category.id = doctorAbout.specialistType.toIntOrNull() ?: 0
            category.name =
                when (doctorAbout.specialistType) {
                    "0" -> ""
                    "2" -> getString(R.string.generalist)
                    "1" -> getString(R.string.specialist)
                    else -> ""
                }
            category.price = doctorAbout.doctorPrice
        }

        val intent: Intent
        // Only "1" and "2" open the search, and "1" also passes the speciality; any other value is
        // logged and nothing opens.
        when (category.idStr) {
            "2" -> {
                intent = Intent(this, SearchDoctorActivity::class.java)
                intent.putExtra("category", category)
            }

            "1" -> {
                intent = Intent(this, SearchDoctorActivity::class.java)
                intent.putExtra("category", category)
                intent.putExtra("specialist", speciality)
            }

            else -> {
                Logger2.tree.debug("Unknown when condition found: ${category.idStr}")
                return
            }
        }

        intent.putExtra("isAvailable", "2")
        intent.putExtra("put_another", true)

        startActivity(intent)

    }

    /**
     * Filled in onCreate from the launching intent, each starting as an empty default so no null
     * checks are needed. doctorAbout is replaced by each fetch and payment result and changed in
     * place by routeBySpecialistType, copyPendingSessions and pendingAction.
     */
    private var category: SpecialityMainCategory = SpecialityMainCategory()
    private var speciality: SpecialitiesData = SpecialitiesData()
    private var doctor: DoctorData = DoctorData()
    private var doctorAbout: DoctorAboutData = DoctorAboutData()

    // callType: "1" video, "2" audio
    private var callType: String = ""

    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private var overlayCallback: () -> Unit = {}

    /**
     * Logs a consultation_attempts analytics event each time the call button is tapped, carrying
     * the loaded doctor's id and name.
     */
    private fun logConsultationAttempt() {

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val bundle = Bundle().apply {
            putString("doctor_id", doctorAbout.id.toString())
            putString("doctor_name", doctorAbout.name)
        }

        firebaseAnalytics.logEvent("consultation_attempts", bundle)
    }

    /**
     * Runs callback after the draw-over-other-apps step, on every path. A stored denial, a device
     * before M or an already granted permission go straight to callback; otherwise a dialog offers
     * to open the system settings page.
     */
    private fun requestOverlayPermission(callback: () -> Unit) {

        // Check if the permission is already denied once
        val sharedPreferences = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
        val isDenied =
            sharedPreferences.getBoolean("draw_over_other_app_permission_denied", false)

        // Once the user has chosen Deny, this flag in AuthPrefs stays true and the dialog is not
        // shown again.
        if (isDenied) {
            callback.invoke()
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {

                val overlayIntent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )

                val str = getString(R.string.draw_over_other_apps_explaination)
                val actionAllow = getString(R.string.draw_over_other_apps_action_allow)
                val actionDeny = getString(R.string.draw_over_other_apps_action_deny)

                // Allow opens the settings page and invokes callback at once, without waiting for
                // the user's choice there, so the flow continues whatever is chosen; Deny stores
                // the flag before continuing.
                showMessageDialog(
                    message = str,
                    positiveBtnTitle = actionAllow,
                    positiveClickListener = {
                        startActivity(overlayIntent)
                        callback.invoke()
                    },
                    showNegativeButton = true,
                    negativeBtnTitle = actionDeny,
                    negativeClickListener = {
                        sharedPreferences.edit()
                            .putBoolean("draw_over_other_app_permission_denied", true)
                            .apply()
                        callback.invoke()
                    }
                )

            } else {
                //No Need to request permission
                callback.invoke()
                overlayCallback = {}
            }
        } else {
            //No Need to request permission
            callback.invoke()
            overlayCallback = {}
        }

    }


    /**
     * Decides the next step for rcType 1084 (audio) or 1085 (video). An undefined type asks the
     * user to pick one in ChooseDocActivity (result 1091 calls back here). A known type with no
     * pending session opens PayViaActivity, whose 1084/1085 result starts the call. A pending
     * session starts the call at once. Any other rcType does nothing for types 1 and 2.
     */
    private fun routeBySpecialistType(data: DoctorAboutData, rcType: Int) {

        // When a category is present and the doctor's type is undefined, the category decides. For
        // example category "1" turns type "0" into "1" and takes the category price, and pending
        // sessions are copied again because they depend on the type.
        if (category.idStr.isNotEmpty() && data.specialistType == "0") {
            data.specialistType = category.idStr
            data.doctorPrice = category.price
            copyPendingSessions(data)
        }

        //Specialist type 1-Specialist, 2-Generalist, 0-Undefined
        // rcType 1084 audio call, 1085 video call
        when (data.specialistType) {
            "0" -> {
                val intent = Intent(this, ChooseDocActivity::class.java).apply {
                    putExtra("from", true)
                    putExtra("rcType", rcType)
                    putExtra("docName", data.name)
                }
                startActivityForResult(intent, 1091)
            }

            "1" -> {

                // An empty specialist session id means nothing is paid yet, so payment comes
                // first; category and speciality choices are written into data so PayViaActivity
                // receives them.
                if (data.pendingSession.specialist.sessionId.isEmpty()) {
                    if (category.name.isNotEmpty()) {
                        data.doctorType = category.name
                        data.mainCategoryId = category.idStr
                    }

                    if (speciality.name.isNotEmpty())
                        data.specialityId = speciality.id
                    when (rcType) {
                        1084 -> {
                            // In every PayViaActivity launch in this method, sourceType 2 goes
                            // with audio and 1 with video.
                            val intent = Intent(this, PayViaActivity::class.java).apply {
                                putExtra("doctorAbout", data)
                                putExtra("sourceType", 2)
                                putExtra("isSpecialist", true)
                            }
                            startActivityForResult(intent, 1084)
                            return
                        }
                        1085 -> {
                            val intent = Intent(this, PayViaActivity::class.java).apply {
                                putExtra("doctorAbout", data)
                                putExtra("sourceType", 1)
                                putExtra("isSpecialist", true)
                            }
                            startActivityForResult(intent, 1085)
                            return
                        }
                    }
                } else {
                    // A session already exists, so the call starts without payment.
                    when (rcType) {
                        1084 -> {
                            startAudioCall()
                            return
                        }
                        1085 -> {
                            startVideoCall()
                            return
                        }
                    }
                }
            }

            "2" -> {

                // Same flow as the specialist branch, keyed on the generalist pending session and
                // with isSpecialist false.
                if (data.pendingSession.generalist.sessionId.isEmpty()) {

                    if (category.name.isNotEmpty()) {
                        data.doctorType = category.name
                        data.mainCategoryId = category.idStr
                    }

                    if (speciality.name.isNotEmpty()) data.specialityId = speciality.id

                    when (rcType) {
                        1084 -> {
                            val intent = Intent(this, PayViaActivity::class.java).apply {
                                putExtra("doctorAbout", data)
                                putExtra("isSpecialist", false)
                                putExtra("sourceType", 2)
                            }
                            startActivityForResult(intent, 1084)
                            return
                        }
                        1085 -> {
                            val intent = Intent(this, PayViaActivity::class.java).apply {
                                putExtra("doctorAbout", data)
                                putExtra("isSpecialist", false)
                                putExtra("sourceType", 1)
                            }
                            startActivityForResult(intent, 1085)
                            return
                        }
                    }
                } else {
                    when (rcType) {
                        1084 -> {
                            startAudioCall()
                            return
                        }
                        1085 -> {
                            startVideoCall()
                            return
                        }
                    }
                }

            }

            else -> {
                Logger2.tree.debug("Unknown when condition found: ${data.specialistType}")
                return
            }
        }
    }


    /**
     * Shows a progress dialog and observes the doctor details for doctor.id and the current
     * patient, with this activity as lifecycle owner; onResult runs for each emitted value, and
     * each call starts a new observation.
     */
    private fun fetchDoctorAbout(onResult: (DoctorAboutData) -> Unit) {

        showProgressDialog()
        val id = doctor.id.toString()
        val userId = app.patientId

        consultationViewModel.getDoctorAbout(id, userId).observe(this) { onResult(it) }

    }

    /**
     * Requires a complete patient profile before calling. If it is incomplete, MissingInfoDialog
     * is shown prefilled with the app's stored fields and its completion callback continues.
     * Either way the flow goes through isMicrophoneAvailable, whose callback runs startCall.
     */
    private fun ensureProfileComplete() {

        val launchRtm = {
            Logger2.tree.debug("launchRtm:")
            isMicrophoneAvailable {
                startCall()
            }
        }

        if (!app.isProfileComplete) {

            val message = getString(R.string.lbl_fill_missing_information_for_consultation)

            MissingInfoDialog(
                this,
                message,
                app.isTermsAccepted,
                app.firstName,
                app.lastName,
                app.dateOfBirth,
                app.gender,
                app.phoneNumber,
                app.email
            ) {
                launchRtm.invoke()
            }.show()

        } else {
            launchRtm.invoke()
        }
    }

    /**
     * Marks the current call dialog as declined (status 2) with the declined text; does nothing
     * when there is no dialog.
     */
    private fun showDeclinedStatus() {
        callDialog?.let { dialog ->
            dialog.status = 2
            val declineText = dialog.context.getString(R.string.doctor_status_declined)
            dialog.tvStatus.setText(declineText)
        }
    }

    /**
     * Replaces the call dialog. The previous one is dismissed first, and any exception from
     * dismissing is only printed. A new CallDialog is then built with the accept and decline
     * actions, and the caller must call show() on callDialog.
     */
    private fun showCallDialog(onAccept: () -> Unit, onDecline: () -> Unit) {
        try {
            callDialog?.let { dialog ->
                try {
                    dialog.dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        callDialog = CallDialog(
            this,
            glideRequests,
            { onAccept.invoke() },
            { onDecline.invoke() }
        )
    }

    /**
     * Opens the call screen for the current callType after marking the app's call state as
     * outgoing: "2" opens AudioCallActivity with request 1086, "1" opens VideoCallActivity with
     * 1087. An empty callType, its value after onCreate, is logged and nothing opens. Both results
     * are handled together in onActivityResult.
     */
    private fun startCall() {
        val intent: Intent
        val startType: Int
        when (callType) {
            "2" -> {
                app.updateCallState(App.CallState.Outgoing)
                intent = Intent(this, AudioCallActivity::class.java).apply {
                    putExtra("doctorAbout", doctorAbout)
                }
                startType = 1086
            }

            "1" -> {
                app.updateCallState(App.CallState.Outgoing)
                intent = Intent(this, VideoCallActivity::class.java).apply {
                    putExtra("doctorAbout", doctorAbout)
                }
                startType = 1087
            }

            else -> {
                Logger2.tree.debug("Unknown when condition found: $callType")
                return
            }
        }
        startActivityForResult(intent, startType)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launchers are registered in onCreate because registerForActivityResult must be called
        // before the activity reaches STARTED.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {}

        callType = ""

        consultationViewModel = ViewModelProvider(this)[ConsultationViewModel::class.java]

        binding = DoctorDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Handles the result of startPendingPayment. On RESULT_OK the details are reloaded,
        // pending sessions copied and the consultation restarted with the fresh data; a cancelled
        // payment does nothing.
        payLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                fetchDoctorAbout { doctor ->
                    doctorAbout = doctor
                    copyPendingSessions(doctor)
                    startConsultation(doctor)
                }
            }
        }

        // Any INCOMING_CALL broadcast closes the call dialog and starts the call with the current
        // callType.
        callReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    callDialog?.let { dialog ->
                        try {
                            dialog.dialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                startCall()
            }
        }

        // Missing extras fall back to empty defaults, so the screen still renders with blank
        // values.
        category = intent?.getParcelableExtra("category") ?: SpecialityMainCategory()
        speciality = intent?.getParcelableExtra("specialist") ?: SpecialitiesData()
        doctor = intent?.getParcelableExtra("doctor") ?: DoctorData()

        fromPendingConsultation = intent.getBooleanExtra("fromPendingConsultation", false)

        // A pending consultation needs either a non-zero payable amount or a non-blank session id;
        // otherwise the screen finishes, and the return keeps the rest of onCreate from running.
        if (fromPendingConsultation) {
            val quickAction = intent.getParcelableExtra<QuickAction>("pendingConsultationData")
            if (quickAction != null) {
                pendingConsultation = quickAction
                if (pendingConsultation.payableAmountDouble != 0.0) {
                    //No Problem
                } else if (pendingConsultation.sessionId.isNotBlank()) {
                    //No Problem
                } else {
                    toast("Pending consultation session not found")
                    finish()
                    return
                }
            } else {
                toast("Pending consultation data not found")
                finish()
                return
            }
        }

        binding.ivBackArrow.setOnClickListener { finish() }

        glideRequests.load(doctor.profileImage).dontAnimate()
            .placeholder(R.drawable.ic_person_placeholder)
            .into(binding.ivSearchDoctor)

        glideRequests.load(R.drawable.star).into(binding.ivDoctorRating)

        // The online indicator uses the intent's doctor, while startConsultation later checks
        // onlineStatus on the loaded doctorAbout.
        updateOnlineStatus(doctor.onlineStatus)

        binding.tvSearchDoctor.text = doctor.name

        doctor.categories(getString(R.string.generalist))
            .let { binding.tvDoctorTitle.text = it }

        // The same ratingsStr text is shown and also parsed by updateRatingVisibility to decide
        // whether the rating card appears.
        doctor.ratingsStr().let {
            updateRatingVisibility(doctor.reviews, it)
            binding.tvDoctorRating.text = it
        }

        binding.cvDoctor.setBackgroundResource(R.drawable.card_custom_corner)

        // Continues a pending consultation once the doctor details are loaded
        val pendingAction: () -> Unit = action@{
            if (!fromPendingConsultation) {
                return@action
            }

            // Example: status "approved" with payable amount 0.0 puts the session id on
            // doctorAbout and consults directly, while a non-zero amount goes through payment
            // first. "complete" requires a session id. also returns the same object, so
            // doctorAbout itself is changed.
            when (pendingConsultation.status) {
                "complete" -> {
                    if (pendingConsultation.sessionId.isBlank()) {
                        toast("Session not found.")
                    } else {
                        doctorAbout.also {
                            it.pendingSessionId = pendingConsultation.sessionId
                        }.also {
                            startConsultation(it)
                        }
                    }
                }

                "approved" -> {
                    if (pendingConsultation.payableAmountDouble != 0.0) {
                        startPendingPayment()
                    } else {
                        doctorAbout.also {
                            it.pendingSessionId = pendingConsultation.sessionId
                        }.also {
                            startConsultation(it)
                        }
                    }
                }

                else -> {
                    toast("Data not found")
                }
            }
        }
        // Loads the doctor details at start; the pending flow runs inside the callback so
        // doctorAbout holds the loaded data before pendingAction reads it.
        fetchDoctorAbout { doctorAbout ->
            this.doctorAbout = doctorAbout
            copyPendingSessions(doctorAbout)
            pendingAction()
        }

        // Uses doctorAbout as loaded so far; until the fetch callback runs this is the empty
        // default.
        binding.llCall.setOnClickListener {
            logConsultationAttempt()

            startConsultation(doctorAbout)
        }

        binding.llFollowUnfollow.setOnClickListener {
            val intent = Intent(this, ReviewDetailActivity::class.java)
            intent.putExtra("doctor", doctor)
            startActivity(intent)
        }

        // Shares a short dynamic link to this doctor: an https deep link ending in the doctor id,
        // wrapped with the app's domain prefix and the Android and iOS package parameters.
        binding.llShare.setOnClickListener {

            val url = Uri.Builder()
                .scheme("https")
                .authority("doctors.example")
                .appendPath("doctor")
                .appendPath(doctor.id.toString())


            Firebase.dynamicLinks.dynamicLink {
                link = Uri.parse(url.toString())

                domainUriPrefix = getString(R.string.app_domain_prefix_url)

                // Open links with this app on Android
                androidParameters("com.ixrevio") {
                }

                // Open links with this app on iOS
                iosParameters("com.ixrevio.app") {
                }

                socialMetaTagParameters {
                    // Link previews use the doctor's name, or the app name when that is empty,
                    // plus the doctor's description.
                    title = if (doctor.name.isNotEmpty()) {
                        doctor.name
                    } else {
                        getString(R.string.app_name)
                    }

                    description = doctor.description
                }

                // The short link is built asynchronously. On success a text share chooser opens;
                // otherwise a toast is shown.
                buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Short link created
                        val shortLink = task.result.shortLink

                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, shortLink.toString())
                        }
                        startActivity(Intent.createChooser(shareIntent, "Share Link"))
                    } else {
                        // Error
                        toast("Error")
                    }
                }
            }
        }

        // Refresh restarts this screen with the same intent, and the zero transitions hide the
        // restart animation.
        binding.root.setOnRefreshListener {
            finish()
            startActivity(intent).also {
                overridePendingTransition(0, 0)
            }
        }

    }

    /**
     * Removes the blog-list and call click listeners and gives the call button the disabled
     * background.
     */
    private fun disableActions() {
        binding.llBlogList.setOnClickListener(null)
        binding.llCall.setOnClickListener(null)
        binding.llCall.setBackgroundResource(R.drawable.disable_rounded)
    }

    /**
     * Copies a session booked in callIn1Hour into pendingSession so routeBySpecialistType skips
     * payment. Generalists copy any non-blank session. Specialists copy it only when its
     * categoryId equals the current speciality id, so a session for another speciality does not
     * count. Blank ids leave pendingSession unchanged.
     */
    private fun copyPendingSessions(doctorAbout: DoctorAboutData) {
        if (doctorAbout.specialistType == "2") {
            if (doctorAbout.callIn1Hour.generalist.sessionId.isNotBlank()) {
                doctorAbout.pendingSession.generalist.sessionId =
                    doctorAbout.callIn1Hour.generalist.sessionId
            }
        } else if (doctorAbout.specialistType == "1" && doctorAbout.callIn1Hour.specialist.sessionId.isNotBlank() && speciality.id == doctorAbout.callIn1Hour.specialist.categoryId) {
            doctorAbout.pendingSession.specialist.sessionId =
                doctorAbout.callIn1Hour.specialist.sessionId
        }
    }

    /**
     * callType is set before ensureProfileComplete because startCall reads it after the profile
     * and microphone checks.
     */
    private fun startAudioCall() {
        callType = "2"
        ensureProfileComplete()
    }

    /**
     * Video counterpart of startAudioCall, setting callType "1".
     */
    private fun startVideoCall() {
        callType = "1"
        ensureProfileComplete()
    }

    /**
     * Shows the rating card only when the parsed rating and the review count are both non-zero.
     * "4.5" with 3 reviews shows it, while "0", an unparsable string or 0 reviews hide it. The
     * click listener is set either way.
     */
    private fun updateRatingVisibility(reviews: Int, rating: String) {
        val ratingValue = rating.toDoubleOrNull() ?: 0.0
        if (ratingValue != 0.0 && reviews != 0) {
            binding.mcvRating.visibility = View.VISIBLE
        } else {
            binding.mcvRating.visibility = View.GONE
        }
        binding.mcvRating.setOnClickListener {
            val intent = Intent(this, ReviewDetailActivity::class.java)
            intent.putExtra("doctor", doctor)
            startActivity(intent)
        }
    }

    /**
     * Maps status to the indicator colour: 2 accent, 0 grey, 1 red, and any other value hides the
     * indicator. Every status except 2 also sets the disabled call background and clears the call
     * listener present at that moment.
     */
    private fun updateOnlineStatus(onlineStatus: Int) {
        when (onlineStatus) {
            0 -> {
                binding.ivOnline.visibility = View.VISIBLE
                binding.ivOnline.setImageResource(R.color.grey_989898)
                binding.llCall.setBackgroundResource(R.drawable.disable_rounded)
                binding.llCall.setOnClickListener(null)
            }

            2 -> {
                binding.ivOnline.visibility = View.VISIBLE
                binding.ivOnline.setImageResource(R.color.appColorAccent)

            }

            1 -> {
                binding.ivOnline.visibility = View.VISIBLE
                binding.ivOnline.setImageResource(R.color.red_offine)
                binding.llCall.setBackgroundResource(R.drawable.disable_rounded)
                binding.llCall.setOnClickListener(null)
            }

            else -> {
                binding.ivOnline.visibility = View.GONE
                binding.llCall.setBackgroundResource(R.drawable.disable_rounded)
                binding.llCall.setOnClickListener(null)
            }
        }
    }

    /**
     * Starts a consultation with data. A doctor with onlineStatus 1 gets the call dialog instead,
     * whose accept opens the doctor search and whose decline does nothing. Otherwise the route is
     * always requested with 1085, the video request code.
     */
    private fun startConsultation(data: DoctorAboutData) {
        if (data.onlineStatus == 1) {
            showCallDialog(
                {
                    openSearchDoctor()
                },
                {

                }
            )
            callDialog?.show()
            return
        }

        // Camera and microphone permission come first, then the overlay request, and only then
        // the routing by specialist type.
        getCameraAndMicPermission { isGranted ->
            if (isGranted) {
                requestOverlayPermission {
                    routeBySpecialistType(data, 1085)
                }
            } else {
                toast(getString(R.string.allow_app_to_access_camera_microphone))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {

            // Doctor type chosen
            1091 -> {
                if (resultCode == RESULT_OK) {
                    // ChooseDocActivity returns the chosen category and the original rcType. A
                    // missing rcType becomes 0, which routeBySpecialistType ignores for known
                    // types.
                    category = intent?.getParcelableExtra("category")
                        ?: SpecialityMainCategory()
                    val rcType = intent?.getIntExtra("rcType", 0) ?: 0
                    copyPendingSessions(doctorAbout)
                    routeBySpecialistType(doctorAbout, rcType)
                }
            }

            // Paid for audio call
            1084 -> {
                if (resultCode == RESULT_OK) {
                    // PayViaActivity returns updated doctor details, which replace doctorAbout
                    // before the call starts; a missing extra leaves an empty DoctorAboutData.
                    doctorAbout = intent?.getParcelableExtra("doctorAbout") ?: DoctorAboutData()
                    startAudioCall()
                }
            }

            // Paid for video call
            1085 -> {
                if (resultCode == RESULT_OK) {
                    doctorAbout = intent?.getParcelableExtra("doctorAbout") ?: DoctorAboutData()
                    startVideoCall()
                }
            }

            // Call finished
            1087, 1086 -> if (resultCode == RESULT_OK) {
                // After either call ends with RESULT_OK, the home screen is started with the
                // consultation overview on top, asking for a rating. finishAffinity then closes
                // this activity and those below it with the same affinity. A missing
                // consultationId becomes an empty string.
                val consultationId = intent?.getStringExtra("consultationId").orEmpty()

                val intents = arrayOf(
                    Intent(this, HomeActivity::class.java),
                    Intent(this, ConsultationOverviewActivity::class.java).apply {
                        putExtra("consultationId", consultationId)
                        putExtra("promptRating", true)
                    }
                )
                startActivities(intents)
                finishAffinity()
            }

            else -> {
                Logger2.tree.debug("Unknown when condition found: $requestCode")
                return
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Called when the doctor accepts the RTM invitation; nothing further runs once the activity is
     * finishing or destroyed.
     */
    override fun onLocalInvitationAccepted(
        localInvitation: LocalInvitation,
        s: String,
    ) {
        super.onLocalInvitationAccepted(localInvitation, s)

        // Built but never invoked
        val logAccepted = {
            Logger2.tree.debug(
                "onLocalInvitationAccepted: localInvitation %s, s %s",
                gson.toJson(localInvitation),
                s
            )
        }

        if (isFinishing || isDestroyed) return

        // A null or empty content is normalised to "{}" before it is logged.
        var contentInviter = localInvitation.content

        if (contentInviter == null) {
            contentInviter = ""
        }

        if (contentInviter.isEmpty()) {
            contentInviter = "{}"
        }

        Logger2.tree.error("content is $contentInviter")

        // The callback may arrive off the main thread, so closing the dialog and starting the call
        // are posted to the UI thread.
        runOnUiThread {
            callDialog?.dialog?.dismiss()
            startCall()
        }

    }

    /**
     * A cancelled invitation only closes the call dialog.
     */
    override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) {
        super.onLocalInvitationCanceled(localInvitation)

        // Built but never invoked
        val logCanceled = {
            Logger2.tree.debug("onLocalInvitationCanceled: localInvitation %s", gson.toJson(localInvitation))
        }

        if (isFinishing || isDestroyed) return

        runOnUiThread {
            callDialog?.dialog?.dismiss()
        }

    }

    /**
     * A failed invitation only closes the call dialog.
     */
    override fun onLocalInvitationFailure(localInvitation: LocalInvitation, i: Int) {
        super.onLocalInvitationFailure(localInvitation, i)

        // Built but never invoked
        val logFailure = {
            Logger2.tree.debug(
                "onLocalInvitationFailure: localInvitation %s, i %s",
                gson.toJson(localInvitation),
                i
            )
        }

        if (isFinishing || isDestroyed) return

        runOnUiThread {
            callDialog?.dialog?.dismiss()
        }

    }

    override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation) {
        super.onLocalInvitationReceivedByPeer(localInvitation)

        // Built but never invoked
        val logReceived = {
            Logger2.tree.debug(
                "onLocalInvitationReceivedByPeer: localInvitation %s",
                gson.toJson(localInvitation)
            )
        }
        if (isFinishing || isDestroyed) return
    }

    /**
     * A refused invitation keeps the dialog open and shows the declined status instead.
     */
    override fun onLocalInvitationRefused(localInvitation: LocalInvitation, s: String) {
        super.onLocalInvitationRefused(localInvitation, s)

        // Built but never invoked
        val logRefused = {
            Logger2.tree.debug(
                "onLocalInvitationRefused: localInvitation %s, s %s",
                gson.toJson(localInvitation),
                s
            )
        }

        if (isFinishing || isDestroyed) return
        runOnUiThread {
            showDeclinedStatus()
        }


    }

    /**
     * Registers for the package-prefixed INCOMING_CALL action with LocalBroadcastManager, so only
     * broadcasts sent through that manager within this process reach it.
     */
    override fun onStart() {
        super.onStart()

        callReceiver?.let {

            val filter = IntentFilter()
            filter.addAction(packageName + ".INCOMING_CALL")

            LocalBroadcastManager.getInstance(this)
                .registerReceiver(it, filter)

        }
    }

    /**
     * Unregisters before super.onStop so no incoming-call broadcast starts a call while the
     * activity is stopped.
     */
    override fun onStop() {
        callReceiver?.let {

            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(it)

        }
        super.onStop()
    }

    /**
     * Pays an approved pending consultation with a copy of doctorAbout, leaving doctorAbout itself
     * unchanged. The copy carries the pending amount, a type label ("1" specialist, anything else
     * generalist) and the pending ids. specialityId takes the pending categoryId, and
     * mainCategoryId takes the pending specialityId.
     */
    private fun startPendingPayment() {

        val data = doctorAbout.copy(
            payableAmount = pendingConsultation.payableAmount,
            doctorType = getString(
                when (pendingConsultation.specialityId) {
                    "2" -> R.string.generalist
                    "1" -> R.string.specialist
                    else -> R.string.generalist
                }
            ),
            specialityId = pendingConsultation.categoryId,
            mainCategoryId = pendingConsultation.specialityId
        )

        payLauncher?.let {

            val intent = Intent(this, PayViaActivity::class.java).apply {
                putExtra("doctorAbout", data)
                putExtra("isSpecialist", false)
                putExtra("sourceType", 1)
                putExtra("isPendingSessionPayment", true)
                // The pending consultation's id is sent as insurance_claim_id, and
                // isPendingSessionPayment marks the payment; the result goes to payLauncher's
                // callback.
                putExtra("insurance_claim_id", pendingConsultation.id)
            }

            it.launch(intent)
        }
    }

    /**
     * Lists schedule days. Each day's row root is itself a RecyclerView showing that day's strings
     * through DayTimesAdapter.
     */
    inner class ScheduleAdapter(val schedules: ArrayList<ScheduleResponse.ScheduleData>) :
        RecyclerView.Adapter<ScheduleAdapter.DayViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ) = DayViewHolder(
            ItemViewDoctorScheduleDaysBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        override fun getItemCount() = schedules.size


        /**
         * Each bind sets a fresh vertical layout manager and a new DayTimesAdapter built from
         * schedule.dayTimes(), so a recycled row shows the new day's times.
         */
        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            val schedule = schedules[position]
            holder.binding.root.apply {
                layoutManager =
                    LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = DayTimesAdapter(schedule.dayTimes())
            }
        }

        inner class DayViewHolder(val binding: ItemViewDoctorScheduleDaysBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Shows one day's strings with the first as a header. A list of three strings gives one
         * header and two time slots, each bound as plain text.
         */
        inner class DayTimesAdapter(private val dayTimes: List<String>) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            /**
             * The value from super is discarded; position 0 gives type 1 (header) and every other
             * position gives type 2.
             */
            override fun getItemViewType(position: Int): Int {
                super.getItemViewType(position)

                return if (position == 0) 1 else 2
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return when (viewType) {
                    1 -> HeaderViewHolder(
                        ItemViewScheduleHeaderBinding.inflate(
                            inflater,
                            parent,
                            false
                        )
                    )

                    else -> TimeSlotViewHolder(
                        ItemViewScheduleBinding.inflate(inflater, parent, false)
                    )
                }
            }

            override fun getItemCount(): Int = dayTimes.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

                val timing = dayTimes[position]

                val textView = when (holder) {

                    is HeaderViewHolder -> holder.binding.root

                    is TimeSlotViewHolder -> holder.binding.root

                    else -> return

                }

                textView.text = timing
            }


            inner class HeaderViewHolder(val binding: ItemViewScheduleHeaderBinding) :
                RecyclerView.ViewHolder(binding.root)

            inner class TimeSlotViewHolder(val binding: ItemViewScheduleBinding) :
                RecyclerView.ViewHolder(binding.root)
        }

    }

}
