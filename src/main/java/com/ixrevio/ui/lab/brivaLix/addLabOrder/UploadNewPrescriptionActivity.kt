/*
 * Screen for uploading a lab prescription. It builds its view binding by hand, loads insurance
 * partners and the patient's signature through LabsViewModel, and hands its controls to listener
 * objects. The public fields are the state those listeners, dialogs, watchers and callbacks share:
 * city, zone, address, image and signature URIs, description, orderId, prescription type and
 * selectionState. submitDraft is the one path to the server. It shows a loading dialog, posts the
 * draft with whatever address is set, and reports the outcome in a confirm dialog.
 */
package com.ixrevio.ui.lab.brivaLix.addLabOrder

import androidx.viewbinding.ViewBindings
import app.callbacks2.BaseActivity
import app.consultation3.PickedUriViewModel
import app.brivaLix.coroutines.LabsViewModel
import app.brivaLix.coroutines.getInsurancePartners
import app.brivaLix.coroutines.getSignature
import app.brivaLix.coroutines.submitDraft
import app.ssl.ApiResult
import app.ui.binding.UploadPrescriptionBinding
import app.ui.callbacks.ActionClickListener
import app.ui.callbacks.ActionClickListener2
import app.ui.callbacks.ClickDispatcher6
import app.ui.listeners.ActionClickListener2 as BackPressClickListener
import app.ui.listeners.InsurancePartnersHandler
import app.ui.listeners.PrescriptionClickListener
import app.ui.listeners.PrescriptionItemClickListener
import app.ui.listeners.PrescriptionTypeCheckListener
import app.ui.listeners.SignatureResponseHandler
import app.ui.listeners.UploadAreaTouchListener
import app.ui.listeners.ViewActionClickListener
import app.ui.listeners.ViewClickDispatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.ixrevio.R
import com.ixrevio.entities.City
import com.ixrevio.entities.DeliveryAddress
import com.ixrevio.entities.Zone
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData
import app.support.collapseView
import app.support.dismissActivityDialog
import app.support.expandView
import app.support.showActivityLoading
import app.support.showConfirmDialog
import androidx.core.net.toFile
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import java.io.File
import timber.log.Timber

class UploadNewPrescriptionActivity : BaseActivity() {

    /**
     * Assigned in onCreate; onPostCreate and onStart read it and rely on onCreate having run
     * first.
     */
    lateinit var binding: UploadPrescriptionBinding

    /**
     * Becomes true when a signature image arrives through PickedUriViewModel.
     */
    var isImageSelected = false
    /**
     * Address sent with the draft. When it is null, submitDraft sends null for every location
     * field.
     */
    @JvmField
    var deliveryAddress: DeliveryAddress? = null
    /**
     * True when the chosen city has no zones or the id-0 zone was picked, as set by
     * CityPickedCallback and ZonePickedCallback.
     */
    var isManualZoneEntry = false

    private val labsViewModel: LabsViewModel by viewModels()
    private val pickedUriViewModel: PickedUriViewModel by viewModels()

    /**
     * Uri.EMPTY means no image; callers turn it into a null file before calling submitDraft.
     */
    var imageUri: Uri = Uri.EMPTY

    var description = ""

    /**
     * Starts at -1 and is passed to submitDraft as is.
     */
    var orderId = -1

    /**
     * Holds the picked signature URI; submitDraft sends a null file while it is still Uri.EMPTY.
     */
    var signatureUri: Uri = Uri.EMPTY

    @JvmField
    var prescriptionType = "lab_prescription"
    @JvmField
    var selectedCity: City? = null
    @JvmField
    var selectedZone: Zone? = null
    /**
     * Full city list; CityFilterWatcher falls back to it whenever the query is empty.
     */
    @JvmField
    var cities: ArrayList<City> = arrayListOf()
    @JvmField
    var filteredCities = ArrayList<City>()
    @JvmField
    val insurancePartners = arrayListOf<InsurancePartnerListResponseData>()

    /**
     * 1 while the insurance payment is chosen in the type dropdown (its partner and number fields
     * are open), 0 otherwise; the view button then sends the draft with the insurance details
     * instead of asking for a delivery address.
     */
    @JvmField
    var selectionState = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root becomes the content view further down.
        val view = layoutInflater.inflate(2131558537, null, false)

