/*
 * Shows a doctor's profile and drives the path from that profile to a paid or pending
 * consultation, then on to the call screen. onCreate takes the doctor either from a deep link's
 * doctor_id query parameter or from parcelable extras; bindDoctorInfo fills the header from the
 * list entry, and loadDoctorDetail fetches the full details into doctorAbout, which every later
 * step reads. Booking runs bookNow, then the camera/microphone and overlay checks, then
 * startRtmCall, then startVideoCall. routeConsultation chooses between calling at once for a
 * pending session and opening PayViaActivity, whose results return through onActivityResult keyed
 * by request code. callType, category2, specialist and doctorAbout are shared state that these
 * steps and the Java callbacks change in turn. An incoming-call broadcast, registered only between
 * onStart and onStop, closes any call dialog and opens the call screen.
 */
package com.ixrevio.ui.doctorDetail

import app.doctordetail.callbacks.LaunchIntentClickListener
import app.doctordetail.callbacks.OverlayPermissionDeniedListener
import app.doctordetail.callbacks.DoctorDetailNavListener
import app.doctordetail.callbacks.DoctorDetailShareListener
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.BaseActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.ixrevio.App
import com.ixrevio.R
import com.ixrevio.call.videoCall.IxrevioCallActivity
import com.ixrevio.entities.DoctorAboutResponse
import com.ixrevio.entities.DoctorsResponse.Paging.DoctorData
import com.ixrevio.entities.ScheduleResponse
import com.ixrevio.entities.SpecialitiesResponse.Paging.SpecialitiesData
import com.ixrevio.entities.SpecialityMainResponse.Paging.SpecialityMainCategory
import com.ixrevio.entities.solbeTia.searchPatient.Patient
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity
import com.ixrevio.ui.consultation.PayViaActivity
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity
import com.ixrevio.ui.home.HomeActivity
import consultation.ConsultationCallViewModel
import databinding.DialogSpecialtyBinding
import databinding.DoubledTextBinding
import databinding.TimeSlotsRecyclerviewBinding
import app.doctordetail.callbacks.ArticleLikeHandler
import app.doctordetail.callbacks.DoctorAboutHandler
import app.doctordetail.callbacks.DoctorInfoHandler
import app.doctordetail.callbacks.FamilyListHandler
import app.doctordetail.callbacks.TimelineResultHandler
import app.doctordetail.callbacks.PaymentFragment
import common.CallDialog
import doctorsearch.DoctorSearchViewModel
import app.support.buildAlertDialog
import app.support.showActivityLoading
import app.support.showMessage
import app.family.data.FamilyMemberViewModel
import databinding.HeaderLabelBinding
import logging.Logger2
import app.dialog.PersonDetailsDialog
import databinding.ItemSpecialityPricesBinding
import app.timeline.TimelineAdapter
import app.timeline.TimelineEvent
import app.ui.binding.DocumentsActivityBinding
import app.ui.callbacks.DispatchClickListener
import app.ui.listeners.ViewClickDispatcher
import app.lab.status.ClickListener

class DoctorDetailActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any view is touched; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DocumentsActivityBinding

    /**
     * Each view model is created lazily on first access, scoped to this activity, and kept across
     * configuration changes.
     */
    private val doctorViewModel by viewModels<DoctorSearchViewModel>()
    private val consultationViewModel by viewModels<ConsultationCallViewModel>()
    private val doctor2ViewModel by viewModels<FamilyMemberViewModel>()

    /**
     * Registered in onCreate. A launch through it ends by running the current onCallDialogDismiss
     * hook when the launched activity returns, whatever its result code.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Used by startPendingPayment. A RESULT_OK return sets callType to "2" and starts the call;
     * any other result does nothing.
     */
    private var consultationLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The same list instance is handed to the timeline adapter in bindDoctorInfo, so it is never
     * reassigned.
     */
    @JvmField val timelineList: ArrayList<TimelineResponseDataModel> = arrayListOf()
    /**
     * The chosen main category. While its name is empty, loadDoctorDetail fills it from the loaded
     * specialistType, and openSpecialitySearch does the same while its id string is empty.
     */
    @JvmField var category2 = SpecialityMainCategory()
    /**
     * Read from the "specialist" extra, or left empty. routeConsultation copies its id into the
     * data sent for payment, and syncSessionIds compares that id with a booked session's category.
     */
    @JvmField var specialist = SpecialitiesData()
    /**
     * The list entry passed in the "doctor" extra. Its id is used for the detail and article
     * requests, so on the deep-link path this stays an empty DoctorData.
     */
    @JvmField var doctor = DoctorData()
    /**
     * Replaced by every loadDoctorDetail result and by the PayViaActivity results for 1084 and
     * 1085. An absent extra replaces it with an empty object.
     */
    @JvmField var doctorAbout = DoctorAboutResponse.DoctorAboutData()

    lateinit var adapter: TimelineAdapter
    /**
     * Only "1" makes startVideoCall ask for video. Both "2" and the initial "" start the call with
     * is_video_call false.
     */
    var callType: String = ""
    /**
     * Cleared by showLoadingState before the family members are fetched again.
     */
    @JvmField val patients = ArrayList<Patient>()

    /**
     * Built in onCreate, registered in onStart and unregistered in onStop, so broadcasts reach it
     * only while the activity is visible.
     */
    private var connectionReceiver: BroadcastReceiver? = null
    /**
     * At most one dialog is kept here; showCallDialog and the incoming-call receiver close the
     * previous one before it is replaced or the call starts.
     */
    var callDialog: CallDialog? = null

    @JvmField var isCallInProgress = false

    /**
     * While true, taps on the avatar are ignored instead of booking.
     */
    @JvmField var isLoadingDoctor = false
    /**
     * Read from the intent only on the extras path, so it stays false when the screen opens from a
     * link.
     */
    @JvmField var fromPendingConsultation = false
    /**
     * Assigned only when fromPendingConsultation is true; reading it in any other case throws.
     */
    lateinit var pendingConsultation: QuickAction

    /**
     * Run when an activity launched through resultLauncher returns. checkOverlayPermission resets
     * it to a no-op after running its action directly.
     */
    @JvmField var onCallDialogDismiss: () -> Unit = {}

    companion object {
        /** Read, and not used, by the screen's Java callbacks. */
        const val DEFAULT_SOURCE_TYPE = 0
        const val DEFAULT_VALUE = 0

        /** The forms the screen's Java callbacks call these members in. */
        @JvmStatic
        fun startNonFamilyPayment(activity: DoctorDetailActivity, data: DoctorAboutResponse.DoctorAboutData, sourceType: Int, activityResult: Int) =
            activity.startNonFamilyPayment(data, sourceType, activityResult)

        @JvmStatic
        fun startSpecialistPayment(activity: DoctorDetailActivity, data: DoctorAboutResponse.DoctorAboutData, sourceType: Int, activityResult: Int) =
            activity.startSpecialistPayment(data, sourceType, activityResult)

        /**
         * openSpecialitySearch is already public; this wrapper only gives Java a static form that
         * takes the activity. The two payment wrappers are the way in to members that are private.
         */
        @JvmStatic
        fun openSpecialitySearch(activity: DoctorDetailActivity) = activity.openSpecialitySearch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity-result launchers must be registered before the activity reaches STARTED, so
        // every registration happens in onCreate.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onCallDialogDismiss()
            }

        // Starts each new instance with no call kind, which startVideoCall treats as a non-video
        // call.
        callType = ""

        // The layout is inflated and set before any later step touches binding.
        binding = DocumentsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadDoctorDetail {}
        }

        // Built here but registered only in onStart. Each dismiss call sits in its own try, so an
        // exception from closing the dialog never stops startVideoCall.
        connectionReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    callDialog?.apply {
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                startVideoCall()
            }
        }
        binding.consultText.setOnClickListener(DoctorDetailNavListener(this, 0))

        // A payment started by startPendingPayment comes back here; only RESULT_OK leads on to the
        // call.
        consultationLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                callType = "2"
                startRtmCall()
            }
        }

        binding.menuButton.setOnClickListener(DoctorDetailNavListener(this, 1))

        // Intent data is present only when the screen is opened from a link. In that case the
        // extras below are never read.
        val appLinkAction = intent
        appLinkAction.action
        val appLinkData: Uri? = appLinkAction.data

        if (appLinkData != null) {
            val doctorId = appLinkData.getQueryParameter("doctor_id")

            // getQueryParameter returns null when doctor_id is missing. The user is then sent
            // home, and finishAffinity closes this activity and those below it in the task.
            if (doctorId == null) {
                startActivity(Intent(this@DoctorDetailActivity, HomeActivity::class.java))
                finishAffinity()
            } else {
                // The link path skips bindDoctorInfo, so DoctorAboutHandler alone receives the
                // fetched details.
                showActivityLoading(this@DoctorDetailActivity, null, 0.8f)

                doctorViewModel.doctorsDetail(doctorId, app.userId)
                    .observe(this@DoctorDetailActivity) { DoctorAboutHandler(this).invoke(it) }
            }
        } else {
            // From API 33 the typed getParcelableExtra is used, below that the untyped one. Each
            // of the three extras falls back to an empty object when it is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                category2 =
                    intent?.getParcelableExtra("category", SpecialityMainCategory::class.java)
                        ?: SpecialityMainCategory()
            } else {
                category2 =
                    intent?.getParcelableExtra<SpecialityMainCategory>("category")
                        ?: SpecialityMainCategory()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                specialist =
                    intent?.getParcelableExtra("specialist", SpecialitiesData::class.java)
                        ?: SpecialitiesData()
            } else {
                specialist =
                    intent?.getParcelableExtra<SpecialitiesData>("specialist")
                        ?: SpecialitiesData()
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                doctor = intent?.getParcelableExtra("doctor", DoctorData::class.java)
                    ?: DoctorData()
            } else {
                doctor = intent?.getParcelableExtra<DoctorData>("doctor") ?: DoctorData()
            }

            fromPendingConsultation = intent.getBooleanExtra("fromPendingConsultation", false)
            // Starts the detail request; its callback also handles the pending consultation.
            bindDoctorInfo()
            Logger2.tree.debug(specialist.toString())

        }

        // Observers registered with this activity as lifecycle owner receive values only once the
        // activity is started. The callback from bindDoctorInfo therefore cannot read
        // pendingConsultation before it is assigned below. The !! throws if the flag is true but
        // the extra is missing.
        if (fromPendingConsultation) {
            pendingConsultation =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "pendingConsultationData",
                        QuickAction::class.java
                    )!!
                } else {
                    intent.getParcelableExtra<QuickAction>("pendingConsultationData")!!
                }

            // With nothing to pay and no session to join there is nothing to do. For example, an
            // amount of 0.0 with sessionId "" shows the message and finishes, while 0.0 with a
            // non-blank sessionId carries on.
            if (pendingConsultation.payableAmountDouble == 0.0 && pendingConsultation.extraData.sessionId.isBlank()) {
                showMessage(
                    this@DoctorDetailActivity,
                    getString(R.string.consultation_id_not_found),
                    true,
                    true
                )

                finish()

            }
        }


    }

    override fun onStart() {
        super.onStart()
        connectionReceiver?.also {
            // The action is built from packageName, so only this app's local broadcasts with that
            // action reach the receiver.
            LocalBroadcastManager.getInstance(this).registerReceiver(
                it, IntentFilter().apply {
                    addAction(packageName + ".INCOMING_CALL")
                })
        }
    }

    override fun onStop() {
        connectionReceiver?.also {
            // Unregistered before super.onStop, so no broadcast can start a call once the screen
            // is stopped.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        super.onStop()
    }

    fun startRtmCall() {

        // The call starts only after isMicrophoneAvailable runs its callback.
        val launchRtm = {
            Logger2.tree.debug("launchRtm:")
            isMicrophoneAvailable { startVideoCall() }
        }

        // An incomplete profile must first be completed in PersonDetailsDialog, prefilled from
        // app's profile values. Its callback ignores the seven values it is given and only
        // continues the call.
        if (!app.isProfileComplete()) {

            PersonDetailsDialog(
                this@DoctorDetailActivity,
                getString(R.string.profile_details),
                app.isSwitchedProfile,
                app.name2,
                app.birthDate2,
                app.gender2,
                app.profile.city,
                app.profile.street,
                app.extraNotes2
            ) { _, _, _, _, _, _, _ ->
                launchRtm()
            }.show()
        } else {
            launchRtm()
        }
    }

    // Asks for the draw-over-other-apps permission unless the user already denied it
    fun checkOverlayPermission(onAction: () -> Unit) {
        // Once a stored true flag is set, the prompt is skipped and onAction runs at once.
        val sharedPreferences = getSharedPreferences("AuthPrefs", MODE_PRIVATE)

        val drawOverAppPermission =
            sharedPreferences.getBoolean("draw_over_other_app_permission_denied", false)

        if (drawOverAppPermission) {
            onAction()
            return
        }

        // Below API 23 the overlay permission needs no runtime grant, so the action runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                // The intent opens the system settings page for this package's overlay permission.
                // It is handed to LaunchIntentClickListener together with onAction.
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")
                )

                buildAlertDialog(
                    message = getString(R.string.manage_draw_over_other_apps_permission),
                    positiveButton = getString(R.string.ok),
                    positiveListener = LaunchIntentClickListener(this, onAction, intent),
                    showNegativeButton = true,
                    negativeButton = getString(R.string.deny),
                    negativeListener = OverlayPermissionDeniedListener(this, onAction),
                )

            } else {
                onAction()
                // Cleared so that a later return through resultLauncher runs no leftover action.
                onCallDialogDismiss = {}
            }
        } else {

            onAction()
            onCallDialogDismiss = {}
        }

    }

    fun showCallDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
        try {
            // Both try blocks keep an exception from closing the old dialog from stopping the new
            // one being created.
            callDialog?.apply {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        callDialog = CallDialog(
            this@DoctorDetailActivity,
            glideRequests,
            { onConfirm() },
            { onCancel() }
        )
    }

    fun startVideoCall() {

        // The invitation state is cleared before the call screen opens.
        app.setInvitationState(App.InvitationState.ClearedInvitation)
        val intent = Intent(this@DoctorDetailActivity, IxrevioCallActivity::class.java)
        intent.putExtra("doctorAbout", doctorAbout)
        // True only for callType "1"; for example, "2" and "" both give false.
        intent.putExtra("is_video_call", callType == "1")
        // The result comes back to onActivityResult under 1086, which leads to the consultation
        // detail screen.
        startActivityForResult(intent, 1086)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Comes back with the picked category and an rcType, which defaults to 0. Session ids
            // are synced before routing, so routeConsultation sees any session booked within the
            // hour. With rcType 0, neither the 1084 nor the 1085 case matches, so "1" and "2"
            // types do nothing further.
            1091 -> {
                if (resultCode == RESULT_OK) {
                    val categoryId =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data?.getParcelableExtra(
                                "category",
                                SpecialityMainCategory::class.java
                            )
                                ?: SpecialityMainCategory()
                        } else {
                            data?.getParcelableExtra<SpecialityMainCategory>("category")
                                ?: SpecialityMainCategory()
                        }
                    category2 = categoryId
                    val type = data?.getIntExtra("rcType", 0) ?: 0
                    doctorAbout.syncSessionIds()
                    doctorAbout.routeConsultation(type)
                }
            }

            // A PayViaActivity result started with request code 1084 carries the updated
            // doctorAbout. It sets callType "2" and starts the call.
            1084 -> {
                if (resultCode == RESULT_OK) {
                    doctorAbout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getParcelableExtra(
                            "doctorAbout",
                            DoctorAboutResponse.DoctorAboutData::class.java
                        )
                            ?: DoctorAboutResponse.DoctorAboutData()
                    } else {
                        data?.getParcelableExtra<DoctorAboutResponse.DoctorAboutData>("doctorAbout")
                            ?: DoctorAboutResponse.DoctorAboutData()
                    }
                    callType = "2"
                    startRtmCall()
                }
            }

            // As for 1084, but it sets callType "1", so startVideoCall asks for video.
            1085 -> {
                if (resultCode == RESULT_OK) {
                    doctorAbout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getParcelableExtra(
                            "doctorAbout",
                            DoctorAboutResponse.DoctorAboutData::class.java
                        )
                            ?: DoctorAboutResponse.DoctorAboutData()
                    } else {
                        data?.getParcelableExtra<DoctorAboutResponse.DoctorAboutData>("doctorAbout")
                            ?: DoctorAboutResponse.DoctorAboutData()
                    }
                    callType = "1"
                    startRtmCall()
                }
            }

            1086, 1087 -> {
                if (resultCode == RESULT_OK) {
                    // A missing consultationId becomes "".
                    val uniqueId = data?.getStringExtra("consultationId") ?: ""

                    val intent2 = Intent(this, HomeActivity::class.java)

                    val intent = Intent(this, ConsultationDetailActivity::class.java)
                    intent.putExtra("consultationId", uniqueId)
                    intent.putExtra("promptRating", true)
                    // startActivities puts HomeActivity under the detail screen, so leaving the
                    // detail returns home. finishAffinity then closes this screen and those below
                    // it in the task.
                    startActivities(arrayOf(intent2, intent))
                    finishAffinity()
                }
            }

            else -> {
                // Any other code is only logged. This includes 455, from the article screens
                // opened by the timeline.
                Logger2.tree.debug("Unknown when condition found: $requestCode")
            }
        }
    }

    /**
     * Routes the consultation by specialist type: a pending session starts the call,
     * otherwise the payment flow is opened.
     */
    fun DoctorAboutResponse.DoctorAboutData.routeConsultation(
        paymentType: Int,
    ) {
        Logger2.tree.debug(this.toString())

        // A type of "0" takes the type and price from a known category, then syncs again. For
        // example, a category whose getIdStr() is "1" with price 50 gives specialistType "1" and
        // doctorPrice 50.
        if (category2.getIdStr().isNotEmpty() && specialistType == "0") {
            specialistType = category2.getIdStr()
            doctorPrice = category2.price
            syncSessionIds()
        }

        Logger2.tree.debug("data_dda: $specialityPrices")

        // "2" checks the generalist session and "1" the specialist one. An empty pending session
        // id leads to payment; otherwise the call starts at once.
        when (specialistType) {
            "2" -> {
                if (pendingSession.generalist.sessionId.isEmpty()) {

                    // The category and specialist picked on earlier screens are copied into the
                    // data sent to PayViaActivity.
                    if (category2.name.isNotEmpty()) {
                        doctorType = category2.name
                        mainCategoryId = category2.getIdStr()
                    }

                    if (this@DoctorDetailActivity.specialist.name.isNotEmpty()) {
                        specialityId = this@DoctorDetailActivity.specialist.id
                    }

                    // When showFamilyDoctors is set, a confirmation sheet comes first. Its tag and
                    // amount come from the activity's doctorAbout; for example, doctorPrice 30
                    // with currency code EUR shows "30 EUR".
                    if (this@DoctorDetailActivity.doctorAbout.showFamilyDoctors) {
                        val tag = this@DoctorDetailActivity.doctorAbout.id.toString()
                        val paymentAmount =
                            "${this@DoctorDetailActivity.doctorAbout.doctorPrice} ${app.profile.currencyCode}"

                        val paymentFragment = PaymentFragment()
                        paymentFragment.arguments = Bundle().apply {
                            putString("payment_amount", paymentAmount)
                        }
                        // Cancelling sends the user to pick another doctor in the same category.
                        // Confirming logs the attempt and then opens payment.
                        paymentFragment.onCancel = {
                            openSpecialitySearch()
                        }
                        paymentFragment.onConfirm = {
                            logConsultationAttempt()
                            when (paymentType) {
                                // The request code equals paymentType, so the payment result
                                // returns to the matching 1084 or 1085 branch of onActivityResult.
                                // 1084 sends sourceType 2 and 1085 sends sourceType 1.
                                1084 -> startNonFamilyPayment(this, 2, 1084)
                                1085 -> startNonFamilyPayment(this, 1, 1085)
                            }
                        }
                        paymentFragment.show(
                            supportFragmentManager,
                            tag + "_calling_non_family_doctor"
                        )
                    } else {
                        // Without the sheet, payment opens at once with the same code mapping.
                        when (paymentType) {
                            1084 -> {
                                startNonFamilyPayment(this, 2, 1084)
                            }

                            1085 -> {
                                startNonFamilyPayment(this, 1, 1085)
                            }
                        }

                    }
                } else {
                    // A session is already pending, so no payment is taken. The call kind follows
                    // paymentType: 1084 gives "2" and 1085 gives "1".
                    when (paymentType) {
                        1084 -> {
                            callType = "2"
                            startRtmCall()
                        }

                        1085 -> {
                            callType = "1"
                            startRtmCall()
                        }
                    }
                }

            }

            "1" -> {
                // Same flow as the "2" branch, except that payment goes through
                // startSpecialistPayment, which sends isSpecialist true.
                if (pendingSession.specialist.sessionId.isEmpty()) {

                    if (category2.name.isNotEmpty()) {
                        doctorType = category2.name
                        mainCategoryId = category2.getIdStr()
                    }

                    if (this@DoctorDetailActivity.specialist.name.isNotEmpty()) {
                        specialityId = this@DoctorDetailActivity.specialist.id
                    }

                    if (this@DoctorDetailActivity.doctorAbout.showFamilyDoctors) {
                        val tag = this@DoctorDetailActivity.doctorAbout.id.toString()
                        val paymentAmount =
                            "${this@DoctorDetailActivity.doctorAbout.doctorPrice} ${app.profile.currencyCode}"

                        val paymentFragment = PaymentFragment()
                        paymentFragment.arguments = Bundle().apply {
                            putString("payment_amount", paymentAmount)
                        }
                        paymentFragment.onCancel = {
                            openSpecialitySearch()
                        }
                        paymentFragment.onConfirm = {
                            logConsultationAttempt()
                            when (paymentType) {
                                1084 -> startSpecialistPayment(this, 2, 1084)
                                1085 -> startSpecialistPayment(this, 1, 1085)
                            }
                        }
                        paymentFragment.show(
                            supportFragmentManager,
                            tag + "_calling_non_family_doctor"
                        )


                    } else {
                        when (paymentType) {
                            1084 -> {
                                startSpecialistPayment(this, 2, 1084)
                            }

                            1085 -> {
                                startSpecialistPayment(this, 1, 1085)
                            }
                        }
                    }

                } else {
                    when (paymentType) {
                        1084 -> {
                            callType = "2"
                            startRtmCall()
                        }

                        1085 -> {
                            callType = "1"
                            startRtmCall()
                        }
                    }
                }

            }

            else -> {
                // For any other type, a doctor with more than one speciality gets a picker. With
                // one speciality or none, the log line is all that happens.
                Logger2.tree.debug("Unknown when condition found: $specialistType")

                if (this.specialities.isNotEmpty() && this.specialities.size > 1) {
                    // The doctor has several specialities, so the user picks one first
                    val dialogBinding = DialogSpecialtyBinding.inflate(layoutInflater)

                    val dialog = AlertDialog.Builder(
                        this@DoctorDetailActivity, R.style.roundedDialog
                    ).setView(dialogBinding.root).create()

                    dialogBinding.titleTv.text =
                        getString(R.string.doctor_specialties, this@DoctorDetailActivity.doctor.name)

                    // The click lambda needs a name for the receiver. Picking a row closes the
                    // dialog, makes the type "1" with that speciality's name and routes again, so
                    // the second pass takes the "1" branch.
                    val data1 = this
                    dialogBinding.recyclerView.adapter = SpecialtyPricesAdapter(
                        this.specialityPrices
                    ) { specialty ->
                        dialog.dismiss()
                        data1.specialistType = "1"
                        data1.doctorType = specialty.name
                        data1.routeConsultation(paymentType)
                    }

                    dialog.show()
                    // Routing continues in the picker's click callback.
                    return
                }
            }
        }

    }

    // Copies a session booked within the last hour into the pending session
    fun DoctorAboutResponse.DoctorAboutData.syncSessionIds() {
        // Only types "1" and "2" are synced; any other type leaves pendingSession unchanged.
        when (specialistType) {
            "2" -> {
                // A blank booked id never overwrites the pending generalist id.
                if (!callIn1Hour.generalist.sessionId.isBlank()) {
                    pendingSession.generalist.sessionId = callIn1Hour.generalist.sessionId
                }
            }

            "1" -> {
                // The specialist session is reused only when it was booked for the same
                // speciality. For example, specialist.id 7 with a booked categoryId of 7 copies
                // the id, while a categoryId of 9 leaves the pending id as it was.
                if (!callIn1Hour.specialist.sessionId.isBlank()
                    && this@DoctorDetailActivity.specialist.id == callIn1Hour.specialist.categoryId
                ) {
                    pendingSession.specialist.sessionId = callIn1Hour.specialist.sessionId
                }
            }
        }
    }

    /**
     * Lists each speciality's name. A row tap passes that speciality to onSpecialtyClick, which in
     * routeConsultation closes the dialog and routes again.
     */
    class SpecialtyPricesAdapter(
        private val specialties: ArrayList<DoctorAboutResponse.SpecialtyPrices>,
        val onSpecialtyClick: (DoctorAboutResponse.SpecialtyPrices) -> Unit

    ) : RecyclerView.Adapter<SpecialtyPricesAdapter.SpecialtyViewHolder>() {
        inner class SpecialtyViewHolder(
            val binding: ItemSpecialityPricesBinding
        ) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = specialties.size

        override fun onBindViewHolder(holder: SpecialtyViewHolder, position: Int) {
            val specialty = specialties[position]

            holder.binding.specialityTv.text = specialty.name

            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            holder.binding.root.setOnClickListener {
                onSpecialtyClick(specialty)
            }

        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): SpecialtyViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSpecialityPricesBinding.inflate(inflater, parent, false)
            return SpecialtyViewHolder(binding)
        }
    }

    /**
     * Logs a consultation_attempts analytics event with the doctor's id and name. It is called
     * only from the confirmation sheet's confirm action.
     */
    fun logConsultationAttempt() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("doctor_id", doctorAbout.id.toString())
        bundle.putString("doctor_name", doctorAbout.name)
        firebaseAnalytics.logEvent("consultation_attempts", bundle)
    }

    /**
     * Opens payment with isSpecialist false. activityResult is the request code the result returns
     * under.
     */
    private fun startNonFamilyPayment(
        data: DoctorAboutResponse.DoctorAboutData, sourceType: Int, activityResult: Int
    ) {
        startActivityForResult(
            Intent(this, PayViaActivity::class.java).also {
                it.putExtra("doctorAbout", data)
                it.putExtra("isSpecialist", false)
                it.putExtra("sourceType", sourceType)
            }, activityResult
        )

    }


    /**
     * The same as startNonFamilyPayment except that isSpecialist is true.
     */
    private fun startSpecialistPayment(
        data: DoctorAboutResponse.DoctorAboutData, sourceType: Int, activityResult: Int
    ) {
        startActivityForResult(
            Intent(this@DoctorDetailActivity, PayViaActivity::class.java).also {
                it.putExtra("doctorAbout", data)
                it.putExtra("sourceType", sourceType)
                it.putExtra("isSpecialist", true)
            }, activityResult
        )
    }

    /**
     * Each row is one schedule entry holding its own vertical list of that entry's dayTimes().
     */
    class ScheduleAdapter(private val schedules: ArrayList<ScheduleResponse.ScheduleData>) :
        RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {
        override fun getItemCount(): Int = schedules.size

        override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
            val schedule = schedules[position]

            // A new layout manager and inner adapter are made on every bind, so a recycled row
            // never shows the previous entry's times.
            holder.binding.timeSlotsRecyclerView.run {
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.VERTICAL, false
                )
                setHasFixedSize(true)
                adapter = DayTimesAdapter(schedule.dayTimes())
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): ScheduleViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = TimeSlotsRecyclerviewBinding.inflate(inflater, parent, false)
            return ScheduleViewHolder(binding)
        }

        /**
         * Position 0 becomes a header (view type 1) and every later position a time row (type 2).
         * For example, ["Mon", "09:00", "10:00"] shows "Mon" as the header and two time rows.
         */
        class DayTimesAdapter(
            private val dayTimes: List<String>
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun getItemCount(): Int {
                return dayTimes.size
            }

            override fun getItemViewType(position: Int): Int {
                super.getItemViewType(position)

                return if (position == 0) {
                    1
                } else {
                    2
                }
            }

            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder, position: Int
            ) {

                val dayTime = dayTimes[position]
                // The holder class was chosen by onCreateViewHolder from the view type, so the
                // match also picks the binding to fill.
                when (holder) {
                    is HeaderViewHolder -> {
                        holder.binding.title.text = dayTime
                    }

                    is DayTimeViewHolder -> {
                        holder.binding.secondText.text = dayTime
                    }

                    else -> {}

                }

            }

            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)

                // Only view type 1 inflates the header layout; any other value gets the two-text
                // row.
                return if (viewType == 1) {
                    HeaderViewHolder(
                        HeaderLabelBinding.inflate(
                            inflater, parent, false
                        )
                    )


                } else {
                    DayTimeViewHolder(
                        DoubledTextBinding.inflate(
                            inflater, parent, false
                        )
                    )

                }
            }

            inner class DayTimeViewHolder(val binding: DoubledTextBinding) :
                RecyclerView.ViewHolder(binding.root)

            inner class HeaderViewHolder(val binding: HeaderLabelBinding) :
                RecyclerView.ViewHolder(binding.root)

        }

        inner class ScheduleViewHolder(val binding: TimeSlotsRecyclerviewBinding) :
            RecyclerView.ViewHolder(
                binding.root
            )

    }

    /**
     * Fetches the full details, fills every detail view from them, stores them in doctorAbout and
     * then calls onLoaded. bindDoctorInfo and pull-to-refresh call it, and an activity result
     * registered in onCreate does too.
     */
    fun loadDoctorDetail(onLoaded: () -> Unit) {

        val onDetailsLoaded = { data1: DoctorAboutResponse.DoctorAboutData ->
            binding.policyText.visibility =
                if (!data1.licenseNumber.isNullOrBlank()) View.VISIBLE else View.GONE
            val license = getString(R.string.lbl_policy) + " " + data1.licenseNumber
            binding.policyText.text = license

            binding.swipeRefresh.isRefreshing = false

            Logger2.tree.debug("lang: ${data1.languages}")

            val languages = data1.languages
            if (languages.isEmpty()) {
                binding.detailsLayout.visibility = View.GONE
            } else {
                // Languages are shown one label per line. An empty list hides the whole details
                // block instead.
                binding.nameText.text = languages.joinToString("\n") { language -> language.label }
            }

            val about = data1.about
            if (about != null) {
                // A null about leaves actionsLayout as it was; an empty one hides it.
                if (about.isNotEmpty()) {
                    binding.actionsLayout.visibility = View.VISIBLE
                } else {
                    binding.actionsLayout.visibility = View.GONE
                }
            }

            binding.dateText.post {
                // Posted, so the text is set on the view's next message-queue turn rather than at
                // once.
                binding.dateText.text = data1.about
            }

            binding.noteText.post {
                // extraNotes is parsed as HTML in compact mode, so tags are rendered instead of
                // shown as text.
                binding.noteText.text =
                    HtmlCompat.fromHtml(data1.extraNotes, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

            binding.priceText.post {
                // Shown as price, a space, then the profile's currency code, for example "30 EUR".
                binding.priceText.text = "${data1.doctorPrice} ${app.profile.currencyCode}"
            }

            val hBuilder = StringBuilder()

            data1.hospitals.forEach {
                // Every hospital is followed by a comma, and the last comma is cut below. For
                // example, ["A", "B"] builds "A,B," and shows "A,B".
                hBuilder.append("$it,")
            }

            var hospitals = hBuilder.toString()

            if (hospitals.isNotEmpty()) {
                binding.actionsLayout.visibility = View.VISIBLE
                hospitals = hBuilder.substring(0, hBuilder.length - 1)

                // A list of blank names still trims to nothing. For example, [" "] gives " " and
                // shows the not-assigned text.
                if (hospitals.trim().isEmpty()) {
                    hospitals = getString(R.string.txt_not_assigned)
                }

                binding.ownerText.text = hospitals
            } else {
                binding.ownerText.text = getString(R.string.txt_not_assigned)
            }

            val addrBuilder = StringBuilder()
            val address = data1.address
            if (!address.isNullOrBlank()) {
                // Parts are joined only when present. For example, address "1 Main", city "X" and
                // zipcode "999" with no address2 give "1 Main, X - 999".
                addrBuilder.append(address).append(',')
            }
            val address2 = data1.address2
            if (!address2.isNullOrBlank()) {
                addrBuilder.append(' ').append(address2).append(',')
            }
            val city = data1.city
            if (!city.isNullOrBlank()) {
                addrBuilder.append(' ').append(city)
            }
            val zipcode = data1.zipcode
            if (!zipcode.isNullOrBlank()) {
                addrBuilder.append(" - ").append(zipcode)
            }

            val addr = addrBuilder.toString()

            binding.amountText.post {
                binding.amountText.text = addr
            }

            val root = data1.latLng
            if (root.latitude == 0.0 || root.longitude == 0.0) {
                // A coordinate of exactly 0.0 on either axis is treated as no location, and the
                // map entry is hidden.
                binding.titleText.visibility = View.GONE
            } else {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.setOnClickListener {
                    // Opens a geo: URI at the coordinates, with the encoded address as its query.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("geo:${root.latitude},${root.longitude}?q=${Uri.encode(addr)}")
                        )
                    )
                }
            }

            binding.contractsList.adapter = ScheduleAdapter(data1.schedule)

            binding.emptyStateLayout.visibility =
                if (data1.schedule.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            doctorAbout = data1

            if (category2.name.isEmpty()) {
                // Filled only when the screen has no category name yet. A non-numeric
                // specialistType gives id 0; for example, "1" gives id 1 and the specialist label.
                category2.id = data1.specialistType.toIntOrNull() ?: 0
                category2.name = when (data1.specialistType) {
                    "2" -> getString(R.string.lbl_general)
                    "1" -> getString(R.string.lbl_specialist)
                    else -> ""
                }

                category2.price = data1.doctorPrice
            }

            glideRequests.load(data1.profileImage).dontAnimate()
                .placeholder(R.drawable.avatar_doctor)
                .addListener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hides the progress bar. Returning true tells Glide that the listener has
                        // handled the failure.
                        binding.downloadBar.visibility = View.GONE
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.downloadBar.visibility = View.GONE
                        binding.avatarImage.setImageDrawable(resource)
                        // Returning true makes Glide skip setting the target, so the drawable is
                        // set here by hand.
                        return true
                    }
                }).error(R.drawable.ic_request_5).into(binding.avatarImage)

            updateOnlineStatus(data1.onlineStatus)

            binding.referenceText.text = data1.name
            val catString = data1.categories(getString(R.string.lbl_general))
            binding.codeText.text = catString

            val ratings = data1.ratingsStr()
            val reviews = data1.reviews

            if ((ratings.toDoubleOrNull() ?: 0.0) <= 0.0 || reviews <= 0) {
                // The ratings card is hidden when the rating is not a number, is 0 or less, or
                // there are no reviews. For example, "4.5" with 0 reviews stays hidden.
                binding.uploadCard.visibility = View.GONE
            } else {
                binding.uploadCard.visibility = View.VISIBLE
            }

            binding.uploadCard.setOnClickListener(ViewClickDispatcher(this@DoctorDetailActivity, 12))

            if (data1.isUserFollowingDoctor == "0") {

                // "0" shows the follow state. Any other value shows the following state and
                // disables the row, so the follow cannot be sent again.
                binding.backIcon.setImageResource(R.drawable.following_icon)
                binding.buttonRow.setBackgroundResource(R.drawable.rectangle16)

                val text = getString(R.string.lbl_follow)
                binding.subtitleText.text = text
                binding.subtitleText.setTextColor(
                    ContextCompat.getColor(
                        this@DoctorDetailActivity, R.color.color_authentication
                    )
                )

            } else {

                binding.buttonRow.isEnabled = false
                binding.backIcon.setImageResource(R.drawable.tick_mark_circular)
                binding.buttonRow.setBackgroundResource(R.drawable.rectangle16)


                val text = getString(R.string.lbl_following)
                binding.subtitleText.text = text
                binding.subtitleText.setTextColor(
                    ContextCompat.getColor(
                        this@DoctorDetailActivity, R.color.color_authentication
                    )
                )
            }


            binding.labelText.text = data1.subscriberCountStr()

            binding.typeText.text = ratings

            binding.rippleButton.visibility = if (data1.articleCount == 0) {
                // The ripple is hidden for a doctor with no articles.
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.extraText.setOnClickListener(ClickListener(3, this@DoctorDetailActivity, data1))
            binding.avatarImage.setOnClickListener {
                // A tap while a doctor is loading is dropped rather than queued.
                if (isLoadingDoctor) {
                    return@setOnClickListener
                }

                bookNow(data1)
            }

            onLoaded()
        }

        // When the swipe spinner is already showing, no second loader opens.
        if (!binding.swipeRefresh.isRefreshing) showActivityLoading(this)

        doctorViewModel.doctorsDetail(doctor.id.toString(), app.userId)
            .observe(this@DoctorDetailActivity) { DoctorInfoHandler(this, onDetailsLoaded).invoke(it) }

    }

    /**
     * The follow's progress (DispatchClickListener kind 13): the follow row, already switched to
     * its following state and disabled, is all that shows while the request runs. No loading
     * dialog opens, as DoctorFollowHandler closes none.
     */
    fun showProgress() = Unit

    fun bookNow(data1: DoctorAboutResponse.DoctorAboutData) {
        // An onlineStatus of 1 does not start a call. It opens the call dialog, whose confirm
        // action searches for another doctor in the category.
        if (data1.onlineStatus == 1) {
            showCallDialog({ openSpecialitySearch() }, {})
            callDialog?.notifyIcon()
            return
        }

        // A refused camera or microphone permission only shows a message. A granted one still has
        // to pass the overlay check before the call starts.
        getCameraAndMicPermission {
            if (it) {
                checkOverlayPermission {
                    startRtmCall()
                }
            } else {
                showMessage(
                    this@DoctorDetailActivity,
                    getString(R.string.permission_denied),
                    true,
                    true
                )
            }
        }

    }

    fun openSpecialitySearch() {
        // Fills category2 from the loaded type when its id string is empty. For example,
        // specialistType "2" gives id 2, the general label and the doctor's price.
        if (category2.getIdStr().isEmpty()) {
            category2.id = doctorAbout.specialistType.toIntOrNull() ?: 0
            category2.name = when (doctorAbout.specialistType) {
                "2" -> getString(R.string.lbl_general)

                "1" -> getString(R.string.lbl_specialist)

                else -> ""
            }
            category2.price = doctorAbout.doctorPrice
        }
        // "2" searches the category alone, while "1" also passes the specialist. Any other id is
        // only logged.
        when (category2.getIdStr()) {

            "2" -> {
                val intent = Intent(this, SearchDoctorActivity::class.java)
                intent.putExtra("category", category2)
                intent.putExtra("isAvailable", "2")
                intent.putExtra("put_another", true)
                startActivity(intent)
            }

            "1" -> {
                val intent = Intent(this, SearchDoctorActivity::class.java)
                intent.putExtra("category", category2)
                intent.putExtra("specialist", specialist)
                intent.putExtra("isAvailable", "2")
                intent.putExtra("put_another", true)
                startActivity(intent)
            }

            else -> {
                Logger2.tree.debug("Unknown when condition found: ${category2.getIdStr()}")
            }
        }
    }

    fun updateOnlineStatus(onlineStatusCall: Int) {
        // With a blank status color nothing here runs, and the status views keep their previous
        // state.
        if (doctorAbout.statusColor.isNotBlank()) {

            val statusColor = doctorAbout.statusColor
            binding.closeIcon.imageTintList =
                ColorStateList.valueOf(
                    Color.parseColor(if (statusColor.isBlank()) "#00000000" else statusColor)
                )

            when (onlineStatusCall) {
                // Status 0 shows the icon and drops any footer click.
                0 -> {
                    binding.closeIcon.visibility = View.VISIBLE
                    binding.statusText.visibility = View.GONE
                    binding.footerLayout.setOnClickListener(null)
                }

                // Status 1 uses the offline-call background and stops the ripple; a footer tap
                // books.
                1 -> {

                    binding.statusText.visibility = View.GONE
                    binding.rippleButton.stopAnimation()
                    binding.closeIcon.visibility = View.VISIBLE

                    binding.footerLayout.setBackgroundResource(R.color.color_offline_call)
                    binding.footerLayout.setOnClickListener(null)
                    binding.footerLayout.setOnClickListener {
                        bookNow(doctorAbout)
                    }
                }

                // Status 2 starts the ripple; a footer tap books.
                2 -> {
                    binding.closeIcon.visibility = View.VISIBLE
                    binding.rippleButton.startAnimation()

                    binding.footerLayout.setOnClickListener {
                        bookNow(doctorAbout)

                    }
                }

                else -> {
                    // Any other status starts the family-member load and stops the ripple. Its
                    // footer tap only shows the icon.
                    showLoadingState(doctorAbout)
                    binding.statusText.visibility = View.GONE
                    binding.rippleButton.stopAnimation()
                    binding.footerLayout.setOnClickListener(null)
                    binding.footerLayout.setOnClickListener {
                        binding.closeIcon.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    fun showLoadingState(data: DoctorAboutResponse.DoctorAboutData) {

        binding.footerLayout.setBackgroundResource(R.drawable.rectangle31)
        binding.loadingBar.visibility = View.VISIBLE
        // INVISIBLE keeps the toolbar's space in the layout, unlike GONE.
        binding.toolbarLayout.visibility = View.INVISIBLE

        // Cleared so that the family-member result does not add to an earlier list.
        patients.clear()

        // The family-member result goes to FamilyListHandler together with the doctor data passed
        // in.
        consultationViewModel.getFamilyMembers(1, "").observe(
            this@DoctorDetailActivity,
            Observer { FamilyListHandler(this@DoctorDetailActivity, data).invoke(it) }
        )
    }

    fun startPendingPayment() {
        Logger2.tree.debug("doctorAbout: $doctorAbout")
        Logger2.tree.debug("doctor: $doctor")

        // Every value comes from the pending consultation's extra data instead of the loaded
        // doctor.
        val payableAmount = pendingConsultation.extraData.payableAmount
        val categoryId = pendingConsultation.extraData.categoryId
        val specialityId = pendingConsultation.extraData.specialityId
        // A value other than "2" or "1" also gets the general label.
        val doctorType = when (pendingConsultation.extraData.specialityId) {
            "2" -> getString(R.string.lbl_general)
            "1" -> getString(R.string.lbl_specialist)
            else -> getString(R.string.lbl_general)
        }

        // copy leaves doctorAbout itself unchanged; only the payment intent carries the pending
        // amount and ids.
        val data = doctorAbout.copy(
            doctorPrice = payableAmount,
            doctorType = doctorType,
            specialityId = specialityId,
            mainCategoryId = categoryId
        )

        // The result returns through consultationLauncher, where RESULT_OK starts a non-video
        // call.
        consultationLauncher?.launch(
            Intent(this, PayViaActivity::class.java).apply {
                putExtra("doctorAbout", data)
                putExtra("isSpecialist", false)
                putExtra("sourceType", 1)
                putExtra("isPendingSessionPayment", true)
                putExtra("insurance_claim_id", pendingConsultation.extraData.id)
            }
        )
    }

    fun bindDoctorInfo() {

        // Shows the list entry's photo, name, categories and rating at once, before the full
        // details arrive.
        glideRequests.load(doctor.profileImage).dontAnimate().addListener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean
            ): Boolean {
                binding.downloadBar.visibility = View.GONE
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                binding.downloadBar.visibility = View.GONE
                binding.avatarImage.setImageDrawable(resource)
                return true
            }
        }).placeholder(R.drawable.avatar_doctor).into(binding.avatarImage)

        binding.pendingCardLayout.setBackgroundResource(R.drawable.rectangle_15)
        // Uses the list entry's status first. doctorAbout is still the empty default here, so its
        // status color is blank until the details load.
        updateOnlineStatus(doctor.onlineStatus)

        binding.referenceText.text = doctor.name

        val catString = doctor.categories(getString(R.string.lbl_general))
        binding.codeText.text = catString

        val ratings = doctor.ratingsStr()
        val reviews = doctor.reviews
        binding.typeText.text = ratings

        binding.cardBackground.setBackgroundResource(R.drawable.circle_oval)

        loadDoctorDetail {

            if (fromPendingConsultation) {
                // Runs only after the first load, so doctorAbout holds real data. "approved" with
                // an amount of 0.0 books straight away using the pending session id; any other
                // amount opens payment first.
                when (pendingConsultation.extraData.status) {
                    "approved" -> {
                        if (pendingConsultation.payableAmountDouble == 0.0) {
                            doctorAbout.pendingSessionId =
                                pendingConsultation.extraData.sessionId
                            bookNow(doctorAbout)
                        } else {
                            startPendingPayment()

                        }

                    }

                    "complete", "booked" -> {
                        // "complete" and "booked" need a session id. A blank one shows a message
                        // and nothing is booked.
                        if (pendingConsultation.extraData.sessionId.isBlank()) {

                            showMessage(
                                this@DoctorDetailActivity,
                                getString(R.string.session_id_not_found),
                                true,
                                true
                            )


                        } else {
                            doctorAbout.pendingSessionId =
                                pendingConsultation.extraData.sessionId

                            bookNow(doctorAbout)
                        }
                    }

                    else -> {
                        // Any other status only shows that the consultation is not available now.
                        showMessage(
                            this@DoctorDetailActivity,
                            getString(R.string.consultation_is_not_available_at_this_time),
                            true,
                            true
                        )
                    }
                }
            }
        }

        // Kind 13 is the follow action.
        binding.buttonRow.setOnClickListener(DispatchClickListener(this, 13))

        binding.actionRow.setOnClickListener {
            onBackPressed()
        }

        // The refresh passes an empty callback, so a refresh never repeats the
        // pending-consultation handling.
        binding.swipeRefresh.setOnRefreshListener {
            loadDoctorDetail {}
        }

        adapter = TimelineAdapter(true) { event ->
            when (event) {
                is TimelineEvent.PostClicked -> {
                    val intent = Intent(
                        this@DoctorDetailActivity,
                        ArticleDetailActivity::class.java
                    ).putExtra("item", event.model)
                    // The article opens under request code 455, whose result onActivityResult only
                    // logs.
                    startActivityForResult(intent, 455)
                }

                is TimelineEvent.ShareRequested -> {
                    val intent = Intent(
                        this@DoctorDetailActivity,
                        ArticleDetailActivity::class.java
                    ).putExtra("item", event.model)
                        .putExtra("comment", true)
                    // Also opens the article, with the comment flag set.
                    startActivityForResult(intent, 455)
                }

                is TimelineEvent.ImageClicked -> {
                    // The like is sent with the event's label. ArticleLikeHandler receives the
                    // row's listener, position, model and count to apply the result.
                    doctorViewModel.registerArticleLike(
                        event.model.id.toString(), app.userId, event.label
                    ).observe(
                        this@DoctorDetailActivity,
                        Observer {
                            ArticleLikeHandler(
                                event.listener,
                                event.position,
                                event.model,
                                event.count,
                                this@DoctorDetailActivity
                            ).invoke(it)
                        }
                    )

                }

                is TimelineEvent.DeleteRequested -> {
                    val model = event.model
                    // The share description is the article content with its HTML removed, cut to
                    // the first 100 characters.
                    val shareText = HtmlCompat.fromHtml(
                        model.content, HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString().take(100)
                    val id = model.id
                    val uri =
                        Uri.parse("https://www.health.example/en/articles-details/$id?articleId=$id")

                    showActivityLoading(this@DoctorDetailActivity)

                    // Builds a dynamic link for the article with title and description social
                    // tags, then asks for the short form.
                    Firebase.dynamicLinks.dynamicLink {
                        link = uri
                        domainUriPrefix = getString(R.string.dynamic_link_domain_prefix)
                        socialMetaTagParameters {
                            title = model.title
                            description = shareText
                        }
                        // The short link is shared, and the loader dismissed, by DoctorDetailShareListener.
                        buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                            .addOnCompleteListener(DoctorDetailShareListener(this@DoctorDetailActivity))
                    }

                }

                is TimelineEvent.ToggleTitleTranslation -> {
                    // After the title is translated, every row is redrawn, because the changed row
                    // is not tracked.
                    translateContent(event.model.title) {
                        adapter.notifyDataSetChanged()
                    }

                }

                else -> {}

            }

        }

        // The adapter is given the shared timelineList.
        adapter.submitList(timelineList)

        binding.recyclerView.adapter = adapter

        // The progress bar shows and the list stays hidden while the article request runs.
        binding.uploadBar.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE

        // The article result for this doctor's id goes to TimelineResultHandler.
        doctorViewModel.doctorsArticle(doctor.id, app.userId)
            .observe(this@DoctorDetailActivity) { TimelineResultHandler(this).invoke(it) }
    }

}
