/*
 * Holds one target and a kind code; when run, it casts the target to the screen type the kind
 * selects and does one UI action on it. The actions are showing or hiding a view, stopping a
 * refresh, submitting a draft, starting or finishing activities, updating a call timer or invoking
 * a callback. The caller must pair each kind with a target of the matching type, because a
 * mismatched pair throws ClassCastException only when run executes. Kinds with no branch of their
 * own, such as 2, 6, 13, 15 and 18 to 20, all fall through to the DismissListener branch.
 */
package app.ui.callbacks

import android.content.Intent
import android.net.Uri
import android.view.View
import app.audio.player.DismissListener
import chat.attachment.AttachmentMenuItem
import app.consultation.labs.BrivaLixFragment
import app.consultation.list.OpenConsultationFragment
import app.family.data.FamilySwitchDialog
import app.support.formatDateInZone
import androidx.core.net.toFile
import app.ui.binding.DependencyBinder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixrevio.ui.AudioCallActivity
import com.ixrevio.ui.ImageZoomActivity
import com.ixrevio.ui.RateReviewActivity
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity
import com.ixrevio.ui.discussionForum.post.PostListingActivity
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity
import com.ixrevio.ui.solbeTia.myPackages.MyPackagesActivity
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity
import com.ixrevio.ui.home.HomeActivity
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity
import com.ixrevio.ui.notificationHistory.NotificationActivity
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity
import com.ixrevio.ui.pharmacy.PharmacyListActivity
import java.util.Date
import java.util.TimeZone

/**
 * Both fields are read-only, so an instance does the same action on the same target every time it
 * runs, which lets it be posted again.
 */
class DispatchRunnable3(
    val target: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
                    0 -> (target as SearchDoctorActivity).screen.doctorRv.visibility = View.VISIBLE
                    // An imageUri equal to Uri.EMPTY is passed as a null file; any other value
                    // goes through toFile, which throws unless the Uri has the file scheme.
                    1 -> (target as UploadNewPrescriptionActivity).submitDraft(
                        if (target.imageUri == Uri.EMPTY) null else target.imageUri.toFile(),
                        null,
                        null,
                        target.deliveryAddress,
                    )
                    3 -> (target as OpenConsultationFragment).binding.loadingView.visibility =
                        View.GONE
                    4 -> (target as ConsultationDetailActivity).binding.loadingView.visibility = View.VISIBLE
                    5 -> (target as BrivaLixFragment).binding.list.visibility = View.VISIBLE
                    7 -> (target as NotificationActivity).binding.progressFrame.visibility = View.GONE
                    8 -> (target as ClaimInstitutionPayActivity).onDelayElapsed()
                    9 -> (target as AllGroupsActivity).screen.progressContainer.visibility = View.VISIBLE
                    10 -> (target as PostListingActivity).binding.progressBar.visibility = View.GONE
                    // Posted on the replies list once a page holds replies, so the list shows.
                    11 ->
                        (target as CommentRepliesActivity).screen.repliesList.visibility =
                            View.VISIBLE
                    12 -> (target as TopicListingActivity).binding.frameLayout.visibility = View.GONE
                    // Setting isRefreshing to false stops the pull-to-refresh indicator.
                    14 -> (target as PharmacyListActivity).screen.swipeRefreshLayout.isRefreshing = false
                    16 -> {
                        val dialog = target as FamilySwitchDialog
                        // The request code 1586 goes with the result back to the dialog's
                        // activity, where onActivityResult must match it; the dialog itself gets
                        // no result.
                        dialog.activity.startActivityForResult(
                            Intent(dialog.activity, AddFamilyMemberActivity::class.java),
                            1586,
                        )
                    }
                    // onClick is cast to a function with no parameters and called with no
                    // arguments.
                    17 -> @Suppress("UNCHECKED_CAST") ((target as AttachmentMenuItem).onClick as () -> Unit).invoke()
                    21 -> {
                        val activity = target as AudioCallActivity
                        // Elapsed time is measured again from startTime on each run rather than
                        // added up, so the shown value stays right however late a run happens.
                        activity.elapsedTime = System.currentTimeMillis() - activity.startTime
                        // Durations under the threshold are shown without hours
                        val duration = if (activity.elapsedTime < activity.hourInMillis) {
                            // Formatting in UTC keeps the zone offset out of the duration. For
                            // example, 125000 ms below hourInMillis prints "02:05".
                            formatDateInZone(Date(activity.elapsedTime), "mm:ss", TimeZone.getTimeZone("UTC"))
                        } else {
                            // HH wraps after 24 hours, so 90000000 ms (25 hours) prints
                            // "01:00:00".
                            formatDateInZone(Date(activity.elapsedTime), "HH:mm:ss", TimeZone.getTimeZone("UTC"))
                        }
                        // Both duration views get the same string.
                        activity.binding.durationText.text = duration
                        activity.binding.secondaryDurationText.text = duration
                    }
                    22 ->
                        (target as ImageZoomActivity).binding.tertiaryView.visibility = View.GONE
                    23 -> (target as RateReviewActivity).binding.loaderFrame.visibility = View.GONE
                    // The card binding is cast to DependencyBinder and its pool to View, which is
                    // then hidden.
                    24 ->
                        (((target as MyPackagesActivity).binding.cardView as DependencyBinder).pool as View).visibility = View.GONE
                    25 -> {
                        val activity = target as SolbeTiaPaymentActivity
                        // finishAffinity closes this activity and the ones below it with the same
                        // affinity before HomeActivity starts, so the back key does not lead back
                        // into the payment flow.
                        activity.finishAffinity()
                        activity.startActivity(Intent(activity, HomeActivity::class.java))
                    }
                    // Sets backPressedOnce back to false.
                    26 -> (target as HomeActivity).backPressedOnce = false
                    27 -> (target as FloatingActionButton).show()
                    else -> (target as DismissListener).onDismiss()
                }
    }
}
