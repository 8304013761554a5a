/*
 * Routes clicks from many screens through one View.OnClickListener, where the integer fixed at
 * construction picks the branch and the untyped target is cast to the type that branch expects.
 * Most branches read fields and bindings of that activity, fragment, dialog or holder, then
 * validate input, start another activity, show a dialog or call back into the target. Some
 * branches hand follow-up work to other numbered listeners and runnables: DispatchClickListener,
 * ActionClickListener, ViewUpdateTask, DispatchRunnable2, MultiActionLambda and
 * CallbackDispatcher. A target whose type does not match its branch fails at the cast with a
 * ClassCastException.
 */
package app.ui.listeners

import androidx.core.net.toFile

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.PopupMenu
import androidx.core.net.toUri
import app.support.formatDateInZone
import app.support.showActivityLoading
import app.support.showFragmentLoading
import app.support.showMessage
import app.support.showStringResMessage
import app.conversation2.AddressDialogBinding
import app.ui.callbacks.DispatchClickListener
import app.ui.callbacks.DispatchRunnable2
import app.ui.callbacks.ViewUpdateTask
import app.ui.callbacks3.MultiActionLambda
import app.doctordetail.callbacks.PaymentFragment
import app.list.events.ViewState
import app.auth.VerificationSubmitHandler
import app.callbacks2.BaseActivity
import app.action.ActionHandler
import app.chat.holder.DocsViewHolder
import app.family.data.FamilySwitchDialog
import app.consultation.fragments.LabProductsFragment
import app.daltato.CheckoutSubmitClickListener
import app.box.ValueBox
import app.options.OptionSelectionSheet
import app.tracking.trackEvent
import com.ixrevio.ui.pharmacy.profile.purchase.PrescriptionUploadCallback
import dalrezo.DalreZoFragment
import dalrezo.ShareLinkConfigurer
import extras.CallbackDispatcher
import com.bumptech.glide.RequestBuilder
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.auth.PhoneAuthProvider
import com.ixrevio.R
import com.ixrevio.ui.AddNewAddressActivity
import com.ixrevio.ui.AudioCallActivity
import com.ixrevio.ui.ImageZoomActivity
import com.ixrevio.ui.InComingCallActivity
import com.ixrevio.ui.RateReviewActivity
import com.ixrevio.ui.SelectDeliveryAddressActivity
import com.ixrevio.ui.auth.AnonymousProfileActivity
import com.ixrevio.ui.auth.ProfileActivity
import com.ixrevio.ui.auth.VerificationActivity
import com.ixrevio.ui.auth.login.LoginActivity
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity
import com.ixrevio.ui.delivery.OrderDeliveryActivity
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity
import com.ixrevio.ui.familyMember.familyMemberAsPatient.SwitchFamilyMemberActivity
import com.ixrevio.ui.solbeTia.checkout.CheckoutSolbeTiaActivity
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity
import com.ixrevio.ui.pharmacy.PharmacyListActivity
import com.ixrevio.ui.pharmacy.PharmacyMap
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity
import com.ixrevio.ui.walkThrough.WalkThroughActivity
import androidx.activity.ComponentActivity
import app.callbacks2.AudioCallApiErrorAction
import app.callbacks2.AudioCallEndedHandler
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Shared click listener; [caseId] selects which screen's handler runs on [target].
 */
