/*
 * Picks one UI action by the integer type and casts the captured reference to the activity that
 * action needs. Codes 3, 12 and the fallback close open dialogs and show a generic error. Codes 6
 * and 11 act as a back press, 8 opens the family-member screen, 10 restarts the scanner preview
 * and 13 may fetch a payment auth token.
 */
package app.lab.status

import android.app.ActivityOptions
import android.content.Intent
import app.consultation3.MtnResponseHandler
import app.support.showErrorDialog
import com.ixrevio.R
import com.ixrevio.ui.activation.ProductActivationActivity
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity
import com.ixrevio.ui.consultation.PayViaActivity
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity
import com.ixrevio.ui.home.HomeActivity
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity
import com.ixrevio.ui.scanner.ScannerActivity

/*
	Runs one of several small actions, picked by [type], on the captured [instanceRef]. The
	library-internal types of this R8-merged class stand in WrappedActionLibraryCases.kt.
*/
class WrappedAction(
	private val instanceRef: Any?,
	private val type: Int
) : () -> Any? {
	/**
	 * The when is the whole result, and branches that end in a call returning nothing yield Unit.
	 */
	override fun invoke() = when (type) {
		3 -> { run {
			// The cast throws when instanceRef is not this activity, so each code must be paired
			// with its matching reference.
			with(instanceRef as com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity) {
				adController?.dismissDialog()
				// A failing dismiss is only printed, so the error dialog is still shown.
				try { bottomSheet?.dismiss() } catch (e: Exception) { e.printStackTrace() }
				val activity = this@with
				val title = getString(R.string.error)
				val message = getString(R.string.something_went_wrong)
				showErrorDialog(activity, title, message)
			}
		} }
		6 -> { run {
			with(instanceRef as ProductActivationActivity) { onBackPressedDispatcher.onBackPressed() }
		} }
		8 -> { run {
			val activity = instanceRef as HomeActivity
			// The fade animations replace the default transition when the family-member screen
			// opens.
			activity.startActivity(
				Intent(activity, AddFamilyMemberActivity::class.java),
				ActivityOptions
					.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out)
					.toBundle()
			)
		} }
		10 -> { run {
			// Scanning is single-shot, so the preview is started again for the next code.
			(instanceRef as ScannerActivity).codeScanner?.startPreview()
			// Without this line, a missing codeScanner would make the branch yield null instead of
			// Unit.
			Unit
		} }
		11 -> { run {
			with(instanceRef as InsuranceProductDetailActivity) { onBackPressedDispatcher.onBackPressed() }
		} }
		12 -> { run {
			with(instanceRef as ClaimInsurancePayViaActivity) {
				adController?.dismissDialog()
				try { paymentHelper?.dismiss() } catch (e: Exception) { e.printStackTrace() }
				val activity = this@with
				val title = getString(R.string.error)
				val message = getString(R.string.something_went_wrong)
				showErrorDialog(activity, title, message)
			}
		} }
		13 -> { run {
			with(instanceRef as PayViaActivity) {
				// Skipped when the activity is finishing or destroyed, or when reference, token or
				// transactionId is blank; transactionId is checked but not passed on.
				if (!isFinishing && !isDestroyed && !reference.isBlank() && !token.isBlank() && !transactionId.isBlank())
					fetchAuthToken(MtnResponseHandler(this), token, reference)
			}
		} }
		else -> { run {
			// Any code not matched above, including unknown ones, lands here and casts to this
			// payment activity.
			with(instanceRef as InsuranceProductPaymentActivity) {
				ads?.dismissDialog()
				try { bottomSheet?.dismiss() } catch (e: Exception) { e.printStackTrace() }
				val activity = this@with
				val title = getString(R.string.error)
				val message = getString(R.string.something_went_wrong)
				showErrorDialog(activity, title, message)
			}
		} }
	}
}
