/*
 * Routes click events from many screens, dialogs and list items to one handler, chosen by the
 * integer kind given at construction. Each branch casts target to the type that kind expects, so a
 * mismatched pair throws ClassCastException on the first click. Most branches start or finish
 * activities, or change views on the target directly. Kinds 10 and 13 run network work through
 * launchAsLiveData and deliver the result to a handler bound to the activity, observed with that
 * activity as lifecycle owner. Any kind outside 0 to 28 falls through to the Google sign-in branch
 * for a LoginActivity.
 */
package app.ui.callbacks

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import media.AttachmentType
import app.callbacks2.BaseActivity
import app.callback.CallbackDispatcher2
import consultationchat.sendMessage
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.ixrevio.R
import com.ixrevio.call.videoCall.IxrevioCallActivity
import com.ixrevio.firebasedb.models.remote.FirebaseMessageModel
import com.ixrevio.ui.ImageZoomActivity
import com.ixrevio.ui.activation.ProductActivationActivity
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity
import com.ixrevio.ui.auth.ForgotPasswordActivity
import com.ixrevio.ui.auth.ProfileActivity
import com.ixrevio.ui.auth.login.LoginActivity
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorMapActivity
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity
import com.ixrevio.ui.discussionForum.post.PostListingActivity
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity
import com.ixrevio.ui.tordeTec.TordeTecActivity
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity
import com.ixrevio.ui.solbeTia.addFamilyMembers.AddFamilyMemberToPackageActivity
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity
import com.ixrevio.ui.lab.LabListActivity
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity
import com.ixrevio.ui.payment.PaymentHistoryActivity
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity
import com.ixrevio.ui.prescription.PrescriptionDetailActivity
import com.ixrevio.ui.settings.ContactUsActivity
import crypto.encryptText
import app.doctordetail.callbacks.DoctorFollowHandler
import app.consultation3.followDoctor
import app.list.events.ViewState
import extras.InsurancePartnerDialog
import extras.MultiThunk
import androidx.core.net.toFile
import forum.CreatePostTask
import app.comment.ui.EditPostTask
import app.chat.holder.ImageViewHolder
import app.list.holders2.ImageMessageViewHolder
import app.ui.callbacks2.ViewActionRunnable as CommentScrollRunnable
import java.io.File
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch
import app.consultation.fragments.LabDetailFragment2
import connectivity.isNetworkConnected
import app.discussion.post.CreatePostMessageHandler
import app.discussion.post.CreatePostResultHandler
import app.prescription.DialogActionListener
import app.prescription.DismissDialogListener
import search.SearchController
import app.support.AppSettingsOpener
import app.support.buildAlertDialog
import app.support.formatDateInZone
import app.support.launchAsLiveData
import app.support.showActivityLoading
import app.support.showConfirmDialog
import app.support.showMessage
import app.network.ApiClient
import app.support.toApiResult
import com.ixrevio.call.videoCall.CallEndedHandler
import com.ixrevio.call.videoCall.LogCallEndedByUserErrorAction
import com.ixrevio.ui.editablePhoneVerification.`EditablePhoneVerificationActivity$VerifyResultHandler`

/**
 * One instance serves one target and one kind; it keeps no other state, so it can be reused for
 * repeated clicks on the same view.
 */
