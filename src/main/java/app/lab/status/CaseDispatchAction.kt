/*
 * Works as a no-argument function whose invoke branches on a fixed case index and treats the
 * untyped payload as the screen that case expects. Some cases close out a failed payment screen:
 * they hide its loader, dismiss its sheet and show a server error. Others go back, open another
 * screen or close one. The fallback case asks for a claim's payment status and hands the result to
 * an observer tied to that screen. Both fields are fixed at construction, so every call repeats
 * the same action.
 */
package app.lab.status

import android.app.ActivityOptions
import android.content.Intent
import app.audio.InsuranceProductDetailFragment
import app.consultation2.PrescriptionsSheet
import app.consultation3.ClaimPendingOrangeStatusHandler
import app.consultation3.PaymentStatusObserver
import app.payment.PaymentRepository
import app.support.showErrorDialog
import com.ixrevio.R
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity
import com.ixrevio.ui.home.HomeActivity
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity
import com.ixrevio.ui.settings.ContactUsActivity

/**
 * Runs one action picked by caseIndex. The payload must be the type that case casts to, or a
 * ClassCastException is thrown. Any index not listed takes the else branch. The library-internal
 * cases of this R8-merged class stand in CaseDispatchActionLibraryCases.kt.
 */
class CaseDispatchAction(
    private val payload: Any?,
    private val caseIndex: Int,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Example: caseIndex 14 casts the payload to the insurance product detail screen, while
        // caseIndex 3 falls to the else branch and needs a claim pay-via screen.
        return when (caseIndex) {
            5 -> {
                val activity = payload as ClaimPromoCodePayActivity
                activity.progressLoader?.hide()
                try {
                    // Any exception from dismissing is only printed, so the error dialog below is
                    // still shown.
                    activity.bottomSheetDialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                showErrorDialog(
                    message = activity.getString(R.string.server_error),
                    title = activity.getString(R.string.error),
                    activity = activity
                )
                // Unit gives this block a value for the Any? result.
                Unit
            }
            // Runs the normal back handling, as a system back press would.
            6 -> (payload as DoctorDetailActivity).onBackPressedDispatcher.onBackPressed()
            9 -> payload as PrescriptionsSheet
            10 -> {
                // Same steps as case 5, applied to a different payment screen.
                val activity = payload as SolbeTiaPaymentActivity
                activity.progressLoader?.hide()
                try {
                    activity.bottomSheetDialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                showErrorDialog(
                    message = activity.getString(R.string.server_error),
                    title = activity.getString(R.string.error),
                    activity = activity
                )
                Unit
            }
            11 -> {
                val activity = payload as HomeActivity
                // Opens the upload screen with fade-in and fade-out transitions instead of the
                // default animation.
                activity.startActivity(
                    Intent(activity, UploadNewPrescriptionActivity::class.java),
                    ActivityOptions.makeCustomAnimation(
                        activity, android.R.anim.fade_in, android.R.anim.fade_out
                    ).toBundle()
                )
            }
            14 -> {
                val activity = payload as InsuranceProductDetailActivity
                activity.startActivity(Intent(activity, ContactUsActivity::class.java))
                // Finishing after the contact screen starts removes the product screen, so going
                // back from contact does not return to it.
                activity.finish()
            }
            // A fragment has no back dispatcher of its own, so it uses its host activity's.
            // requireActivity throws if the fragment is detached.
            16 -> (payload as InsuranceProductDetailFragment)
                .requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> {
                val activity = payload as ClaimInsurancePayViaActivity
                // The status request runs only while the screen is alive and all three values are
                // non-blank. Otherwise nothing happens and Unit is returned.
                if (!activity.isFinishing && !activity.isDestroyed &&
                    !activity.pendingReference.isBlank() &&
                    !activity.specialityInput.isBlank() &&
                    !activity.insuranceNumber.isBlank()
                ) {
                    val authToken = activity.pendingReference ?: ""
                    val slug = activity.specialityInput ?: ""
                    val storeId = activity.insuranceNumber ?: ""
                    val handler = ClaimPendingOrangeStatusHandler(activity)
                    activity.getPaymentViewModel()
                    // The stored reference is sent as a bearer token. Observing with the activity
                    // as lifecycle owner stops delivery once it is destroyed.
                    PaymentRepository.getPaymentStatus("Bearer $authToken", slug, storeId)
                        .observe(activity, PaymentStatusObserver(activity, handler, 0))
                }
                Unit
            }
        }
    }
}
