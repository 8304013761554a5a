/*
 * Checkout screen for a lab order. It reads the order, doctor id, consultation id and an optional
 * insurance partner from the launching intent, then fetches the order detail and fills in the test
 * list, insurance badge, address and mobile-lab switch. updateTotals recomputes the totals from
 * the shared labMode, discountRate and the cached mobile-lab charge whenever the detail arrives or
 * the switch is flipped. A delivery address can be entered in a dialog with searchable city and
 * zone pop-ups, and checkout sends that address with the order to the payment call. A successful
 * payment shows a confirmation dialog whose callback closes the screen.
 */
package com.ixrevio.ui.lab.brivaLix.labOrderCheckout

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.callbacks2.BaseActivity
import app.network.ApiClient
import app.picker.CityAdapter
import app.picker.ZoneAdapter
import com.bumptech.glide.Glide
import com.ixrevio.R
import com.ixrevio.entities.City
import com.ixrevio.entities.DeliveryAddress
import com.ixrevio.entities.Zone
import com.ixrevio.entities.allLabs.Address
import com.ixrevio.entities.allLabs.Lab
import com.ixrevio.entities.allLabs.labOrderDetail.LabOrderDetailResponse
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData
import com.ixrevio.entities.labOrderResponse.PatientLaboratory
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse
import databinding.ActivityLabOrderCheckoutBinding
import databinding.PopupSearchListBinding
import dialogs.LabOrderPlacedDialog
import app.brivaLix.coroutines.LabsViewModel
import app.labs.LabPriceAdapter
import layouts.DialogLabAddressBinding
import app.ssl.ApiResult
import app.support.AppSettingsOpener
import app.support.AuthStorage
import app.support.dismissActivityDialog
import app.support.launchAsLiveData
import app.support.showActivityLoading
import app.support.showConfirmDialog
import app.support.showMessage
import app.support.showResponseError
import app.support.toApiResult
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

class LabOrderCheckoutActivity : BaseActivity() {

  /**
   * Created once in onCreate; every method that touches views relies on it being set.
   */
  lateinit var screen: ActivityLabOrderCheckoutBinding

  /**
   * Comes from the "lab_order" extra. Each successful detail load replaces its test list in place,
   * so the totals and the currency always follow the latest server data.
   */
  lateinit var labOrder: LabOrderInfoData

  /**
   * A required extra; a blank value closes the screen during onCreate.
   */
  lateinit var consultationId: String

  /**
   * An intent value of -1 closes the screen. Values below 1 mark the payment as a draft in
   * submitPayment.
   */
  @JvmField var docId: Int? = null

  /**
   * Only checked for presence in onCreate; a value of -1 closes the screen.
   */
  @JvmField var paymentFor: Int? = null

  private val labsViewModel by viewModels<LabsViewModel>()

  /**
   * The per-test total starts hidden; onCreate shows it only for insurance-claim orders.
   */
  private val labPriceAdapter = LabPriceAdapter(PatientLaboratory.diffUtil).apply {
    showTotalAmount = false
  }

  // 2 = mobile lab, whose fee is added to the total
  private var labMode = 1

  /**
   * A fraction of the net price, so 0.19 means 19%. Every successful detail load overwrites it,
   * and a lab without a discount sets it to 0.
   */
  private var discountRate = 0.19

  private val settingsOpener = AppSettingsOpener()

  /**
   * Filled from the lab detail. The city pop-up and its text filter both search this list.
   */
  @JvmField var cities = arrayListOf<City>()

  /**
   * Read from the intent. Its id is sent as insuranceId when loading the detail and as
   * labOrderOption at checkout, or 0 when absent.
   */
  @JvmField var insurancePartner: InsurancePartnerListResponseData? = null

  var lab: Lab = Lab()

  /**
   * Stops a second detail request from starting while one is still pending. It is set under the
   * method lock and cleared in the observer.
   */
  @Volatile
  private var loading = false

  /**
   * True when the chosen city has no zones or the "other" zone entry is picked. In that case the
   * saved address carries no zone id.
   */
  var needsManualZone = false

  /**
   * Null until the address dialog is saved; submitPayment then sends its fields, or nulls when it
   * is unset.
   */
  var deliveryAddress: DeliveryAddress? = null

  @JvmField var address: Address? = null

  private var isUpdating = false

