package app.ui.callbacks

import androidx.viewbinding.ViewBindings
import app.ui.dialog.ThemedDialogBuilder
import app.settings.CardBinding
import bytestream.ByteStreamHandler
import app.ui.binding.DrawableTransformer
import app.ui.binding.ScreenState
import app.box.ResourceFallback
import app.consultation.list.OpenConsultationFragment
import app.lab.status.InsurancePartnersSuspendLambda
import app.support.showActivityLoading
import app.topics.TopicBottomSheetFragment
import app.timeline.TimelineFragment
import app.itemlist.ItemListFragment
import app.ui.callbacks3.BrivaLixFragment
import app.ui.scroll.LayoutScrollTask
import app.ui.tasks.MessageContainerTask
import app.prescription.list.PrescriptionListFragment
import app.consultation.ConsultationListFragment
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.card.MaterialCardView
import com.google.firebase.firestore.util.Assert
import com.google.firebase.firestore.core.OnlineState
import com.ixrevio.ui.RateReviewActivity
import com.ixrevio.ui.VideoCallActivity
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity
import com.ixrevio.ui.consultation.ChooseSpecialistActivity
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity
import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity
import com.ixrevio.ui.home.HomeActivity
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity
import com.ixrevio.ui.pharmacy.PharmacyListActivity
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity
import com.ixrevio.ui.prescription.PrescriptionDetailActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Context
import android.view.View
import java.io.ByteArrayInputStream
import java.util.Locale
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.messaging.android.internal.model.MessageLogEntry
import kotlinx.coroutines.Dispatchers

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
                if (ViewBindings.findChildViewById(dialogView, 2131361998) != null) {
                    missingId = 2131361999
                    if (ViewBindings.findChildViewById(dialogView, 2131361999) != null) {
                        missingId = 2131362000
                        if (ViewBindings.findChildViewById(dialogView, 2131362000) != null) {
                            missingId = 2131362103
                            val gotItButton = ViewBindings.findChildViewById(dialogView, 2131362103) as AppCompatButton?
                            if (gotItButton != null) {
                                val cardView = dialogView as MaterialCardView
                                val dialog = ThemedDialogBuilder(activity, 2132017166)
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
            1 -> {
                val stream = target as ByteArrayInputStream
                ByteStreamHandler.handle(stream)
            }
            2 -> {
                val view = target as com.google.android.exoplayer2.ui.b_2
                view.f(false)
            }
            3 -> {
                val fragment = target as OpenConsultationFragment
                val screen = fragment.screen
                screen.includedList.viewProvider.setVisibility(View.VISIBLE)
            }
            4 -> {
                val fragment = target as BrivaLixFragment
                val binding = fragment.binding
                binding.includedList.root.setVisibility(View.GONE)
            }
            5 -> {
                val fragment = target as PrescriptionListFragment
                val binding = fragment.binding
                binding.frameLayout.setVisibility(View.GONE)
            }
            6 -> {
                val fragment = target as ConsultationListFragment
                val binding = fragment.screen
                binding.includedList.viewProvider.setVisibility(View.VISIBLE)
            }
            7 -> {
                val activity = target as AllGroupsActivity
                val binding = activity.screen
                binding.groupsList.setVisibility(View.VISIBLE)
            }
            8 -> {
                val fragment = target as TopicBottomSheetFragment
                fragment.listener.onClose()
            }
            9 -> {
                val activity = target as TopicListingActivity
                val binding = activity.binding
                binding.swipeRefresh.setRefreshing(false)
            }
            10 -> {
                val activity = target as FollowingTopicsActivity
                val binding = activity.screen
                binding.repositoryProvider.setVisibility(View.VISIBLE)
            }
            11 -> {
                val activity = target as PharmacyListActivity
                val binding = activity.screen
                binding.includedList.viewProvider.setVisibility(View.VISIBLE)
            }
            12 -> {
                val activity = target as AddFamilyMemberActivity
                val binding = activity.binding
                binding.submitButton.setVisibility(View.GONE)
            }
            13 -> {
                val popup = target as ToolTipPopup
                ToolTipPopup.b(popup)
            }
            14 -> {
                val timer = target as com.google.firebase.firestore.remote.i_2
                timer.c = null
                var stateUnknown = true
                if (timer.a != OnlineState.UNKNOWN) {
                    stateUnknown = false
                }
                // This branch must only run while the state is still UNKNOWN. Any other state
                // fails the assertion before the state is changed.
                Assert.hardAssert(stateUnknown, "Timer should be canceled if we transitioned to a different state.")
                val locale = Locale.ENGLISH
                timer.a("Backend didn't respond within 10 seconds\n")
                // It switches to OFFLINE only after the message is passed on.
                timer.b(OnlineState.OFFLINE)
            }
            15 -> {
                val activity = target as RateReviewActivity
                val binding = activity.screen
                binding.submitButton.setEnabled(false)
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
                binding.recyclerView.scrollToPosition(activity.messages.size - 1)
            }
            18 -> {
                val activity = target as ArticleDetailActivity
                val binding = activity.binding
                binding.coordinator.setVisibility(View.GONE)
            }
            19 -> {
                val fragment = target as ItemListFragment
                val screen = fragment.screen
                screen.dispatcherProvider.setVisibility(View.VISIBLE)
            }
            20 -> {
                val screen = target as ScreenState
                screen.progressView.setVisibility(View.GONE)
            }
            21 -> {
                val activity = target as PrescriptionDetailActivity
                activity.showActivityLoading()
                // Reading the lazy view model creates it before the request starts
                val viewModel = activity.prescriptionViewModel
                val insurancePartners = ResourceFallback.createLiveData(Dispatchers.IO, 5000L, InsurancePartnersSuspendLambda(2, null))
                val callback = PrescriptionDetailActivity.InsurancePartnersCallback(activity)
                // The observer is tied to the activity's lifecycle, so the callback stops once the
                // activity is destroyed.
                insurancePartners.observe(activity, Observer(callback))
            }
            22 -> {
                val activity = target as HomeActivity
                val binding = activity.binding
                binding.emptyContainer.setVisibility(View.GONE)
            }
            23 -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.U
                // There is nothing to collapse when either the presenter or its item is null.
                val menuItem = if (presenter != null) presenter.b else null
                if (menuItem != null) {
                    menuItem.collapseActionView()
                }
            }
            24 -> {
                val messageLogView = target as MessageLogView
                val size = messageLogView.c.j.a.size
                val lastIndex = size - 1
                val recyclerView = messageLogView.a
                val visibleManager = recyclerView.layoutManager as? LinearLayoutManager
                // Follow new messages only when the list was already at its end or scrolling is forced
                if (visibleManager != null && visibleManager.findLastVisibleItemPosition() == size - 2 || messageLogView.c.j.b) {
                    val manager = messageLogView.d as? LinearLayoutManager
                    if (manager != null) {
                        manager.scrollToPosition(lastIndex)
                        // The scroll is requested now and again through a posted task, which runs
                        // after the pending layout pass, with the same last index.
                        messageLogView.post(LayoutScrollTask(manager, lastIndex, 1, messageLogView))
                    }
                }
                // Only message containers count here. If there are none, no delayed task is
                // posted.
                val containers = messageLogView.c.j.a.filterIsInstance<MessageLogEntry.MessageContainer>()
                if (containers.isNotEmpty()) {
                    val lastContainer = containers.last() as MessageLogEntry.MessageContainer
                    // The delayed task is posted 1500 ms later, and only when the last container
                    // is inbound and the flag d is set.
                    if (lastContainer.e == ye.c_2.INBOUND && messageLogView.c.j.d) {
                        recyclerView.postDelayed(MessageContainerTask(12, messageLogView, lastContainer), 1500L)
                    }
                }
            }
            25 -> {
                val activity = target as InsuranceProductConsentActivity
                val binding = activity.screen
                // INVISIBLE keeps the view's layout space, unlike the GONE used elsewhere.
                binding.pdfView.setVisibility(View.INVISIBLE)
            }
            26 -> {
                val transformer = target as DrawableTransformer
                transformer.delegate.setVisibility(View.GONE)
            }
            27 -> {
                val binding = target as CardBinding
                binding.progressBar.setVisibility(View.VISIBLE)
            }
            28 -> {
                val fragment = target as TimelineFragment
                val binding = fragment.binding
                binding.recyclerView.setVisibility(View.VISIBLE)
            }
            else -> {
                val activity = target as ChooseSpecialistActivity
                val screen = activity.screen
                screen.contentView.setVisibility(View.VISIBLE)
            }
        }
    }
}