class ViewClickDispatcher(
    val target: Any,
    val caseId: Int
) : View.OnClickListener {

    /**
     * Because caseId never changes, a given instance runs the same branch on every click. The
     * clicked view is only read by the PopupMenu anchor, the store helper and the fallback branch,
     * which switches again on the view's id. Any caseId outside 0 to 28, negatives included,
     * reaches the fallback branch.
     */
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val activity = target as UploadNewPrescriptionActivity
                // The address dialog is inflated and built on every click, before any validation
                // runs, but it is only shown in the non-insurance branch further down. On the
                // other paths it is created and then left unused.
                val dialogBinding = AddressDialogBinding.inflate(activity.layoutInflater)
                val dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
                    .setCancelable(false)
                    .setView(dialogBinding.root).create()
                // Choosing a relative comes first. A blank dropdown stops the click with a message
                // before anything else is read.
                if (activity.binding.typeDropdown.text.toString().isBlank()) {
                    activity.showMessage(
                        activity.getString(R.string.select_relative_please),
                        false,
                        false
                    )
                } else {
                    // The trimmed description is stored on the activity before the checks that
                    // follow, so later code reads this value from the activity. Null field text
                    // becomes an empty string.
                    activity.description =
                        activity.binding.firstInput.text?.toString()?.trim() ?: ""

                    // At least one of an image or a description is required. For example, an empty
                    // imageUri together with input "  " trims to "", which is blank, so the
                    // message is shown and nothing else happens.
                    if (activity.imageUri == Uri.EMPTY && activity.description.isBlank()) {
                        activity.showMessage(
                            activity.getString(R.string.enter_description_message),
                            true,
                            true
                        )
                    } else {
                        // A selectionState of 1 is the insurance path, which needs consent, a
                        // matching partner and a code. Every other value opens the address dialog
                        // built above.
                        when (activity.selectionState) {
                            1 -> {
                                // A non-empty signatureUri is what counts as consent here. Without
                                // it, the consent message and the delayed task below run instead.
                                if (activity.signatureUri != Uri.EMPTY) {
                                    val validatedAction =
                                        UploadNewPrescriptionActivity.InsuranceUploadCallback(activity)

                                    val codeString =
                                        activity.binding.secondInput.text.toString().trim()

                                    val insuredPersonName =
                                        activity.binding.chooseButton.text.toString()
                                            .trim()

                                    // The partner is found by exact, case-sensitive equality
                                    // between its name and the button's trimmed text, and the
                                    // first match wins. If nothing matches, the result is null and
                                    // the code falls through to the partner-required message.
                                    val insuredPerson =
                                        activity.insurancePartners.find { persons -> persons.name == insuredPersonName }

                                    if (insuredPerson != null) {
                                        // A partner whose id is zero or negative is treated the
                                        // same as no partner at all and also ends at the
                                        // partner-required message.
                                        if (insuredPerson.id > 0) {
                                            if (codeString.isNotEmpty()) {
                                                // The code is upper-cased with the device locale
                                                // before the callback receives it, so "ab12" is sent
                                                // as "AB12". The return that follows skips every
                                                // message below.
                                                validatedAction.invoke(
                                                    insuredPerson.id,
                                                    codeString.uppercase(
                                                        Locale.getDefault()
                                                    )
                                                )

                                                return
                                            }

                                            // Reached only when a valid partner was found but the
                                            // code field trimmed to empty.
                                            activity.showMessage(
                                                activity.getString(R.string.insured_person_number_required),
                                                true,
                                                true
                                            )
                                            return

                                        }
                                    }

                                    // Reached when no partner name matched or when the matched
                                    // partner's id was not positive.
                                    activity.showMessage(
                                        activity.getString(R.string.insurance_partner_required),
                                        true,
                                        true
                                    )
                                    return


                                } else {
                                    activity.showMessage(
                                        activity.getString(R.string.insurance_consent_message),
                                        true,
                                        true
                                    )
                                    // Runs 300 ms after the consent message on the main thread.
                                    // ViewUpdateTask gets the activity and the value 1.
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        ViewUpdateTask(activity, 1),
                                        300
                                    )
                                }
                            }

                            else -> {
                                // This path wires the dialog. The city and zone touch listeners
                                // share the same binding and activity, cancel goes to
                                // DispatchClickListener case 1 with the dialog, and submit goes to
                                // ActionClickListener case 0, which receives the binding, the
                                // activity and the dialog.
                                val cityTouchListener =
                                    CityDropdownTouchListener(
                                        dialogBinding,
                                        activity
                                    )
                                dialogBinding.cityInput.setOnTouchListener(cityTouchListener)
                                val zoneTouchListener =
                                    ZoneDropdownTouchListener(dialogBinding, activity)
                                dialogBinding.zoneInput.setOnTouchListener(zoneTouchListener)
                                dialogBinding.cancelButton.setOnClickListener(
                                    DispatchClickListener(
                                        dialog,
                                        1
                                    )
                                )
                                dialogBinding.submitButton.setOnClickListener(
                                    ActionClickListener(dialogBinding, activity, dialog, 0)
                                )
                                // This is the only place in this branch where the dialog built
                                // earlier is shown.
                                dialog.show()
                            }
                        }
                    }
                }
            }

            1 -> {
                val activity = target as WalkThroughActivity
                // A country must be chosen before going on. Without one, only a message is shown.
                if (activity.selectedCountry == null) {
                    activity.showStringResMessage(R.string.select_language_country, false, false)
                } else {
                    val sharedPreferences =
                        activity.getSharedPreferences("FirstLaunchPrefs", Context.MODE_PRIVATE)
                    // The flag is written with apply, which commits asynchronously. It is set
                    // before LoginActivity starts.
                    sharedPreferences.edit().putBoolean("FirstLaunch", false).apply()
                    val intent = Intent(
                        activity,
                        LoginActivity::class.java
                    ).apply {
                        putExtra("countryCode", activity.selectedCountry?.code)
                        // The referral code is passed on from the intent that launched this
                        // activity. If it is missing, an empty string is sent.
                        putExtra(
                            "referral_code",
                            activity.intent?.getStringExtra("referral_code")
                                ?: ""
                        )
                    }
                    activity.startActivity(intent)
                    // The activity is finished after starting login, so going back from login does
                    // not return to it.
                    activity.finish()
                }
            }

            2 -> {
                // The reels screen (ReelAdapter's pager) is not in the tree and nothing creates
                // this kind; any activity's back arrow goes back the same way.
                val activity = target as ComponentActivity
                // The dispatcher runs any enabled registered back callbacks, and otherwise
                // performs the default back action.
                activity.onBackPressedDispatcher.onBackPressed()

            }

            3 -> {
                val activity = target as ConsultationDetailActivity
                val intent = Intent(
                    activity,
                    RateReviewActivity::class.java
                )
                // The whole consultation object is passed, and so is the doctor id from inside it,
                // converted to a string.
                intent.putExtra("consultationData", activity.consultationData)
                intent.putExtra("docId", activity.consultationData.doctorData.id.toString())
                activity.startActivity(intent)
            }

            4 -> {
                val activity = target as PopularLabTestsCheckoutActivity
                val pinLab = activity.pinLab
                // The event is logged on every click, before the switch decides which path runs.
                trackEvent(activity, "Quick Lab", pinLab.id.toString())
                val overallScreen = activity.screen
                // When the switch is on, the address dialog is shown. When it is off, the flow
                // goes through ensureProfileThen.
                if (overallScreen.mobileSwitch.isOn) {
                    // Holders for the city and zone picked in the dialog
                    val selectedCity = ValueBox<Any?>()
                    val selectedZone = ValueBox<Any?>()
                    val dialogBinding = AddressDialogBinding.inflate(activity.layoutInflater)
                    // This dialog uses the transparent theme and its title is replaced. It is not
                    // cancelable, so only the cancel button or submit can close it.
                    val addressDialog = AlertDialog.Builder(activity, R.style.DialogThemeTransparent)
                        .setCancelable(false).setView(dialogBinding.root).create()
                    (dialogBinding.titleText as MaterialTextView).text =
                        activity.getString(R.string.home_sample_collection_text)
                    val cityTouchListener = app.daltato.CityDropdownTouchListener(
                        dialogBinding,
                        activity,
                        selectedCity
                    )
                    dialogBinding.cityInput.setOnTouchListener(cityTouchListener)
                    val zoneTouchListener =
                        app.daltato.ZoneDropdownTouchListener(dialogBinding, selectedCity, selectedZone, activity)
                    dialogBinding.zoneInput.setOnTouchListener(zoneTouchListener)
                    dialogBinding.cancelButton.setOnClickListener(
                        DispatchClickListener(
                            addressDialog,
                            1
                        )
                    )
                    dialogBinding.submitButton.setOnClickListener(
                        CheckoutSubmitClickListener(
                            dialogBinding,
                            activity,
                            addressDialog,
                            selectedCity,
                            selectedZone
                        )
                    )
                    addressDialog.show()
                } else {
                    // MultiActionLambda case 1 runs only when ensureProfileThen invokes the lambda
                    // passed to it.
                    val profileAction = MultiActionLambda(activity, 1)
                    activity.ensureProfileThen { profileAction.invoke() }
                }
            }

            5 -> {
                val fragment = target as LabProductsFragment
                // The tag decides the state. A tag of "open", in any letter case, expands the
                // details. Any other tag collapses them, and that includes a null tag, because
                // Kotlin's toString on null gives "null".
                if (fragment.binding.toggleIcon.tag.toString().equals("open", ignoreCase = true)) {
                    val toggle = fragment.binding.toggleIcon
                    toggle.animate()
                    toggle.setImageResource(R.drawable.ic_arrow_up)
                    // The tag is flipped on each click so that the next click takes the other
                    // branch.
                    toggle.tag = "close"
                    val details = fragment.binding.detailsLayout
                    // Visibility is switched right after animate is called on the view.
                    details.animate()
                    details.setVisibility(View.VISIBLE)
                } else {
                    val toggle = fragment.binding.toggleIcon
                    toggle.animate()
                    toggle.setImageResource(R.drawable.ic_arrow_down)
                    toggle.tag = "open"
                    val details = fragment.binding.detailsLayout
                    details.animate()
                    details.setVisibility(View.GONE)
                }

            }

            6 -> {
                val activity = target as OrderDeliveryActivity
                // Back handling is left entirely to the activity's own onBackPressed.
                activity.onBackPressed()
            }

            7 -> {
                val activity = target as ClaimInstitutionPayActivity
                // specialistType "1" maps to "SPE_CONS" and "2" maps to "GEN_CONS". Any other
                // value, null included since == is null-safe, leaves the category empty, and that
                // leads to the message instead of a claim.
                var consultCategory = ""
                val specType = activity.doctor.specialistType
                if (specType == "1") {
                    consultCategory = "SPE_CONS"
                } else if (specType == "2") {
                    consultCategory = "GEN_CONS"
                }
                if (consultCategory.isNotEmpty()) {
                    activity.claimPayment(consultCategory)
                } else {
                    activity.showMessage(
                        activity.getString(R.string.none_call_button_message),
                        false,
                        false
                    )
                }

            }

            8 -> {
                // The target here is the dialog itself, which is dismissed directly.
                val dialog = target as Dialog
                dialog.dismiss()
            }

            9 -> {
                val sheet = target as OptionSelectionSheet
                // The safe call means nothing happens when no callback is set. Otherwise the
                // callback receives this fixed integer.
                sheet.onOptionSelected?.invoke(2131363094)
            }

            10 -> {
                // The button's context must be an AppCompatActivity, or this cast throws. If no
                // view has focus, hiding the keyboard is skipped.
                val button = target as AppCompatImageButton
                with(button.context as AppCompatActivity) {
                    currentFocus?.let { focusedView ->
                        ((getSystemService(Context.INPUT_METHOD_SERVICE)) as? InputMethodManager)?.let { inputMethodManager ->
                            inputMethodManager.hideSoftInputFromWindow(
                                focusedView.windowToken,
                                0
                            )
                        }
                    }
                }
                (button.context as AppCompatActivity).onBackPressed()
            }

            11 -> {
                val paymentFragment = target as PaymentFragment
                // onConfirm runs before the fragment is dismissed, so it is called while the
                // fragment is still showing.
                paymentFragment.onConfirm()
                paymentFragment.dismiss()
            }

            12 -> {
                val activity = target as DoctorDetailActivity
                val intent = Intent(
                    activity,
                    RateReviewActivity::class.java
                )
                // Unlike the consultation branch, only the doctor id is passed, with no
                // consultation object.
                intent.putExtra("docId", activity.doctorAbout.id.toString())
                activity.startActivity(intent)
            }

            13 -> {
                val activity = target as PharmacyListActivity
                activity.startActivity(
                    Intent(
                        activity,
                        PharmacyMap::class.java
                    )
                )
                // The list activity is finished, so the map screen replaces it in the back stack.
                activity.finish()
            }

            14 -> {
                val fragment = target as DalreZoFragment
                // The share link is built from path segments for the language, the page and the
                // pharmacy id, followed by name and id query parameters. Uri.Builder encodes each
                // segment and parameter value.
                val uriSafe =
                    "https://www.health-portal.example/".toUri()
                        .buildUpon()
                uriSafe
                    .appendPath("en")
                    .appendPath("pharmacy-profile-info")
                    .appendPath(fragment.pharmacyData.id.toString())
                    .appendQueryParameter("pharmacyName", fragment.pharmacyData.name)
                    .appendQueryParameter("pharmacyId", fragment.pharmacyData.id.toString())
                val builtUri = uriSafe.build()

                // The loading indicator is shown before the dynamic link builder runs.
                // ShareLinkConfigurer gets the built URI and the fragment and sets up the builder
                // inside the lambda.
                fragment.showFragmentLoading()
                val configurer = ShareLinkConfigurer(builtUri, fragment)
                Firebase.dynamicLinks.dynamicLink { configurer.invoke(this) }

            }

            15 -> {
                val activity = target as PatientPrescriptionActivity
                // Same validation order as case 0, but it uses this screen's views and shows the
                // relative message with true, true.
                if (activity.binding.dropdownOne.text.toString().isBlank()) {
                    activity.showMessage(
                        activity.getString(R.string.select_relative_please),
                        true,
                        true
                    )
                } else {
                    activity.description =
                        activity.binding.inputTwo.text?.toString()?.trim() ?: ""

                    if (activity.photoUri == Uri.EMPTY && activity.description.isBlank()) {
                        activity.showMessage(
                            activity.getString(R.string.enter_description_message),
                            true,
                            true
                        )
                    } else if (activity.selectedIndex == 1) {
                        // Consent here is a Boolean on the activity, where case 0 checks a
                        // signature URI.
                        if (activity.hasSignature) {
                            val validatedAction =
                                PrescriptionUploadCallback(activity)

                            val codeString =
                                activity.binding.inputOne.text.toString().trim()

                            val insuredPersonName =
                                activity.binding.dropdownTwo.text.toString()
                                    .trim()

                            // The partner is matched by exact trimmed name. A null result or a
                            // non-positive id leads to the partner-required message below.
                            val insuredPerson =
                                activity.insurancePartners.find { persons -> persons.name == insuredPersonName }

                            if (insuredPerson != null) {
                                if (insuredPerson.id > 0) {
                                    if (codeString.isNotEmpty()) {
                                        // The code is upper-cased with the device locale, and the
                                        // return skips the later messages.
                                        validatedAction.invoke(
                                            insuredPerson.id,
                                            codeString.uppercase(Locale.getDefault())
                                        )

                                        return
                                    }

                                    activity.showMessage(
                                        activity.getString(R.string.insured_person_number_required),
                                        true,
                                        true
                                    )
                                    return
                                }
                            }

                            activity.showMessage(
                                activity.getString(R.string.insurance_partner_required),
                                true,
                                true
                            )
                        } else {
                            activity.showMessage(
                                activity.getString(R.string.insurance_consent_message),
                                true,
                                true
                            )
                            // ViewUpdateTask runs 300 ms after the consent message, with the value
                            // 15.
                            Handler(Looper.getMainLooper()).postDelayed(
                                ViewUpdateTask(
                                    activity,
                                    15
                                ), 300
                            )
                        }
                    } else {
                        // The non-insurance path uploads straight away. An empty photoUri is sent
                        // as a null file, and any other URI goes through toFile, which expects a
                        // file-scheme URI.
                        activity.uploadPrescription(
                            if (activity.photoUri == Uri.EMPTY) null else activity.photoUri.toFile(),
                            null,
                            null
                        )
                    }
                }
            }

            16 -> {
                val switchMemberDialog = target as FamilySwitchDialog
                val dialog = switchMemberDialog.dialog
                // The dialog is dismissed first, and DispatchRunnable2 case 12 then runs 200 ms
                // later on the main thread with the switch dialog object.
                dialog.dismiss()
                val delayedTask = DispatchRunnable2(
                    switchMemberDialog,
                    12
                )
                Handler(Looper.getMainLooper()).postDelayed(delayedTask, 200)
            }

            17 -> {
                val activity = target as SwitchFamilyMemberActivity
                // The canceled result is set before back navigation, so it is the result delivered
                // if the back press finishes the activity.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.onBackPressedDispatcher.onBackPressed()
            }

            18 -> {
                val handler = target as ActionHandler
                // All the work is handed to the handler's execute.
                handler.execute()

            }

            19 -> {
                val activity = target as AddNewAddressActivity

                // Both images are loaded through the activity's Glide requests: the default user
                // drawable goes into the avatar and the edit icon drawable goes into the edit
                // view.
                val requestBuilder1: RequestBuilder<Drawable> =
                    activity.glideRequests.load(R.drawable.default_user)
                requestBuilder1.into(activity.binding.avatarImage)
                val requestBuilder2: RequestBuilder<Drawable> =
                    activity.glideRequests.load(R.drawable.edit_blue_icon)
                requestBuilder2.into(activity.binding.editIcon)
            }

            20 -> {
                val activity = target as AudioCallActivity
                // If the call never reached the connected state, the activity just finishes with a
                // canceled result and no end-call request is sent.
                if (activity.callState != AudioCallActivity.CallState.ConnectedState) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                } else {
                    // The flag is set before anything else on the connected path. Any exception
                    // from cancelling the timer is printed and does not stop the steps that
                    // follow.
                    activity.callEndHandled = true
                    try {
                        activity.timer?.cancel()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Both flags are compared with the string "1". The end-call request is sent
                    // only when neither one is "1", and otherwise the code navigates straight on.
                    if (activity.isOldCall != "1" && activity.isFollowUpCall != "1") {
                        activity.showActivityLoading()
                        // The start time comes from the stored millisecond value and the end time
                        // is the current moment, both formatted in UTC with the same pattern. For
                        // example, a callStartTime of 0 formats as "1970-01-01 00:00:00".
                        val startTimeString =
                            Date(activity.callStartTime).formatDateInZone(
                                "yyyy-MM-dd HH:mm:ss",
                                TimeZone.getTimeZone("UTC")
                            )

                        val endTimeString =
                            Date().formatDateInZone(
                                "yyyy-MM-dd HH:mm:ss",
                                TimeZone.getTimeZone("UTC")
                            )


                        val consultationId = activity.doctorAboutData.id.toString()
                        val sessionId =
                            activity.doctorAboutData.getSessionId()
                        val callDuration = activity.duration
                        // The raw start time in milliseconds is also sent, as a decimal string.
                        val startTimeMillis = activity.callStartTime.toString()
                        // A free call sends category 2 and the voucher string. Any other call
                        // sends null for both.
                        val consultationCategory =
                            if (activity.isFreeCall) 2 else null
                        val voucherCode =
                            if (activity.isFreeCall) "free1hrcall" else null
                        // The constant 1 is passed along with the other values. The first lambda
                        // handles an API error and the second one gets the response.
                        activity.callEnded(
                            consultationId,
                            sessionId,
                            startTimeString,
                            endTimeString,
                            callDuration,
                            startTimeMillis,
                            1,
                            consultationCategory,
                            voucherCode,
                            { AudioCallApiErrorAction(activity).invoke() },
                            { AudioCallEndedHandler(activity).invoke(it) }
                        )
                    } else {
                        activity.navigateAfterCall()
                    }
                }
            }

            21 -> {
                // The work is delegated to a static helper on BaseActivity, which receives both
                // the target and the clicked view.
                BaseActivity.dismissUpdateThenOpenStore(target as BaseActivity, view)
            }

            22 -> {
                val activity = target as ImageZoomActivity
                activity.onBackPressed()
            }

            23 -> {
                val activity = target as InComingCallActivity
                // Loading is shown before the rejection message is sent. The success callback
                // takes no arguments and the error callback receives a code and an error.
                activity.showActivityLoading()

                val onDone = com.ixrevio.ui.EndCallAction(activity)
                val onError = com.ixrevio.ui.CallErrorHandler(activity)
                // The rejection goes to the user id taken from the invitation parameters.
                activity.app.sendPeerMessage(
                    activity.invitationParams.fromUserId,
                    "CALL_REJECTED",
                    { onDone.invoke() },
                    { code, error -> onError.invoke(code, error) }
                )
            }

            24 -> {
                val activity = target as SelectDeliveryAddressActivity
                activity.onBackPressed()
            }

            25 -> {
                val holder = target as DocsViewHolder
                // If the holder is not bound to an adapter, absoluteAdapterPosition is
                // RecyclerView.NO_POSITION (-1), and that value is passed on unchanged.
                val action =
                    ViewState.IndexFlagItem(holder.absoluteAdapterPosition, false)

                holder.requestChatAction(action)
            }

            26 -> {
                val activity = target as CheckoutSolbeTiaActivity
                val payIntent = Intent(
                    activity,
                    SolbeTiaPaymentActivity::class.java
                )
                // The calculation data goes under the key "model", next to the activity's
                // packageName under "package_name".
                payIntent.putExtra(
                    "model",
                    activity.calculationData

                )
                payIntent.putExtra(
                    "package_name", activity.packageName

                )

                activity.startActivity(payIntent)
            }

            27 -> {
                val activity = target as AnonymousProfileActivity

                // The menu is anchored to the clicked view, and item clicks are handled by
                // CallbackDispatcher case 16 with the activity.
                val popupMenu = PopupMenu(activity, view)
                popupMenu.menuInflater.inflate(R.menu.gender_menu, popupMenu.menu)
                val handler = CallbackDispatcher(activity, 16)
                popupMenu.setOnMenuItemClickListener(handler)
                popupMenu.show()
            }

            28 -> {
                val activity = target as ProfileActivity
                // All the work is handed to the activity's dialog method.
                activity.showSecondChoiceDialog()

            }

            else -> {
                // This is the fallback for any caseId not listed above. It dispatches again on the
                // clicked view's id, and other ids do nothing.
                val activity = target as VerificationActivity
                when (view.id) {
                    R.id.submit_btn -> {
                        // The checks run in order: empty, then not six characters, then otpSent,
                        // then a fallback message. For example, "12345" gets the six-digit
                        // message, and "123456" with otpSent false gets the try-later message.
                        val otp =
                            activity.binding.pinEntry.text?.toString()?.trim() ?: ""
                        when {
                            otp.isEmpty() -> activity.showMessage(
                                activity.getString(R.string.otp_required),
                                true,
                                true
                            )

                            otp.length != 6 -> {
                                activity.showMessage(
                                    activity.getString(R.string.enter_six_digit_code),
                                    true,
                                    true
                                )
                            }

                            activity.otpSent -> {
                                // Any exception thrown while starting either verification path is
                                // printed and turned into the try-later message. The loading
                                // indicator was already shown before it.
                                try {
                                    activity.showActivityLoading()
                                    val submitHandler = VerificationSubmitHandler(activity)
                                    // Only this exact country code string goes through the view
                                    // model, whose result is observed with the activity as
                                    // lifecycle owner. Every other code builds a phone credential
                                    // from verificationId and the entered code.
                                    if (activity.countryCode == "+237") {
                                        activity.authViewModel.verifyOtp(
                                            activity.countryCode,
                                            activity.phoneNumber,
                                            otp
                                        )
                                            .observe(activity) { submitHandler.invoke(it) }
                                    } else {
                                        val phoneAuthCredential =
                                            PhoneAuthProvider.getCredential(
                                                activity.verificationId,
                                                otp
                                            )
                                        activity.signInWithPhoneAuthCredential(phoneAuthCredential)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    activity.showMessage(
                                        activity.getString(R.string.try_later),
                                        true,
                                        true
                                    )
                                }
                            }

                            else -> activity.showMessage(
                                activity.getString(R.string.try_later),
                                true,
                                true
                            )
                        }
                    }

                    R.id.back_btn_topbar -> {
                        // The top-bar back button finishes the activity and runs no checks.
                        activity.finish()
                    }
                }
            }
        }
    }
}