class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is only read by kind 18; every other branch works only on target.
     */
    override fun onClick(view : View) {
        when (kind) {
            // Kind 0 copies the current search filters into extras so the map screen can rebuild
            // the same query. Calling finish() after startActivity removes the list screen from
            // the back stack.
            0 -> (target as SearchDoctorActivity).let { activity ->
                val intent = Intent(activity, SearchDoctorMapActivity::class.java)
                intent.putExtra("category", activity.category)
                intent.putExtra("specialist", activity.specialist)
                intent.putExtra("isAvailable", activity.isAvailable)
                intent.putExtra("sortBy", activity.sortBy)
                intent.putExtra("language", activity.language)
                intent.putExtra("myDoctors", activity.myDoctors)
                intent.putExtra("put_another", activity.putAnother)
                activity.startActivity(intent)
                activity.finish()
            }
            // Kind 1 accepts only an appcompat AlertDialog, while kind 6 below accepts any Dialog;
            // both only dismiss.
            1 -> (target as AlertDialog).let { dialog ->
                dialog.dismiss()
            }
            2 -> (target as LabOrderDetailActivity).let { activity ->
                val intent = Intent(activity, LabListActivity::class.java)
                activity.startActivity(intent)
            }
            // The dialog's listener runs before dismiss(), so it still sees the dialog showing.
            3 -> (target as InsurancePartnerDialog).let { dialog ->
                dialog.dismissListener.invoke()
                dialog.dismiss()
            }
            // The opener supplies only its activity, which is used as the context that starts the
            // settings screen.
            4 -> (target as AppSettingsOpener).let { opener ->
                val intent = Intent()
                // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                // Opens the system app-details page for the package "com.ixrevio". NEW_TASK lets
                // the settings screen start in its own task.
                val uri = Uri.fromParts("package", "com.ixrevio", null)
                intent.data = uri
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                opener.activity.startActivity(intent)
            }
            // requireActivity() throws IllegalStateException if the fragment is not attached when
            // the click arrives.
            5 -> (target as LabDetailFragment2).let { fragment ->
                val activity = fragment.requireActivity()
                val intent = Intent(activity, ImageZoomActivity::class.java)
                // Only the first banner image is zoomed; the extra is null when labData or
                // bannerImages is null, or the list is empty.
                intent.putExtra("url", fragment.labData?.bannerImages?.firstOrNull())
                // The zoom screen is started through the fragment rather than the activity, so the
                // launch goes through the fragment.
                fragment.startActivity(intent)
            }
            6 -> (target as Dialog).let { dialog ->
                dialog.dismiss()
            }
            // Kind 7 leaves search mode. It clears the text, drops focus and hides the keyboard
            // using the search field's window token (flags 0). It then shows the list, hides the
            // empty-state view, and reloads through resetList().
            7 -> (target as AllGroupsActivity).let { activity ->
                activity.screen.searchInput.text?.clear()
                activity.screen.searchInput.clearFocus()
                activity.inputMethodManager.hideSoftInputFromWindow(activity.screen.searchInput.windowToken, 0)
                activity.screen.recycler.visibility = View.VISIBLE
                (activity.screen.includeEmpty.pool as View).visibility = View.GONE
                activity.resetList()
            }
            // Kind 8 hands validateTopicInfo an action bound to this activity, to run once the
            // topic check allows it.
            8 -> (target as PostListingActivity).let { activity ->
                activity.validateTopicInfo(PostListingActivity.OpenTopicInfoAction(activity))
            }
            // The PopupMenu here only inflates the menu and installs the item listener. It is
            // never shown itself; the MenuPopupHelper below displays its menu.
            9 -> (target as PaymentHistoryActivity).let { activity ->
                val popup = PopupMenu(activity, activity.screen.menuAnchor).apply {
                    this.menuInflater.inflate(R.menu.payment_menu, this.menu)
                    setOnMenuItemClickListener(CallbackDispatcher2(activity, 9))
                }
                // In appcompat, a PopupMenu's menu is a MenuBuilder, which is what MenuPopupHelper
                // needs. Items picked in the helper still reach the menu callback that PopupMenu
                // set up.
                val helper = MenuPopupHelper(activity, popup.menu as MenuBuilder, activity.screen.menuAnchor)
                // Icons are forced on because a plain popup menu does not draw item icons.
                helper.setForceShowIcon(true)
                helper.show()
            }
            // Kind 10 submits a forum post. An empty description shows an error and sends nothing.
            10 -> (target as WriteANewPostActivity).let { activity ->
                when {
                    // isEmpty() lets whitespace-only text through, so a description made only of
                    // spaces is submitted.
                    activity.binding.etPostDesc.text.toString().isEmpty() -> {
                        showMessage(activity, activity.getString(R.string.post_validate_title_empty_error), true, true)
                    }
                    else -> {
                        when {
                            // A non-zero postId edits that existing post; 0 creates a new post in
                            // topicId.
                            activity.postId != 0 -> {
                                // Uri.EMPTY means no image was picked. toFile() accepts only
                                // file-scheme URIs and throws IllegalArgumentException for any
                                // other scheme.
                                val image = if (activity.imageUri == Uri.EMPTY) null else {
                                    activity.imageUri.toFile()
                                }
                                showActivityLoading(activity)
                                // Creates the view model if it was not created yet
                                activity.viewModel.value
                                val resultHandler = CreatePostResultHandler(activity)
                                // The task's result is observed with the activity as owner. The
                                // handler runs only while the activity is at least started, and
                                // the observer is dropped when the activity is destroyed.
                                launchAsLiveData {
                                    // The description text is passed for two separate parameters
                                    // of the task.
                                    EditPostTask(
                                        image,
                                        activity.postId,
                                        activity.binding.etPostDesc.text.toString(),
                                        activity.binding.etPostDesc.text.toString(),
                                        activity.binding.nsfwSwitch.isOn
                                    ).execute().toApiResult()
                                }.observe(activity) { resultHandler.invoke(it) }
                            }
                            else -> {
                                val image = if (activity.imageUri == Uri.EMPTY) null else {
                                    activity.imageUri.toFile()
                                }
                                showActivityLoading(activity)
                                // Creates the view model if it was not created yet
                                activity.viewModel.value
                                val topicId = activity.topicId
                                // A non-numeric user id becomes 0, for example "42" gives 42 and
                                // "" gives 0.
                                val userId = activity.app.userId.toIntOrNull() ?: 0
                                val messageHandler = CreatePostMessageHandler(activity)
                                launchAsLiveData {
                                    // Creating a post sends userId and topicId where the edit path
                                    // sends postId.
                                    CreatePostTask(
                                        image,
                                        userId,
                                        topicId,
                                        activity.binding.etPostDesc.text.toString(),
                                        activity.binding.etPostDesc.text.toString(),
                                        activity.binding.nsfwSwitch.isOn
                                    ).execute().toApiResult()
                                }.observe(activity) { messageHandler.invoke(it) }
                            }
                        }
                    }
                }
            }
            // Kind 11 ends a call. If the call never reached Connected, the activity only finishes
            // with RESULT_CANCELED.
            11 -> (target as IxrevioCallActivity).let { activity ->
                when {
                    activity.callState != IxrevioCallActivity.CallState.Connected -> {
                        activity.setResult(Activity.RESULT_CANCELED)
                        activity.finish()
                    }
                    else -> {
                        // callEnded is set before the timer is cancelled. A failure while
                        // cancelling is printed and ignored so the end flow still runs.
                        activity.callEnded = true
                        try {
                            activity.timer?.cancel()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        when {
                            // The end of the call is reported through callEnded only when neither
                            // isOldCall nor isFollowUpCall is "1". Otherwise the screen moves
                            // straight on through navigateAfterCall().
                            activity.isOldCall != "1" && activity.isFollowUpCall != "1" -> {
                                showActivityLoading(activity)
                                // Both times are formatted in UTC. For example, callStartTime 0
                                // gives "1970-01-01 00:00:00". The end time is the moment of this
                                // click.
                                val startTime = formatDateInZone(
                                    Date(activity.callStartTime),
                                    "yyyy-MM-dd HH:mm:ss",
                                    TimeZone.getTimeZone("UTC")
                                )
                                val endTime = formatDateInZone(
                                    Date(),
                                    "yyyy-MM-dd HH:mm:ss",
                                    TimeZone.getTimeZone("UTC")
                                )
                                activity.callEnded(
                                    activity.callInfo.id.toString(),
                                    activity.callInfo.getSessionId(),
                                    startTime,
                                    endTime,
                                    activity.duration,
                                    activity.callStartTime.toString(),
                                    if (activity.isVideoCall) {
                                        "1".toInt()
                                    } else {
                                        "2".toInt()
                                    },
                                    if (activity.isFreeCall) {
                                        2
                                    } else {
                                        null
                                    },
                                    if (activity.isFreeCall) {
                                        "free1hrcall"
                                    } else {
                                        null
                                    },
                                    LogCallEndedByUserErrorAction(activity),
                                    CallEndedHandler(activity)
                                )
                            }
                            else -> activity.navigateAfterCall()
                        }
                    }
                }
            }
            // Kind 12 opens the contact screen on top without finishing the payment screen.
            12 -> (target as ClaimPromoCodePayActivity).let { activity ->
                val intent = Intent(activity, ContactUsActivity::class.java)
                activity.startActivity(intent)
            }
            // Kind 13 handles the follow button. When the field is "0", the view is switched to
            // the following state before the request returns, and the button is disabled so
            // repeated taps send nothing more.
            13 -> (target as DoctorDetailActivity).let { activity ->
                when {
                    activity.doctorAbout.isUserFollowingDoctor == "0" -> {
                        activity.binding.buttonRow.isEnabled = false
                        activity.binding.backIcon.setImageResource(R.drawable.ic_followed_doctor)
                        activity.binding.buttonRow.setBackgroundResource(R.drawable.bg_round40_filled_primary_light)
                        activity.binding.subtitleText.setTextColor(ContextCompat.getColor(activity, R.color.black))
                        activity.binding.subtitleText.text = activity.getString(R.string.following)
                        // The count is parsed with toInt(), which throws NumberFormatException for
                        // non-numeric text. For example, "12" becomes "13".
                        activity.doctorAbout.followersCount =
                            (activity.doctorAbout.followersCount.toInt() + 1).toString()
                        activity.binding.typeText.text =
                            activity.doctorAbout.subscriberCountStr()
                        // isUserFollowingDoctor is not changed above, so this is true in this
                        // branch and the request sends 1.
                        val isFollowing = activity.doctorAbout.isUserFollowingDoctor == "0"
                        activity.showProgress()
                        val doctorId = activity.doctor.id.toString()
                        val followHandler = DoctorFollowHandler(activity)
                        launchAsLiveData {
                            followDoctor(doctorId, if (isFollowing) 1 else 0).toApiResult()
                        }.observe(activity) { followHandler.invoke(it) }
                    }
                    else -> {
                        // When already following, only the icon, background and text color are
                        // reset. No request is sent, and neither the count nor the button's
                        // enabled state changes.
                        activity.binding.backIcon.setImageResource(R.drawable.ic_follow_doctor)
                        activity.binding.buttonRow.setBackgroundResource(R.drawable.bg_round40_filled_primary_light)
                        activity.binding.subtitleText.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.black
                            )
                        )
                    }
                }
            }
            // Kind 14 has two phases. Before a code is sent it validates the phone number and
            // sends one. After that it checks the entered code.
            14 -> (target as EditablePhoneVerificationActivity).let { activity ->
                when {
                    !activity.codeSent -> {
                        // phoneNumber holds only "+" and the country code, for example "+44". The
                        // local number goes separately as the second argument.
                        val phoneNumber = "+" + activity.binding.countryCodePicker.selectedCountryCode
                        val number =
                            activity.binding.phoneEditText.text?.toString()?.trim() ?: ""
                        when {
                            // A code is sent only if the trimmed number is non-empty and the
                            // picker judges the full number valid; otherwise a message is shown.
                            number.isNotEmpty() && activity.binding.countryCodePicker.isValidFullNumber -> {
                                activity.sendVerificationCode(
                                    phoneNumber, number
                                )
                            }
                            else -> showMessage(
                                activity,
                                activity.getString(R.string.please_enter_a_valid_phone_number),
                                false,
                                false
                            )
                        }
                    }
                    else -> try {
                        val code =
                            activity.binding.pinEntry.text?.toString()?.trim() ?: ""
                        when {
                            code.isBlank() -> {
                                showMessage(
                                    activity,
                                    activity.getString(R.string.enter_a_complete_code),
                                    false,
                                    false
                                )
                            }
                            else -> {
                                showActivityLoading(activity)
                                val verifyHandler = `EditablePhoneVerificationActivity$VerifyResultHandler`(activity)
                                when {
                                    // With comingFromExtra, the code is checked through the view
                                    // model and its LiveData result goes to the verify handler
                                    // with this activity as owner.
                                    activity.comingFromExtra -> activity.authViewModel.verifyOtp(
                                        "+" + activity.binding.countryCodePicker.selectedCountryCode,
                                        activity.binding.phoneEditText.text.toString(),
                                        code
                                    ).observe(activity) { verifyHandler.invoke(it) }
                                    else -> {
                                        // Otherwise a Firebase phone credential is built from the
                                        // verificationId kept from the send step, and the activity
                                        // signs in with it.
                                        val credential =
                                            PhoneAuthProvider.getCredential(
                                                activity.verificationId,
                                                code
                                            )
                                        activity.signInWithPhoneAuthCredential(credential)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showMessage(activity, activity.getString(R.string.enter_a_valid_code), false, false)
                    }
                }
            }
            // Kind 15 stores the trimmed title into description before deciding. With no photo and
            // a blank title it just goes back. Otherwise it asks for confirmation, where the
            // positive button is handled by DialogActionListener and the negative one by
            // DismissDialogListener.
            15 -> (target as PatientPrescriptionActivity).let { activity ->
                activity.description = activity.binding.titleText.text?.toString()?.trim() ?: ""
                when {
                    activity.photoUri == Uri.EMPTY && activity.description.isBlank() -> {
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                    else -> {
                        activity.buildAlertDialog(
                            title = activity.getString(R.string.alert),
                            message = activity.getString(R.string.cancel_photo_msg),
                            positiveButton = activity.getString(R.string.yes),
                            positiveListener = DialogActionListener(activity, 0),
                            showNegativeButton = true,
                            negativeListener = DismissDialogListener()
                        )
                    }
                }
            }
            // Kinds 16, 27 and 28 go back through the dispatcher, so registered back callbacks run
            // before the default finish.
            16 -> (target as DrugsOrderSummaryActivity).let { activity ->
                activity.onBackPressedDispatcher.onBackPressed()
            }
            // Kind 17 clears the query and resets the search only when searchInput is not null;
            // with no input view, nothing happens.
            17 -> (target as SearchController).let { controller ->
                controller.searchInput?.run {
                    text?.clear()
                    controller.resetSearch()
                }
            }
            // Kind 18 is the only branch that passes the clicked view on.
            18 -> BaseActivity.openOngoingCall(target as BaseActivity, view)
            // Kind 19 returns only the patients marked added, as RESULT_OK. An empty selection
            // still returns OK with an empty list. The list is copied into an ArrayList because
            // the extra API requires one.
            19 -> (target as AddFamilyMemberToPackageActivity).let { activity ->
                val intent = Intent()
                intent.putParcelableArrayListExtra(
                    "models",
                    ArrayList(activity.selectedPatients.filter { it.added })
                )
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            // Kind 20 moves the pager one page back with a smooth scroll.
            20 -> (target as ProductActivationActivity).let { activity ->
                val viewPager = activity.binding.pager
                viewPager.setCurrentItem(viewPager.currentItem - 1, true)
            }
            // Kinds 21 and 22 differ only in the holder type and the flag, true here and false
            // below. absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is
            // not bound.
            21 -> (target as ImageViewHolder).let { holder ->
                holder.requestChatAction.invoke(
                    ViewState.IndexFlagItem(holder.absoluteAdapterPosition, true)
                )
            }
            22 -> (target as ImageMessageViewHolder).let { holder ->
                holder.requestAction.invoke(
                    ViewState.IndexFlagItem(holder.absoluteAdapterPosition, false)
                )
            }
            // Kind 23 sends a chat message. Nothing happens if either the user or the receiver is
            // blocked. When offline, a dialog offers to run the retry task instead.
            23 -> (target as ConsultationChatActivity).let { activity ->
                val userId = activity.app.userId
                when {
                    activity.blockedUserIds.contains(userId) || activity.blockedUserIds.contains(
                        activity.receiverId
                    ) -> {}
                    !activity.isNetworkConnected() -> {
                        val retryTask = MultiThunk(activity, 5)
                        activity.showConfirmDialog(
                            title = activity.getString(R.string.internet_off),
                            message = activity.getString(R.string.internet_off_message),
                            onPositiveClick = { retryTask.invoke() }
                        )
                    }
                    else -> {
                        // The screen has no pending attachment to send here: a picked or recorded
                        // file is uploaded as soon as it is chosen (onPickedFile, sendRecording).
                        val body = activity.screen.messageInput.text.toString().trim()
                        // Blank text sends nothing and leaves the input unchanged.
                        if (body.isNotBlank()) {
                            // The text is encrypted with the consultation's chat key before it
                            // goes into the message model.
                            val messageString = encryptText(body, activity.consultationDetail.chatKey)
                            // As for media messages, a non-numeric id becomes 0 and a missing
                            // receiver locale defaults to "en".
                            val senderId = activity.app.userId.toIntOrNull() ?: 0
                            val receiverId = activity.receiverId.toIntOrNull() ?: 0
                            val messageModel = FirebaseMessageModel(
                                "",
                                messageString,
                                1,
                                senderId,
                                receiverId,
                                "",
                                System.currentTimeMillis(),
                                senderId,
                                receiverId,
                                activity.consultationDetail.consultationId,
                                receiver_device_id = activity.consultationDetail.receiver_device_token ?: "",
                                sender_name = activity.app.name2,
                                receiver_locale = activity.consultationDetail.receiverLocale ?: "en",
                                consultationPrimaryID = activity.consultationDetail.id.toString(),
                                family = activity.app.isSwitchedProfile
                            )
                            // The send runs in the activity's lifecycleScope, so it is cancelled
                            // if the activity is destroyed. The input is cleared at once without
                            // waiting for the send to finish.
                            activity.lifecycleScope.launch { sendMessage(activity, messageModel) }
                            activity.screen.messageInput.setText("")
                        }
                    }
                }
            }
            // Kind 24 posts the scroll runnable to the scroll area's queue, so it runs after this
            // click returns rather than inside it.
            24 -> (target as ArticleDetailActivity).let { activity ->
                activity.binding.scrollArea.post(CommentScrollRunnable(activity, 23))
            }
            // Kind 25 marks no OTP as sent, then fires the action button's own click handling,
            // which runs in that reset mode.
            25 -> (target as ForgotPasswordActivity).let { activity ->
                activity.mode.otpSent = false
                activity.screen.actionButton.callOnClick()
            }
            // Kind 26 opens the crop screen through cropLauncher with no launch options. If the
            // launcher is null, nothing happens.
            26 -> (target as ProfileActivity).let { activity ->
                activity.cropLauncher?.launch(
                    Intent(
                        activity, TordeTecActivity::class.java
                    ), null
                )
            }
            27 -> (target as PrescriptionDetailActivity).onBackPressedDispatcher.onBackPressed()
            28 -> (target as SolbeTiaPaymentActivity).onBackPressedDispatcher.onBackPressed()
            else -> (target as LoginActivity).let { activity ->
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build()
                // The client is built on every click but is used only when no cached account
                // exists.
                val mGoogleSignInClient = GoogleSignIn.getClient(activity, options)
                // An account left from an earlier Google sign-in is used directly, with no sign-in
                // UI. Otherwise the sign-in intent is launched, and nothing happens if
                // signInLauncher is null.
                val account = GoogleSignIn.getLastSignedInAccount(activity)
                if (account != null) {
                    activity.signInWithGoogleAccount(account)
                } else {
                    activity.signInLauncher?.launch(mGoogleSignInClient.signInIntent, null)
                }
            }
        }
    }
}
