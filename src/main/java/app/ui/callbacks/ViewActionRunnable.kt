package app.ui.callbacks

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.viewbinding.ViewBindings
import app.cards.CardBinding
import app.consultation.ConsultationListFragment
import app.consultation.list.OpenConsultationFragment
import app.network.ApiClient
import app.prescription.list.PrescriptionListFragment
import app.support.performNetworkCall
import app.support.showActivityLoading
import app.timeline.TimelineFragment
import app.topics.TopicBottomSheetFragment
import app.ui.binding.DependencyBinder
import app.ui.binding.DrawableTransformer
import app.ui.binding.ScreenState
import app.ui.callbacks3.BrivaLixFragment
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.card.MaterialCardView
import com.ixrevio.ui.RateReviewActivity
import com.ixrevio.ui.VideoCallActivity
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity
import com.ixrevio.ui.consultation.ChooseSpecialistActivity
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity
import com.ixrevio.ui.home.HomeActivity
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity
import com.ixrevio.ui.pharmacy.PharmacyListActivity
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity
import com.ixrevio.ui.prescription.FunctionObserver
import com.ixrevio.ui.prescription.InsurancePartnersHandler
import com.ixrevio.ui.prescription.PrescriptionDetailActivity

// Runs one of several deferred UI actions on [target], chosen by [kind].
class ViewActionRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    /**
     * Every branch casts target without a check, so a target that does not match kind throws
     * ClassCastException. Any kind outside 0 to 28 falls to the last branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as SearchDoctorActivity
                val prefs = activity.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
                // The flag is set only by the button below, so the tip shows until it is dismissed
                // that way once. A missing key reads as false.
                if (prefs.getBoolean("badge_tips", false)) return
                // With a null parent and attachToRoot false, the inflated root stays detached
                // until setView attaches it.
                val dialogView = activity.layoutInflater.inflate(2131558633, null, false)
                // The layout's required children must all be present before the dialog is shown
                var missingId = 2131361998
                // missingId always holds the ID being checked, so the exception names the first
                // child that is absent. If the first two are found and the third is not, it
                // reports 2131362000.
                if (ViewBindings.findChildViewById<View>(dialogView, 2131361998) != null) {
                    missingId = 2131361999
                    if (ViewBindings.findChildViewById<View>(dialogView, 2131361999) != null) {
                        missingId = 2131362000
                        if (ViewBindings.findChildViewById<View>(dialogView, 2131362000) != null) {
                            missingId = 2131362103
                            val gotItButton = ViewBindings.findChildViewById<AppCompatButton>(dialogView, 2131362103)
                            if (gotItButton != null) {
                                val cardView = dialogView as MaterialCardView
                                val dialog = AlertDialog.Builder(activity, 2132017166)
                                    .setView(cardView)
                                    .setCancelable(false)
                                    .create()
                                dialog.window?.setDimAmount(0.8f)
                                dialog.show()
                                gotItButton.setOnClickListener {
                                    dialog.dismiss()
                                    // The flag is written only on this click. If the dialog goes
                                    // away any other way, the tip is shown again next time.
                                    prefs.edit { putBoolean("badge_tips", true) }
                                }
                                // Returning here skips the exception below, which is reached only
                                // when one of the four lookups returned null.
                                return
                            }
                        }
                    }
                }
                val resourceName = dialogView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            3 -> {
                val fragment = target as OpenConsultationFragment
                ((fragment.binding.dataItem as DependencyBinder).pool as View).visibility = View.VISIBLE
            }
            4 -> {
                val fragment = target as BrivaLixFragment
                (fragment.binding.includedList.pool as View).visibility = View.GONE
            }
            5 -> {
                val fragment = target as PrescriptionListFragment
                fragment.binding.frameLayout.visibility = View.GONE
            }
            6 -> {
                val fragment = target as ConsultationListFragment
                ((fragment.binding.layoutDependency as DependencyBinder).pool as View).visibility = View.VISIBLE
            }
            7 -> {
                val activity = target as AllGroupsActivity
                activity.screen.recycler.visibility = View.VISIBLE
            }
            8 -> {
                val fragment = target as TopicBottomSheetFragment
                fragment.listener.onClose()
            }
            9 -> {
                val activity = target as TopicListingActivity
                activity.binding.swipeRefreshLayout.isRefreshing = false
            }
            11 -> {
                val activity = target as PharmacyListActivity
                activity.screen.flStatus.root.visibility = View.VISIBLE
            }
            12 -> {
                val activity = target as AddFamilyMemberActivity
                activity.binding.submitButton.visibility = View.GONE
            }
            13 -> {
                // The tooltip's display time ran out: it closes.
                (target as ToolTipPopup).dismiss()
            }
            15 -> {
                val activity = target as RateReviewActivity
                activity.binding.submitButton.isEnabled = false
            }
            16 -> {
                val activity = target as VideoCallActivity
                activity.showWaitingOverlay()
            }
            17 -> {
                val activity = target as ConsultationChatActivity
                val binding = activity.screen
                // This targets the last message index, size - 1. With 5 messages that is position
                // 4.
                binding.chatList.scrollToPosition(activity.messages.size - 1)
            }
            18 -> {
                val activity = target as ArticleDetailActivity
                activity.binding.coordinator.visibility = View.GONE
            }
            20 -> {
                val screen = target as ScreenState
                (screen.progressView as View).visibility = View.GONE
            }
            21 -> {
                val activity = target as PrescriptionDetailActivity
                showActivityLoading(activity)
                // Reading the lazy view model creates it before the request starts
                activity.prescriptionViewModel.value
                val insurancePartners = performNetworkCall { ApiClient.apiService().getInsurancePartnerList() }
                // The observer is tied to the activity's lifecycle, so the callback stops once the
                // activity is destroyed.
                insurancePartners.observe(activity, FunctionObserver(InsurancePartnersHandler(activity)))
            }
            22 -> {
                val activity = target as HomeActivity
                activity.binding.emptyContainer.visibility = View.GONE
            }
            23 -> {
                // Collapses the expanded action view; nothing happens when none is expanded.
                (target as Toolbar).collapseActionView()
            }
            25 -> {
                val activity = target as InsuranceProductConsentActivity
                // INVISIBLE keeps the view's layout space, unlike the GONE used elsewhere.
                activity.binding.pdfView.visibility = View.INVISIBLE
            }
            26 -> {
                val transformer = target as DrawableTransformer
                (transformer.delegate as View).visibility = View.GONE
            }
            27 -> {
                val binding = target as CardBinding
                binding.progressBar.visibility = View.VISIBLE
            }
            28 -> {
                val fragment = target as TimelineFragment
                fragment.binding.recyclerView.visibility = View.VISIBLE
            }
            else -> {
                val activity = target as ChooseSpecialistActivity
                activity.screenBinding.recyclerView.visibility = View.VISIBLE
            }
        }
    }
}
