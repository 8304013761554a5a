package com.ixrevio.ui.consultationHistory.consultationDetail

import com.bumptech.glide.Glide
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.callback.CallbackDispatcher as TabTitles
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.consultation.labs.BrivaLixFragment
import app.prescription.list.PrescriptionListFragment
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.Doctor
import consultation.notes.ui.ConsultationNotesFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import app.callbacks2.BaseActivity
import app.choice.ChoiceBottomSheetFragment
import app.choice.ChoiceState
import app.consultation.detail.ConsultationClickListener
import app.consultation.detail.ConsultationDetailHandler
import app.consultation.detail.ConsultationDetailsCoroutine
import app.consultation.detail.DetailsLoadedCallback
import app.consultation.list.ActionClickListener2
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.ixrevioApiCall
import app.support.showMessage
import app.ui.binding.ConsultationDetailBinding
import com.ixrevio.R
import com.ixrevio.call.videoCall.IxrevioCallActivity
import com.ixrevio.entities.DoctorAboutResponse.DoctorAboutData
import com.ixrevio.entities.OpenConsultationResponse.Paging.ConsultationData
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.OutcomeOption
import com.ixrevio.ui.RateReviewActivity
import com.ixrevio.ui.insurance.myInsuranceClaims.MyInsuranceClaimActivity
import com.ixrevio.ui.settings.ContactUsActivity
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One consultation: the doctor, the session, the chat with its unread count, a call to the doctor
 * while the consultation is open, rating once it is closed, and its outcome while it has outcome
 * options (ActionClickListener2 kind 1). It is opened with the consultation
 * (extra item, consultationDetail or consultation) or only its id (extra consultationId, from a
 * call's end or a notification) and always loads the current state from api/consultation_details.
 * With promptRating the rating screen follows.
 */
class ConsultationDetailActivity : BaseActivity() {

    lateinit var binding: ConsultationDetailBinding

    lateinit var consultationData: ConsultationData

    @JvmField
    var chatKey = ""

    @JvmField
    var isClosed = false

    /** The prefix of the fragment tags this screen shows its sheets under. */
    @JvmField
    var tag = "ConsultationDetailActivity"

    /** A consultation document is being downloaded (FileDownloadCallback clears it). */
    @JvmField
    var downloading = false

    private var consultationId = ""
    private var promptRating = false

    /** The choice sheet's answer: the insurance claim (first card) or help with this consultation. */
    class OptionClickHandler(private val activity: ConsultationDetailActivity) : Lambda<Unit>(1), (ChoiceState) -> Unit {
        override fun invoke(choice: ChoiceState) {
            val target = if (choice is ChoiceState.Idle) MyInsuranceClaimActivity::class.java else ContactUsActivity::class.java
            activity.startActivity(Intent(activity, target).putExtra("consultationId", activity.consultationId))
        }
    }

    /** The outcome the patient picked in the survey sheet goes to the server. */
    class SurveyOptionHandler(private val activity: ConsultationDetailActivity) : Lambda<Unit>(1), (OutcomeOption) -> Unit {
        override fun invoke(option: OutcomeOption) {
            activity.lifecycleScope.launch {
                try {
                    val response = ApiClient.getApiService()
                        .submitConsultationOutcome(activity.consultationId, option.value, activity.app.patientId2)
                    showMessage(activity, response.body()?.message ?: response.message(), !response.isSuccessful, false)
                } catch (e: Exception) {
                    Timber.e(e)
                    showMessage(activity, e.message, true, false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConsultationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val passed = consultationExtra("item") ?: consultationExtra("consultationDetail") ?: consultationExtra("consultation")
        if (passed != null) consultationData = passed
        consultationId = intent.getStringExtra("consultationId")?.takeIf { it.isNotBlank() }
            ?: passed?.id?.toString().orEmpty()
        isClosed = intent.getBooleanExtra("isClosed", intent.getBooleanExtra("closed", false))
        chatKey = intent.getStringExtra("chatKey").orEmpty()
        promptRating = intent.getBooleanExtra("promptRating", false)

        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.chatButton.setOnClickListener(ConsultationClickListener(this, intent.getIntExtra("position", 0)))
        binding.optionsButton.setOnClickListener { showOptions() }
        binding.callButton.setOnClickListener { callDoctor() }
        binding.rateButton.setOnClickListener { openRating() }
        if (passed != null) showConsultation()
        loadConsultation()
    }

    private fun consultationExtra(key: String): ConsultationData? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(key, ConsultationData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(key)
        }

    /** Fetches the consultation; ConsultationDetailHandler stores it and the screen shows it. */
    fun loadConsultation() {
        if (consultationId.isBlank()) {
            binding.progressLayout.visibility = View.GONE
            return
        }
        binding.progressLayout.visibility = View.VISIBLE
        val handler = ConsultationDetailHandler(this, DetailsLoadedCallback { showConsultation() })
        liveData {
            ixrevioApiCall(this) { ConsultationDetailsCoroutine(app.patientId2, consultationId) }
        }.observe(this) { result: ApiResult<*> ->
            binding.progressLayout.visibility = View.GONE
            handler.invoke(result)
        }
    }

    /**
     * The consultation's parts, one page each, under the tabs that app.callback.CallbackDispatcher
     * kind 2 names: its notes, its prescriptions and its lab orders (the fragments' "ArgData",
     * "ArgDoctor" and "ArgClosed" arguments), made once from the consultation as first shown.
     */
    private fun showParts(data: ConsultationData) {
        val doctor = Doctor(data.doctorData.id, data.doctorData.name, data.doctorData.profileImage)
        val closed: Byte = if (isClosed) 1 else 0
        val pages = listOf(ConsultationNotesFragment(), PrescriptionListFragment(), BrivaLixFragment())
        pages.forEach {
            it.arguments = Bundle().apply {
                putParcelable("ArgData", data)
                putParcelable("ArgDoctor", doctor)
                putByte("ArgClosed", closed)
            }
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabTitles(this, 2)).attach()
    }

    private fun showConsultation() {
        val data = consultationData
        if (binding.viewPager.adapter == null) showParts(data)
        consultationId = data.id.toString()
        if (chatKey.isBlank()) chatKey = data.chatKey.orEmpty()
        binding.doctorName.text = data.doctorData.name
        binding.specialityText.text = data.doctorData.specialities.joinToString(", ")
        binding.sessionText.text = getString(R.string.session_id, data.sessionId)
        binding.dateText.text = listOfNotNull(data.consultationStart, data.consultationStartTime).joinToString(" ")
        Glide.with(this).load(data.doctorData.profileImage).into(binding.avatarImage)
        binding.layoutBottomCall.visibility = View.VISIBLE
        binding.callButton.visibility = if (isClosed) View.GONE else View.VISIBLE
        binding.rateButton.visibility = if (isClosed) View.VISIBLE else View.GONE
        // The outcome action shows while the consultation has outcome options; its sheet sends the
        // picked one through SurveyOptionHandler.
        binding.outcomeButton.visibility = if (data.outcomeOptions.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.outcomeButton.setOnClickListener(ActionClickListener2(1, data.outcomeOptions, this))
        if (promptRating) {
            promptRating = false
            openRating()
        }
    }

    private fun showOptions() {
        if (!::consultationData.isInitialized) return
        val sheet = ChoiceBottomSheetFragment()
        sheet.onChoiceSelected = OptionClickHandler(this)
        sheet.showFirstCard = consultationData.hasInsuranceClaim
        sheet.show(supportFragmentManager, tag + "_consultation_option")
    }

    /** A call inside this consultation: the server already has it, so its end is not reported again. */
    private fun callDoctor() {
        if (!::consultationData.isInitialized) return
        val doctor = consultationData.doctorData
        val callee = DoctorAboutData(
            id = doctor.id,
            name = doctor.name,
            profileImage = doctor.profileImage,
            pendingSessionId = consultationData.sessionId,
        )
        startActivity(
            Intent(this, IxrevioCallActivity::class.java)
                .putExtra("doctorAbout", callee)
                .putExtra("isOldCall", "1")
                .putExtra("consId", consultationId)
                .putExtra("is_video_call", false),
        )
    }

    private fun openRating() {
        if (!::consultationData.isInitialized) return
        val intent = Intent(this, RateReviewActivity::class.java)
            .putExtra("consultationData", consultationData)
            .putExtra("docId", consultationData.doctorData.id.toString())
        startActivityForResult(intent, RATE_REQUEST)
    }

    /** Hands a downloaded document to a PDF viewer through the app's FileProvider. */
    fun openPdf(file: File) {
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            showMessage(this, "Please, install a PDF Reader application on the device.", true, true)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RATE_REQUEST && resultCode == RESULT_OK) loadConsultation()
    }

    companion object {
        const val initialValue = 0
        const val RATE_REQUEST = 1305
    }
}