  /**
   * Built once per screen in onCreate, so repeated checkout taps reuse the same id.
   */
  private var transactionId: String = ""

  private lateinit var launcher1: ActivityResultLauncher<Intent>
  private lateinit var launcher2: ActivityResultLauncher<Intent>

  /**
   * Returns the charge cached in the profile only in mobile mode. For example, labMode 1 gives 0
   * regardless of the cached fee.
   */
  fun getMobileLabFeesIfSelected(): Int {
    return if (labMode == 2) {
      app.profile.mobileLabCharges
    } else {
      0
    }
  }

  /**
   * Shows the net price plus the mobile fee. When a discount applies, it also shows a
   * struck-through original price made by adding the rate on top of the net price. Example: net
   * 1000, rate 0.19, fee 50 gives a total of 1050, and an original of 1000 × 0.19 + 1000 = 1190,
   * plus 50 = 1240, labelled "(19% …)".
   */
  fun updateTotals() {

    // The currency is taken from the first test; an empty list leaves the price without a prefix.
    val currency = if (labOrder.patientLaboratoryList.isNotEmpty()) labOrder.patientLaboratoryList[0].currency else ""

    val price = labOrder.priceInt() + getMobileLabFeesIfSelected()
    screen.tvTotalPrice.text = "$currency $price"

    if (discountRate > 0) {
      val price = (discountRate * labOrder.priceInt() + labOrder.priceInt()).roundToInt()
      val priceDiff = price + getMobileLabFeesIfSelected()
      val discountValue = "(${(discountRate * 100).roundToInt()}% ${getString(R.string.lab_order_discount)})"
      screen.tvDiscount.text = discountValue
      screen.tvOriginalPrice.text = "$currency $priceDiff"
      // OR-ing the flag keeps the strike-through idempotent across repeated calls.
      screen.tvOriginalPrice.paintFlags = screen.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      screen.discountLayout.visibility = View.VISIBLE
    } else {
      screen.discountLayout.visibility = View.GONE
    }

  }

  @SuppressLint("SetTextI18n")
  fun setInsurancePartner(data: InsurancePartnerListResponseData?) {
    screen.ivInsuranceLogo.isVisible = data != null
    screen.tvInsuranceName.isVisible = data != null
    if (data != null) {
      screen.tvInsuranceName.text = data.name
      Glide.with(this).load(data.logoImage).placeholder(R.drawable.no_image).into(screen.ivInsuranceLogo)
    }
    screen.ivInsurance.isVisible = labOrder.isInsuranceClaim || data != null
  }

  /**
   * Most payment fields are sent as empty strings or zero. Only the ids, the test codes joined
   * with ", " (for example "A1, B2"), the draft flag, the option id and the delivery address
   * fields carry data. Loading is shown first and dismissed in the observer.
   */
  fun submitPayment(insuranceId: Int) {
    showActivityLoading()
    launchAsLiveData {
      ApiClient.apiService.payLabOrder(
        transactionId = transactionId,
        patientId = app.getPatientId(),
        paymentType = "",
        amount = "",
        doctorId = docId.toString(),
        externalId = "",
        mtnReferenceId = "",
        orangeTxnMode = "",
        orangePayToken = "",
        labId = labOrder.id.toString(),
        labOrderOption = insuranceId,
        isLabDraft = if ((docId ?: 0) < 1) 1 else 0,
        coverageAmount = "",
        coveragePercentage = "",
        insuranceNo = "",
        insurancePartnerId = "",
        labs = TextUtils.join(", ", labOrder.patientLaboratoryList.map { it.code }),
        consultationId = consultationId,
        currency = "",
        name = "",
        speciality = "",
        coveragePrice = 0.0,
        type = "",
        phone = "",
        payablePrice = 0.0,
        source = "",
        partnerId = "",
        sampleCollectionCityId = deliveryAddress?.deliveryCityId,
        sampleCollectionZoneId = deliveryAddress?.deliveryZoneId,
        sampleCollectionAddress = deliveryAddress?.deliveryAddress,
        lat = deliveryAddress?.lat,
        lng = deliveryAddress?.lng,
      )
    }.observe(this@LabOrderCheckoutActivity) {
      dismissActivityDialog()
      // A null response is treated as a failed call and only a generic message is shown.
      if (it == null) {
        showMessage(getString(R.string.something_went_wrong))
      } else if (it.isSuccessful) {
        // A missing body falls back to a default object, so the status check below still runs.
        val value = it.body() ?: PaymentLaboratoryResponse()
        // Only a body status of 200 counts as placed. An HTTP success with any other status shows
        // the server's message instead.
        if (value.status == 200) {
          LabOrderPlacedDialog(this) { finish() }
        } else {
          showMessage(value.message)
        }
      } else {
        showResponseError(it)
      }
    }
  }

