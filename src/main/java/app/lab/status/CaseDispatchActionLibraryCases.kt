/*
 * Turns a payload into an event or a side effect picked by caseIndex. Several cases map messaging
 * results held in ActionRegistry wrappers onto ConversationEvent values. One validates a form
 * field group, and one checks by reflection that a window extension class has the getters it
 * expects. Others start view-model work or feed a host's event stream. Both constructor values are
 * fixed vals, so an instance takes the same branch on every call, and payload must have the type
 * that branch casts to or the cast throws ClassCastException.
 */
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
 * Library-internal cases of the R8-merged [CaseDispatchAction]: zendesk conversation kit and
 * messaging (1, 2, 3, 7, 13), the messaging form's field group (4), androidx window extensions'
 * FoldingFeature check (8), a host's event flow (15) and bare casts to a merged DialogCloseListener
 * (0) and to app.result.ResultWrapper (12, a class the app never defines), moved here verbatim.
 * The app creates CaseDispatchAction only with its own cases; the served library or its stand-in
 * holds these. This file stays out of the build.
 */
class CaseDispatchActionLibraryCases(
    private val payload: Any?,
    private val caseIndex: Int,
) : () -> Any? {

    /**
     * Returns the branch's value: an event, the cast payload, a Boolean for case 8, or Unit for
     * the side-effect cases. Indexes with no branch, such as 5 or 14, throw
     * IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Only checks the type; the same payload object is returned.
            0 -> payload as DialogCloseListener
            1 -> {
                // There are two casts in a row, so a Failure wrapper whose result is not a
                // ConversationKitResult.Failure also throws ClassCastException.
                val failure = (payload as ActionRegistry.Failure).result as ConversationKitResult.Failure
                ConversationEvent.Error(failure.error)
            }
            2 -> {
                val sentEvent = payload as ActionRegistry.Sent
                ConversationEvent.MessageReceived(sentEvent.conversationId, sentEvent.message)
            }
            3 -> {
                val userResult = (payload as ActionRegistry.Completed).result as ConversationKitResult.Success<*>
                // The success value is cast to User unchecked, so any other value type fails here.
                ConversationEvent.UserLoaded(userResult.value as User)
            }
            4 -> {
                val fieldGroupDialog = payload as FieldGroup
                // validate runs once per field here and again below for the first failing field.
                // If that second pass found no failing field, first would throw
                // NoSuchElementException.
                val validateFields = fieldGroupDialog.fields.filter {
                    it.validate(it.input.getValue(), false)
                }
                // The filtered list holds every field only when all of them passed. An empty field
                // group counts as valid and still calls onValid.
                if (validateFields.containsAll(fieldGroupDialog.fields)) {
                    // onValid receives the selected values as a list before focus is cleared from
                    // each field.
                    fieldGroupDialog.form.onValid.invoke(fieldGroupDialog.selectedValue.toList())
                    fieldGroupDialog.fields.forEach { it.clearFocus() }
                } else if (!fieldGroupDialog.form.settings.stopOnInvalid) {
                    val invalidField = fieldGroupDialog.fields.first {
                        !it.validate(it.input.getValue(), false)
                    }
                    FieldGroup.focusField(invalidField)
                }
                Unit
            }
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
                // True only when all three getters are public, getBounds returns Rect, and getType
                // and getState return primitive int. A missing class or getter throws instead of
                // giving false.
                val returnType = boundsGetter.returnType == rectClass &&
                    Modifier.isPublic(boundsGetter.modifiers) &&
                    typeGetter.returnType == intClass &&
                    Modifier.isPublic(typeGetter.modifiers) &&
                    stateGetter.returnType == intClass &&
                    Modifier.isPublic(stateGetter.modifiers)
                returnType
            }
            12 -> payload as ResultWrapper
            13 -> {
                val vm = payload as ConversationsListViewModel
                val screenState = vm.screenState
                // The current value must be a ConversationsListScreenState. The next state is
                // derived from it by withCreateConversationState with the flags false and true.
                val currentState = screenState.value as ConversationsListScreenState
                screenState.g(
                    null,
                    ConversationsListRepository.withCreateConversationState(vm.repository, false, true, currentState, 1)
                )
                // The coroutine starts only after the new state has been passed to screenState.g.
                // It runs on vm.dispatcher inside viewModelScope, so clearing the view model
                // cancels it.
                vm.viewModelScope.launch(vm.dispatcher, block = CreateNewConversationContinuation(vm, null))
                Unit
            }
            15 -> {
                val hostEvents = (payload as FragmentHost).events
                // Passes Unit to the host's events through n; the case itself returns Unit.
                hostEvents.n(Unit)
                Unit
            }
            else -> throw IllegalArgumentException()
        }
    }
}