        // Every child below is required; the first missing one fails with its resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T {
            // findChildViewById searches the descendants of view, not view itself.
            val found: View? = ViewBindings.findChildViewById(view, id)
            return found as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        }

        val actionBar = requireChild<RelativeLayout>(2131361928)
        val viewButton = requireChild<AppCompatButton>(2131362058)
        val materialTextView = requireChild<MaterialTextView>(2131362292)
        val imageOverlay = requireChild<TextView>(2131362347)
        val typeDropdown = requireChild<MaterialAutoCompleteTextView>(2131362435)
        val firstInput = requireChild<TextInputEditText>(2131362414)
        val chooseButton = requireChild<MaterialAutoCompleteTextView>(2131362415)
        val secondInput = requireChild<TextInputEditText>(2131362416)
        val closeButton = requireChild<FrameLayout>(2131362544)
        val placeholderLayout = requireChild<LinearLayout>(2131362598)
        val ivBackArrow = requireChild<AppCompatImageButton>(2131362679)
        val submitButton = requireChild<AppCompatImageView>(2131362802)
        val ivPreview = requireChild<AppCompatImageView>(2131362824)
        val ivCropped = requireChild<AppCompatImageView>(2131362727)
        val addressButton = requireChild<AppCompatImageView>(2131362771)
        // Looked up only so that a missing view fails early; the binding keeps no reference to it.
        requireChild<RadioButton>(2131362872)
        val linearLayoutCompat = requireChild<LinearLayoutCompat>(2131362983)
        val addressSection = requireChild<LinearLayout>(2131363011)
        val cardPreview = requireChild<MaterialCardView>(2131363078)
        requireChild<RadioButton>(2131363228)
        val typeSwitch = requireChild<RadioGroup>(2131363278)
        val uploadArea = requireChild<RelativeLayout>(2131363569)
        val relativeLayout = requireChild<RelativeLayout>(2131363579)
        val ivPrescription = requireChild<ImageView>(2131363580)
        requireChild<AppCompatTextView>(2131363955)

        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        val root = view as LinearLayout
        // Arguments are positional and must follow the order of the binding constructor's
        // parameters.
        binding = UploadPrescriptionBinding(
            root, actionBar, viewButton, materialTextView,
            imageOverlay, typeDropdown, firstInput, chooseButton, secondInput,
            closeButton, placeholderLayout, ivBackArrow, submitButton, ivPreview,
            ivCropped, addressButton, linearLayoutCompat, addressSection, cardPreview,
            typeSwitch, uploadArea, relativeLayout, ivPrescription
        )
        setContentView(root)

        showActivityLoading()
        // Results arrive through LiveData tied to this activity's lifecycle, and
        // InsurancePartnersHandler receives each one.
        labsViewModel.getInsurancePartners().observe(this, InsurancePartnersHandler(this)::invoke)

        binding.chooseButton.setOnClickListener(PrescriptionClickListener(this, 0))

        // Setup the type dropdown
        val orderTypes = listOf(getString(R.string.lab_diagnostics_radio), getString(R.string.lab_medication_radio))
        // The list order fixes the positions the item click listener receives: diagnostics is 0
        // and medication is 1.
        val adapter = ArrayAdapter(this, R.layout.dropdown_item, orderTypes)
        binding.typeDropdown.setAdapter(adapter)
        binding.typeDropdown.setOnItemClickListener(PrescriptionItemClickListener(this, 0))
        binding.typeDropdown.setOnClickListener(ActionClickListener(this, 1))

        binding.addressButton.setOnClickListener(
            ActionClickListener2(this, 1)
        )
        binding.submitButton.setOnClickListener(ClickDispatcher6(this, 1))

        // Each new URI replaces the signature, shows the overlay and hides the placeholder.
        // LiveData re-delivers its latest value to a new observer, so a picked image is shown
        // again after the activity is recreated.
        pickedUriViewModel.pickedUri.observe(this) { pickedUri ->
            signatureUri = pickedUri
            binding.ivPrescription.setImageURI(pickedUri)
            isImageSelected = true
            binding.imageOverlay.isVisible = true
            binding.placeholderLayout.isVisible = false
        }

        // The upload area also gets a touch listener. If that listener consumes an event, the
        // click listener doesn't see it.
        binding.uploadArea.setOnClickListener(PrescriptionClickListener(this, 1))

        // Handle touch events on the upload area
        binding.uploadArea.setOnTouchListener(
            UploadAreaTouchListener(this)
        )

        binding.typeSwitch.setOnCheckedChangeListener(PrescriptionTypeCheckListener(this))

        binding.addressSection.visibility = View.VISIBLE

        // Requests the signature for the patient id supplied by app.
        labsViewModel.getSignature(app.getPatientId()).observe(this, SignatureResponseHandler(this)::invoke)
    }

    /**
     * Every argument may be null. The address is read field by field, so a null address sends null
     * for all seven location values.
     */
    fun submitDraft(
        imgeUri: File?,
        deliveryOption: Int?,
        insuranceNumber: String?,
        deliveryAddress: DeliveryAddress?
    ) {
        showActivityLoading()
        val data = labsViewModel.submitDraft(
            imgeUri,
            description,
            app.getPatientId(),
            orderId,
            deliveryOption,
            insuranceNumber,
            if (this.signatureUri == Uri.EMPTY) null else this.signatureUri.toFile(),
            prescriptionType,
            // Add location data
            deliveryAddress?.deliveryCityId,
            deliveryAddress?.deliveryZoneId,
            deliveryAddress?.deliveryAddress,
            deliveryAddress?.lat,
            deliveryAddress?.lng,
            deliveryAddress?.mobileLabEnabled,
            deliveryAddress?.drugDeliverEnabled
        )

        // Each call observes a new LiveData. The loading dialog is dismissed on every emission,
        // including Loading, before the result is checked.
        data.observe(this) { result ->
            dismissActivityDialog()
            when (result) {
                is ApiResult.Error -> {
                    val title = getString(R.string.error_encountered)
                    val error = getString(R.string.something_went_wrong)
                    val btnMessage = getString(2131953223)

                    showConfirmDialog(
                        title,
                        error,
                        positiveButtonText = btnMessage
                    )
                }

                is ApiResult.Loading -> {

                }

                is ApiResult.Success -> {
                    val response = result.value
                    // A Success result alone is not enough; only a body status of 200 shows the
                    // server's message. Any other status shows the generic error.
                    if (response.status == 200) {
                        showConfirmDialog(
                            getString(R.string.success),
                            response.message,
                            positiveButtonText = getString(R.string.ok),
                            onPositiveClick = { FinishUploadAction(this).invoke() }
                        )
                    } else {
                        showConfirmDialog(
                            message = getString(R.string.something_went_wrong),
                            positiveButtonText = getString(R.string.ok)
                        )
                    }

                }

                else -> {}
            }
        }

    }

    /**
     * Sends the draft paid by insurance: the chosen partner's id and the insured person's number
     * (as PrescriptionUploadCallback does for the pharmacy prescription).
     */
    class InsuranceUploadCallback(private val activity: UploadNewPrescriptionActivity) : (Int, String) -> Unit {
        /**
         * The partner id goes into submitDraft's deliveryOption parameter.
         */
        override fun invoke(insuranceId: Int, insuranceNumber: String) {
            activity.submitDraft(
                if (activity.imageUri == Uri.EMPTY) null else activity.imageUri.toFile(),
                insuranceId,
                insuranceNumber,
                activity.deliveryAddress
            )
        }
    }

    companion object {
        @JvmStatic
        fun UploadNewPrescriptionActivity.showPreview(imageUrl: String?) {
            // Glide is still called when the URL is null, after the card has been collapsed.
            if (imageUrl != null) expandView(500, binding.cardPreview)
            else collapseView(binding.cardPreview)
            Glide.with(this).load(imageUrl)
                .placeholder(R.drawable.ic_outline_account_circle_24)
                .into(binding.ivPreview)
        }
    }

    /**
     * The URI becomes the prescription image. The converted file is used only for the size and
     * name passed to Timber.Forest.g.
     */
    override fun onImageResult(uri: Uri) {
        super.onImageResult(uri)

        // toFile throws IllegalArgumentException unless the URI uses the file scheme, so only file
        // URIs get as far as imageUri.
        val file = uri.toFile()
        Timber.v("onActivityResult: Crop file size is: ${file.length()}, ${file.name}")

        imageUri = uri
        glideRequests.load(imageUri)
            .placeholder(R.drawable.ic_outline_account_circle_24)
            .into(binding.ivCropped)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Back, close and view get their listeners here, once onCreate has built the binding.
        binding.ivBackArrow.setOnClickListener(BackPressClickListener(this, 0))
        binding.closeButton.setOnClickListener(ViewActionClickListener(this, 0))
        binding.viewButton.setOnClickListener(ViewClickDispatcher(this, 0))

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the call repeats each time the screen comes back to the
        // foreground.
        this.changeStatusBar(binding.actionBar, binding.ivBackArrow)
    }

}