  @Synchronized
  fun loadLabOrderDetail() {
    if (loading) return
    loading = true
    launchAsLiveData {
      ApiClient.apiService.getLabOrderDetail(
        id = labOrder.id.toString(),
        patientId = app.getPatientId(),
        insuranceId = insurancePartner?.id?.toString()
      ).toApiResult()
    }.observe(this) {
      // The loading state and progress views are reset for both outcomes before the result is
      // inspected.
      loading = false
      screen.progressBar.visibility = View.GONE
      screen.swipeRefresh.isRefreshing = false
      screen.contentLayout.visibility = View.VISIBLE

      when (it) {
        is ApiResult.Error -> {
          // The dialog's retry and close buttons are given no handler here.
          showConfirmDialog(
            message = getString(R.string.failed_to_load),
            negativeButtonText = getString(R.string.retry),
            positiveButtonText = getString(R.string.close),
          )
        }

        is ApiResult.Success<*> -> {
          // The cast relies on getLabOrderDetail yielding a LabOrderDetailResponse.
          val result = it.value as LabOrderDetailResponse

          if (result.status == 200) {
            lab = result.labOrderDetail
            cities = lab.cities
            address = lab.getAddress()

            // The address row is shown only when the lab supplies an address; otherwise it keeps
            // whatever it already shows.
            if (address != null) {
              screen.addressLayout.visibility = View.VISIBLE
              screen.tvAddress.text = lab.getAddress()?.beautify()
            }

            val insurance = lab.insurance
            if (insurance != null) {
              val insurancePartnerData = InsurancePartnerListResponseData(
                name = insurance.name,
                logoImage = insurance.logo,
                id = insurance.id
              )
              setInsurancePartner(insurancePartnerData)
            }

            // Clearing and refilling the same list keeps labOrder's pricing and currency in line
            // with the tests the server returned.
            labOrder.patientLaboratoryList.clear()
            labOrder.patientLaboratoryList.addAll(lab.laboratory)
            labPriceAdapter.submitList(lab.laboratory)

            // The percentage becomes a fraction, rounded up to two decimals in an English locale.
            // Example: 12.345 gives 0.12345, then "0.13", then 0.13.
            if (lab.discount > 0) {
              val df = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
              df.roundingMode = RoundingMode.CEILING
              discountRate = df.format(lab.discount / 100.0).toDouble()
            } else {
              discountRate = 0.0
            }


            // A missing fee counts as 0. The fee is rounded up (12.3 becomes 13) and saved in the
            // profile, where getMobileLabFeesIfSelected reads it.
            val mobileLabFees = (lab.mobileLabFees ?: 0.0)

            app.profile.mobileLabCharges = ceil(mobileLabFees).toInt()
            AuthStorage.saveProfile(this, app.profile)

            val currency = if (labOrder.patientLaboratoryList.isNotEmpty()) labOrder.patientLaboratoryList[0].currency else ""
            screen.tvMobileLabFees.text = "$currency " + app.profile.mobileLabCharges
            // The fee starts struck through and is un-struck only when mobile mode is active.
            screen.tvMobileLabFees.paintFlags = screen.tvMobileLabFees.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // If any test cannot be done by the mobile lab, the switch is disabled and the order
            // stays in normal mode.
            val isAnyNotMobile = labOrder.patientLaboratoryList.any { it.isMobileLab == 0 }
            screen.switchMobileLab.isEnabled = !isAnyNotMobile

            if (labOrder.patientLaboratoryList.any { it.isMobileLab == 0 }) {
              // some tests can't be done by the mobile lab
              screen.tvMobileLabOnly.visibility = View.VISIBLE

              labMode = 1
              updateTotals()
            } else {
              // When every test supports the mobile lab, mobile mode and the switch default to on.
              labMode = 2

              updateTotals()

              val green = ContextCompat.getColor(this, R.color.green_toggle)
              val red = ContextCompat.getColor(this, R.color.red)

              screen.tvMobileLabFees.paintFlags = screen.tvMobileLabFees.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
              screen.switchMobileLab.setColorBorder(green)
              screen.switchMobileLab.setColorOn(green)
              screen.switchMobileLab.setOn(true)
              // The switch stays enabled unless the order is an insurance claim that is fully
              // covered.
              screen.switchMobileLab.isEnabled = !labOrder.isInsuranceClaim || !labOrder.isTotalCovered()

              // Re-registered on every load that reaches this branch. Each toggle flips the mode,
              // the border colour and the fee strike-through, then recomputes the totals.
              screen.switchMobileLab.setOnToggledListener { _, isOn ->
                labMode = if (isOn) 2 else 1
                screen.switchMobileLab.setColorBorder(if (isOn) green else red)
                screen.tvMobileLabFees.paintFlags = if (isOn) {
                  screen.tvMobileLabFees.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                } else {
                  screen.tvMobileLabFees.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                updateTotals()
              }

              screen.tvMobileLabOnly.visibility = View.GONE
            }
            // A final recompute after either branch has set labMode and discountRate.
            updateTotals()
          } else {
            showMessage(result.message)
          }
        }

        // Only Error and Success come from toApiResult.
        else -> Unit
      }
    }
  }

  @Suppress("DEPRECATION")
  @SuppressLint("ClickableViewAccessibility")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reuses an existing binding instead of inflating a new one.
    if (!this::screen.isInitialized) {
      screen = ActivityLabOrderCheckoutBinding.inflate(layoutInflater)
    }
    setContentView(screen.rootLayout)
    settingsOpener.activity = this

    launcher1 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == RESULT_OK) loadLabOrderDetail()
    }
    launcher2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == RESULT_OK) loadLabOrderDetail()
    }
    // API 33 and later use the typed getter; older versions use the deprecated untyped one.
    insurancePartner = Build.VERSION.SDK_INT.let {
      if (it >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra("insurance_partner", InsurancePartnerListResponseData::class.java)
      } else {
        intent.getParcelableExtra("insurance_partner")
      }
    }

    // The patient id joined by "_" to the current epoch milliseconds.
    transactionId = app.getPatientId() + "_" + System.currentTimeMillis()

    screen.ivBackArrow.setOnClickListener { finish() }

    // A missing order extra closes the screen and returns early, so nothing below runs with
    // labOrder unset.
    labOrder = intent?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelableExtra("lab_order", LabOrderInfoData::class.java)
      } else it.getParcelableExtra<LabOrderInfoData>("lab_order")
    } ?: run {
      showMessage("Unknown launch")
      finish()
      return
    }

    labOrder.paymentStatus

    paymentFor = intent?.getIntExtra("payment_for", -1).also {
      if (it == -1) {
        showMessage("Unknown launch")
        finish()
        return
      }
    }

    docId = intent?.getIntExtra("docId", -1).also {
      if (it == -1) {
        showMessage("Unknown launch")
        finish()
        return
      }
    }

    consultationId = intent?.getStringExtra("consultationId").orEmpty().also {
      if (it.isBlank()) {
        showMessage("Unknown launch")
        finish()
        return
      }
    }

    screen.rvLabTests.adapter = labPriceAdapter

    // Shows the order's unique id after the localized label.
    screen.tvOrderId.text = getString(R.string.lab_order_uid) + " " + labOrder.uniqueId

    labPriceAdapter.showTotalAmount = labOrder.isInsuranceClaim

    setInsurancePartner(insurancePartner)
    screen.ivEditAddress.setOnClickListener {
      showAddressDialog()
    }

    screen.btnCheckout.setOnClickListener {
      // Pays with the partner's id, or 0 when no partner was passed in.
      submitPayment(insurancePartner?.id ?: 0)
    }

    loadLabOrderDetail()

    screen.swipeRefresh.setOnRefreshListener {
      loadLabOrderDetail()
    }
  }

  override fun onStart() {
    super.onStart()
    changeStatusBar(screen.actionBar, screen.ivBackArrow)
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun showAddressDialog() {
    val binding = DialogLabAddressBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this).setView(binding.root).create()

    var selectedCity: City? = null
    var selectedZone: Zone? = null

    val cityListBinding = PopupSearchListBinding.inflate(layoutInflater)
    val cityWindow = PopupWindow(
      cityListBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
      isOutsideTouchable = true
    }
    // Picking a city fills the field, clears any earlier zone and closes the pop-up.
    val cityAdapter = CityAdapter(arrayListOf()) { city: City ->
      binding.etCity.setText(city.name)
      selectedCity = city
      selectedZone = null
      cityWindow.dismiss()

      if (city.zones.isNotEmpty()) {
        binding.zoneLayout.visibility = View.VISIBLE
        binding.manualZoneLayout.visibility = View.GONE
        needsManualZone = false

        // append an entry for typing the zone by hand
        val last = city.zones[city.zones.size - 1]
        if (last.id != 0) {
          selectedCity?.zones?.add(city.zones.size, Zone(0, getString(R.string.zone_other), 0))
        }
      } else {
        needsManualZone = true
        binding.manualZoneLayout.visibility = View.VISIBLE
        binding.zoneLayout.visibility = View.GONE
      }
    }
    cityAdapter.updateItems(cities)
    cityListBinding.rvItems.adapter = cityAdapter

    val zoneListBinding = PopupSearchListBinding.inflate(layoutInflater)
    val zoneWindow = PopupWindow(
      zoneListBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
      isOutsideTouchable = true
    }
    // A zone with id 0 is the "other" entry. It switches to manual entry and is not kept as
    // selectedZone.
    val zoneAdapter = ZoneAdapter(arrayListOf()) { zone: Zone ->
      zoneWindow.dismiss()

      if (zone.id != 0) {
        binding.etZone.setText(zone.name)
        selectedZone = zone
        needsManualZone = false
        binding.manualZoneLayout.visibility = View.GONE
      } else {
        binding.etZone.setText(zone.name)
        needsManualZone = true
        binding.manualZoneLayout.visibility = View.VISIBLE
      }
    }
    zoneListBinding.rvItems.adapter = zoneAdapter

    binding.etCity.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {
        val input = p0.toString().trim()
        if (input.isNotEmpty()) {
          // A case-insensitive substring match. For example, "ton" matches any city whose name
          // contains "Ton" or "ton"; no match shows the empty label.
          val matched = cities.filter { it.name.contains(input, true) }
          zoneListBinding.root
          cityListBinding.tvEmpty.visibility = if (matched.isEmpty()) View.VISIBLE else View.GONE
          cityAdapter.updateItems(ArrayList(matched))
        } else {
          cityListBinding.tvEmpty.visibility = View.GONE
          cityAdapter.updateItems(cities)
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    binding.etZone.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {
        val input = p0.toString().trim()
        if (input.isNotEmpty()) {
          // With no city chosen, any input matches nothing and the empty label is shown.
          val matched = selectedCity?.zones?.filter { it.name.contains(input, true) } ?: emptyList()
          zoneListBinding.tvEmpty.visibility = if (matched.isEmpty()) View.VISIBLE else View.GONE
          zoneAdapter.zones = ArrayList(matched)
          zoneAdapter.notifyDataSetChanged()
        } else {
          zoneListBinding.tvEmpty.visibility = View.GONE
          zoneAdapter.zones = selectedCity?.zones ?: arrayListOf()
          zoneAdapter.notifyDataSetChanged()
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    binding.etCity.setOnClickListener {
      cityWindow.showAsDropDown(binding.etCity)
    }

    binding.etZone.setOnClickListener {
      // Tapping the field always shows the chosen city's full zone list, including the "other"
      // entry.
      zoneAdapter.zones = selectedCity?.zones ?: arrayListOf()
      zoneAdapter.notifyDataSetChanged()
      zoneWindow.showAsDropDown(binding.etZone)
    }

    binding.btnSave.setOnClickListener {
      // The zone id is dropped when manual zone entry is active. The address row is then shown
      // with the typed line.
      val addressLine = binding.etAddress.text?.toString()?.trim().orEmpty()
      deliveryAddress = DeliveryAddress(
        deliveryAddress = addressLine,
        deliveryCityId = selectedCity?.id,
        deliveryZoneId = if (needsManualZone) null else selectedZone?.id,
      )
      screen.tvAddress.text = addressLine
      screen.addressLayout.visibility = View.VISIBLE
      dialog.dismiss()
    }

    dialog.show()
  }

}
