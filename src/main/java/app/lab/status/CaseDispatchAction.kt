package app.lab.status

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import app.audio.InsuranceProductDetailFragment
import app.consultation2.PrescriptionsSheet
import app.consultation3.OrangePayStatusHandler
import app.consultation3.PaymentStatusObserver
import app.conversation2.ActionRegistry
import app.conversations.ConversationsListScreenState
import app.conversations.ConversationsListViewModel
import app.conversations.CreateNewConversationContinuation
import app.forms.FieldGroup
import app.host.FragmentHost
import app.messaging.conversations.ConversationsListRepository
import app.payment.PaymentRepository
import app.result.ResultWrapper
import app.support.showErrorDialog
import app.viewer.CallbackHolder
import chat.impl.ConversationEvent
import chat.impl.ConversationKitResult
import com.ixrevio.R
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity
import com.ixrevio.ui.home.HomeActivity
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity
import com.ixrevio.ui.settings.ContactUsActivity
import kotlinx.coroutines.launch
import zendesk.conversationkit.android.model.User
import java.lang.reflect.Modifier

/**
 * Runs one action picked by caseIndex. The payload must be the type that case casts to, or a
 * ClassCastException is thrown. Any index above 16 takes the else branch.
 */
class CaseDispatchAction(
    private val payload: Any?,
    private val caseIndex: Int,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> payload as DialogCloseListener
            1 -> {
                // Both casts must hold, so a Failure action carrying any other result type throws.
                val failure = (payload as ActionRegistry.Failure).result as ConversationKitResult.Failure
                ConversationEvent.Error(failure.error)
            }
            2 -> {
                val sentEvent = payload as ActionRegistry.Sent
                ConversationEvent.MessageReceived(sentEvent.conversationId, sentEvent.message)
            }
            3 -> {
                // The success value must be a User, or the cast throws.
                val userResult = (payload as ActionRegistry.Completed).result as ConversationKitResult.Success<*>
                ConversationEvent.UserLoaded(userResult.value as User)
            }
            4 -> {
                val fieldGroupDialog = payload as FieldGroup
                // Every field is validated with the second argument false. containsAll on the
                // filtered list is true only when no field was dropped.
                val validateFields = fieldGroupDialog.fields.filter {
                    it.validate(it.input.getValue(), false)
                }
                if (validateFields.containsAll(fieldGroupDialog.fields)) {
                    fieldGroupDialog.form.onValid.invoke(fieldGroupDialog.selectedValue.toList())
                    fieldGroupDialog.fields.forEach { it.clearFocus() }
                } else if (!fieldGroupDialog.form.settings.stopOnInvalid) {
                    // Only reached when stopOnInvalid is false. It validates again and focuses the
                    // first failing field in list order.
                    val invalidField = fieldGroupDialog.fields.first {
                        !it.validate(it.input.getValue(), false)
                    }
                    FieldGroup.focusField(invalidField)
                }
                Unit
            }
            5 -> {
                val activity = payload as ClaimPromoCodePayActivity
                activity.progressLoader?.hide()
                // An exception from dismiss is printed and swallowed so the error dialog below
                // still shows.
                try {
                    activity.listAdapter?.dismiss()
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
            6 -> (payload as DoctorDetailActivity).onBackPressedDispatcher.onBackPressed()
            7 -> {
                ((payload as CallbackHolder).listener.callback as () -> Any?)()
                Unit
            }
            8 -> {
                // Checks that the FoldingFeature extension exposes public getters with the expected return types
                val foldingFeatureClass = (payload as ClassLoader)
                    .loadClass("androidx.window.extensions.layout.FoldingFeature")
                val boundsGetter = foldingFeatureClass.getMethod("getBounds")
                val typeGetter = foldingFeatureClass.getMethod("getType")
                val stateGetter = foldingFeatureClass.getMethod("getState")
                val rectClass = Rect::class.java
                val intClass = Int::class.java
                // True only when all three getters are public and return Rect, int and int.
                // Int::class.java is the primitive int, so an Integer return fails. A missing
                // getter makes getMethod throw, and a missing class makes loadClass throw.
                val returnType = boundsGetter.returnType == rectClass &&
                    Modifier.isPublic(boundsGetter.modifiers) &&
                    typeGetter.returnType == intClass &&
                    Modifier.isPublic(typeGetter.modifiers) &&
                    stateGetter.returnType == intClass &&
                    Modifier.isPublic(stateGetter.modifiers)
                returnType
            }
            // Returns the payload cast, with no other effect.
            9 -> payload as PrescriptionsSheet
            10 -> {
                val activity = payload as SolbeTiaPaymentActivity
                activity.progressLoader?.hide()
                try {
                    // An exception from dismiss is printed and swallowed so the error dialog still
                    // shows.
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
                activity.startActivity(
                    Intent(activity, UploadNewPrescriptionActivity::class.java),
                    ActivityOptions.makeCustomAnimation(
                        activity, android.R.anim.fade_in, android.R.anim.fade_out
                    ).toBundle()
                )
            }
            12 -> payload as ResultWrapper
            13 -> {
                val vm = payload as ConversationsListViewModel
                val screenState = vm.screenState
                // The cast fails if the state holds another type. The new state is set before the
                // continuation is launched.
                val currentState = screenState.value as ConversationsListScreenState
                screenState.g(
                    null,
                    ConversationsListRepository.withCreateConversationState(vm.repository, false, true, currentState, 1)
                )
                vm.viewModelScope.launch(vm.dispatcher, block = CreateNewConversationContinuation(vm, null))
                Unit
            }
            14 -> {
                val activity = payload as InsuranceProductDetailActivity
                activity.startActivity(Intent(activity, ContactUsActivity::class.java))
                // Finishing here means going back from the contact screen skips this one.
                activity.finish()
            }
            15 -> {
                val hostEvents = (payload as FragmentHost).events
                hostEvents.n(Unit)
                Unit
            }
            16 -> (payload as InsuranceProductDetailFragment)
                .requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> {
                val activity = payload as ClaimInsurancePayViaActivity
                // The request is sent only while the activity is alive and all three values pass
                // the check. Otherwise nothing happens.
                if (!activity.isFinishing && !activity.isDestroyed &&
                    !activity.pendingReference.isBlank() &&
                    !activity.specialityInput.isBlank() &&
                    !activity.insuranceNumber.isBlank()
                ) {
                    // The empty-string fallbacks only give non-null values for the request.
                    val authToken = activity.pendingReference ?: ""
                    val slug = activity.specialityInput ?: ""
                    val storeId = activity.insuranceNumber ?: ""
                    val handler = OrangePayStatusHandler(activity)
                    // Called before the request; its return value is not used.
                    activity.getPaymentViewModel()
                    // The pending reference is sent as a Bearer token. Observing with the activity
                    // as owner ties updates to its lifecycle.
                    PaymentRepository.getOrangePayStatus("Bearer $authToken", slug, storeId)
                        .observe(activity, PaymentStatusObserver(activity, handler, 0))
                }
                Unit
            }
        }
    }
}
