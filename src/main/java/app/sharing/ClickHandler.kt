/*
 * Serves as one click listener for many screens: each instance holds the screen object that owns
 * the clicked view and an integer that picks which action to run. onClick casts owner to the
 * screen type expected for that integer and runs that screen's action. The actions include going
 * back or home, closing a dialog, saving a preference, opening or downloading a file, and
 * resetting a payment screen's promo-code section. The pairing of owner and actionId is fixed at
 * construction and must match, because each branch casts without checking. Any actionId outside 0
 * to 15 falls to the insurance payment branch.
 */
package app.sharing

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth.PhoneNumberDialog
import app.chat.TaggedCallback
import sdk.CallManager
import app.home.SettingsFragment
import app.profile2.ProfileDialog
import app.profile2.ProfileState
import app.support.showMessage
import app.timeline.TimelineFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.ixrevio.R
import com.ixrevio.ui.article.doctorArticles.DoctorArticlesActivity
import com.ixrevio.ui.auth.ConsentActivity
import com.ixrevio.ui.auth.ProfileSavedHandler
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity
import com.ixrevio.ui.callLogs.CallLogsActivity
import com.ixrevio.ui.consultation.ChooseDocActivity
import com.ixrevio.ui.consultation.FilterActivity
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity
import com.ixrevio.ui.home.HomeActivity
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity
import com.ixrevio.ui.prescription.PrescriptionDetailActivity
import com.ixrevio.ui.quickActions.QuickActionActivity
import com.ixrevio.ui.scanner.ScannerActivity
import com.ixrevio.ui.settings.AboutUsActivity
import com.ixrevio.ui.settings.ContactUsActivity
import com.ixrevio.ui.settings.WaSupportLauncher
import java.io.File
import java.util.Date
import com.downloader.request.DownloadRequestBuilder

 /**
  * owner is typed only as View.OnCreateContextMenuListener, a type shared by the activities,
  * fragments and dialogs cast to below. A wrong owner for the given actionId is not caught when
  * the object is built; it raises ClassCastException on the first click.
  */
 class ClickHandler(val owner: View.OnCreateContextMenuListener, val actionId: Int) : View.OnClickListener {
     /**
      * The clicked View is ignored; the result depends only on actionId and owner.
      */
     override fun onClick(v: View?) {
         when (actionId) {
             0 -> {
                 val defaultValue = DoctorArticlesActivity.DEFAULT_ID
                 val target = owner as DoctorArticlesActivity
                 target.onBackPressedDispatcher.onBackPressed()
             }
             1 -> {
                 val defaultValue = ConsentActivity.DEFAULT_VALUE
                 val target = owner as ConsentActivity
                 // Without consent, only a message is shown and nothing is stored. The preference
                 // write and the profile call run only once consentGiven is true.
                 if (!target.consentGiven) {
                     showMessage(target, target.getString(R.string.please_give_consent_to_proceed), false, false)
                 } else {
                     val sharedPreferences = target.getSharedPreferences("ConsentPrefs", Context.MODE_PRIVATE)
                     // Saves "consent" in "ConsentPrefs" with apply, which writes to disk
                     // asynchronously, before the profile request starts.
                     sharedPreferences.edit().putBoolean("consent", true).apply()
                     // Whatever the callback receives is handed to a new ProfileSavedHandler bound
                     // to this activity.
                     target.me(callback = { ProfileSavedHandler(target).invoke(it) })
                 }
             }
             2 -> {
                 val target = owner as PhoneNumberDialog
                 target.dismiss()
             }
             3 -> {
                 val s = PackagePurchaseForActivity.STATE_NONE
                 val target = owner as PackagePurchaseForActivity
                 target.onBackPressed()
             }
             4 -> {
                 val target = owner as PrescriptionDetailActivity
                 val defaultCode = PrescriptionDetailActivity.defaultCode
                 // isReady works as a busy flag under the activity's lock: it is set before any
                 // work starts, so further clicks do nothing while it stays true. For a local file
                 // it is cleared right after openPdf; on the download path it is left set here.
                 synchronized(target) {
                     if (!target.isReady) {
                         target.isReady = true
                         // The local copy is looked up as fileName inside the filePath directory.
                         val file = File(target.filePath, target.fileName)
                         if (file.exists()) {
                             target.openPdf(file)
                             target.isReady = false
                         } else {
                             // Not stored locally yet: show progress and download it
                             val binding = target.binding
                             // Swaps the download icon for the progress animation while the file
                             // is fetched.
                             binding.animationView.visibility = View.VISIBLE
                             binding.downloadIcon.visibility = View.GONE
                             val fileLink = target.fileLink
                             val filePath = target.filePath
                             val fileName = target.fileName
                             // Saves fileLink to the same filePath and fileName that the exists
                             // check looks at. The download reports to a TaggedCallback built from
                             // this activity and the tag 7.
                             DownloadRequestBuilder(fileLink, filePath, fileName).build().start(TaggedCallback(target, 7))
                         }
                     }
                 }
             }
             5 -> {
                 val requestCode = SolbeTiaPaymentActivity.requestCode
                 val target = owner as SolbeTiaPaymentActivity
                 val calculationModel = target.calculationModel
                 // Clearing promoData drops the applied promo from the calculation. The view
                 // changes that follow bring back the promo entry state: list, input and label
                 // shown, input emptied, and the applied-promo card, discount row and final price
                 // hidden.
                 calculationModel.promoData = null
                 val binding = target.screen
                 binding.rvPromoCodes.visibility = View.VISIBLE
                 binding.layoutPromoInput.visibility = View.VISIBLE
                 binding.tvPromoLabel.visibility = View.VISIBLE
                 binding.etPromoCode.setText("")
                 binding.cardAppliedPromo.visibility = View.GONE
                 binding.layoutDiscount.visibility = View.GONE
                 val tvFinalPrice = binding.tvFinalPrice
                 tvFinalPrice.visibility = View.GONE
             }
             6 -> {
                 val target = owner as ProfileDialog
                 // The listener receives ReadyState before the dialog is dismissed.
                 target.listener.invoke(ProfileState.ReadyState.INSTANCE)
                 target.dismiss()
             }
             7 -> {
                 val target = owner as SettingsFragment
                 val context = target.requireContext()
                 val sharedPreferences = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
                 // Stores the current epoch time in milliseconds as "topic_info_validation_time"
                 // in "AuthPrefs". Afterwards the list's animation is cleared and the card is
                 // hidden.
                 val time = Date().time
                 val edit = sharedPreferences.edit()
                 edit.putLong("topic_info_validation_time", time).apply()
                 val binding = target.binding
                 (binding.listContainer as LinearLayoutCompat).clearAnimation()
                 (binding.cardView as MaterialCardView).visibility = View.GONE
             }
             8 -> {
                 val noValue = SignUpWithEmailActivity.NO_VALUE
                 val target = owner as SignUpWithEmailActivity
                 // Opens the messaging screen through the CallManager singleton, using this
                 // activity as the host.
                 CallManager.getInstance().messaging.showMessaging(target)
             }
             9 -> {
                 val defaultValue = ScannerActivity.DEFAULT_VALUE
                 val target = owner as ScannerActivity
                 // A true "settings" extra sends the user to HomeActivity with the same flag.
                 // finishAffinity then closes this activity and the ones below it in the task, so
                 // Back cannot return here. Without the extra it is an ordinary back press through
                 // the dispatcher.
                 if (target.getIntent().getBooleanExtra("settings", false)) {
                     target.startActivity(Intent(target, HomeActivity::class.java).putExtra("settings", true))
                     target.finishAffinity()
                 } else {
                     target.onBackPressedDispatcher.onBackPressed()
                 }
             }
             10 -> {
                 val defaultValue = CallLogsActivity.DEFAULT_VALUE
                 val target = owner as CallLogsActivity
                 // Same settings-versus-back rule as the scanner branch.
                 if (target.getIntent().getBooleanExtra("settings", false)) {
                     target.startActivity(Intent(target, HomeActivity::class.java).putExtra("settings", true))
                     target.finishAffinity()
                 } else {
                     target.onBackPressedDispatcher.onBackPressed()
                 }
             }
             11 -> {
                 val defaultValue = AboutUsActivity.DEFAULT_VALUE
                 val target = owner as AboutUsActivity
                 // Same settings-versus-back rule as the scanner branch.
                 if (target.getIntent().getBooleanExtra("settings", false)) {
                     target.startActivity(Intent(target, HomeActivity::class.java).putExtra("settings", true))
                     target.finishAffinity()
                 } else {
                     target.onBackPressedDispatcher.onBackPressed()
                 }
             }
             12 -> {
                 val defaultValue = ContactUsActivity.DEFAULT_VALUE
                 val target = owner as ContactUsActivity
                 // support is given a callback that passes its value to a WaSupportLauncher for
                 // this activity.
                 target.support { WaSupportLauncher(target).invoke(it) }
             }
             13 -> {
                 val target = owner as TimelineFragment
                 // Starts QuickActionActivity from the fragment's context with a custom transition
                 // built from two animation resource ids.
                 target.startActivity(Intent(target.requireContext(), QuickActionActivity::class.java), ActivityOptions.makeCustomAnimation(target.requireActivity(), 17432576, 17432577).toBundle())
             }
             14 -> {
                 val t = ChooseDocActivity.DEFAULT_VALUE
                 val target = owner as ChooseDocActivity
                 val binding = target.binding
                 // Fires cardView's own click listener, so this button repeats whatever that card
                 // does.
                 binding.cardView.callOnClick()
             }
             15 -> {
                 val defaultValue = FilterActivity.DEFAULT_VALUE
                 val target = owner as FilterActivity
                 // Availability is passed as the string "1", not a number.
                 target.setAvailability("1")
             }
             else -> {
                 // Catches every actionId other than 0 to 15, negatives included. It repeats the
                 // promo reset of branch 5, this time on InsuranceProductPaymentActivity.
                 val requestCode = InsuranceProductPaymentActivity.requestCode
                 val target = owner as InsuranceProductPaymentActivity
                 val calculationModel = target.calculationModel
                 calculationModel.promoData = null
                 val binding = target.screen
                 (binding.rvPromoCodes as RecyclerView).visibility = View.VISIBLE
                 binding.layoutPromoInput.visibility = View.VISIBLE
                 binding.tvPromoLabel.visibility = View.VISIBLE
                 (binding.etPromoCode as TextInputEditText).setText("")
                 (binding.cardAppliedPromo as MaterialCardView).visibility = View.GONE
                 binding.layoutDiscount.visibility = View.GONE
                 val tvFinalPrice = binding.tvFinalPrice
                 tvFinalPrice.visibility = View.GONE
             }
         }
     }

 }
