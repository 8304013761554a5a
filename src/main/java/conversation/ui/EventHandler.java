/*
 * Turns SDK conversation events into new screen states on the shared view model. An update of the
 * shown conversation rebuilds the state and can record a user reply to a proactive message. A
 * connection change stores the status and can start the referral job. A read event becomes a read
 * action for a visible conversation, and a typing payload rebuilds the list with an indicator.
 * Every branch reads and writes the view model's stateFlow.
 */
package conversation.ui;

import actions.ActionType;
import app.messaging.DefaultMessaging;
import app.messaging.ProactiveMessageHandler;
import chat.impl.ConnectionStatus;
import chat.impl.ConversationEvent;
import chat.impl.ConversationListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import log.Log2;
import messaging.model.LoadState;
import messaging.model.Participant2;
import notifications.proactive.ProactiveMessageEvent;
import sdk.CallManager;
import utils.ComparisonUtils;
import utils.Launchers;

import java.util.ArrayList;
import java.util.Objects;

import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;
import androidx.lifecycle.ViewModelKt;

/* Handles events from the ConversationKit SDK  */
public final class EventHandler implements ConversationListener {
    /**
     * The only shared state; each branch reads stateFlow and writes a replacement ScreenUiState
     * back into it.
     */
    public final StateViewModel viewModel;

    public EventHandler(StateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onConversationKitEvent(ConversationEvent conversationKitEvent) {
        if (conversationKitEvent instanceof ConversationEvent.ConversationItem) {
            Conversation conversation = ((ConversationEvent.ConversationItem) conversationKitEvent).conversation;
            int level = Log2.threshold;
            Log2.LogLevel logLevel = Log2.LogLevel.VERBOSE;
            Conversation currentConversation = ((ScreenUiState) viewModel.stateFlow.getValue()).currentConversation;
            // Events for any conversation other than the shown one are dropped. If no conversation
            // is shown, the current id is null, which matches only an event whose id is also null.
            if (Intrinsics.areEqual(conversation.id, currentConversation != null ? currentConversation.id : null)) {
                if (viewModel.visibleScreenTracker.visibleIds.isEmpty()) {
                    viewModel.eventStore.trackLatestMessage(conversation);
                }

                var index = viewModel.proactiveIndex;
                // Runs only for a proactive entry with no reply recorded yet, so REPLIED_TO is
                // reported at most once while hasRepliedToProactiveMessage stays true.
                if (index != null && !viewModel.hasRepliedToProactiveMessage) {
                    // Stays 0 when no conversation was shown before, so any message by the user in
                    // the update counts as a reply.
                    int oldReplyCount = 0;
                    // Read before the state is replaced at the end of this branch, so it still
                    // holds the previous message list.
                    var oldConversation = ((ScreenUiState) viewModel.stateFlow.getValue()).currentConversation;
                    // The same participant filters both lists. Example: two matching messages
                    // before and three after means a reply.
                    // It is the user's own participant, so only a message the user wrote counts,
                    // not one from an agent or a bot.
                    var participant = conversation.myself;

                    // count the participant's messages before and after the update
                    if (oldConversation != null) {
                        ArrayList<Message> oldReplies = new ArrayList<>();
                        for (Message message : (Iterable<Message>) oldConversation.messages) {
                            if (message.isAuthoredBy(participant)) {
                                oldReplies.add(message);
                            }
                        }
                        oldReplyCount = oldReplies.size();
                    }

                    ArrayList<Message> newReplies = new ArrayList<>();
                    for (Message message : (Iterable<Message>) conversation.messages) {
                        if (message.isAuthoredBy(participant)) {
                            newReplies.add(message);
                        }
                    }
                    int newReplyCount = newReplies.size();

                    // Only a strict rise counts; equal counts, or a drop, leave the flag and the
                    // event untouched.
                    if (newReplyCount > oldReplyCount) {
                        CallManager.Companion companion = CallManager.Companion;
                        // With no default messaging instance the event is skipped, yet the flag
                        // below is still set, so no later update retries it.
                        DefaultMessaging sdk = ComparisonUtils.getDefaultMessaging();
                        if (sdk != null) {
                            ProactiveMessageHandler handler = new ProactiveMessageHandler(index.intValue(), sdk,
                                    ProactiveMessageEvent.REPLIED_TO, null);
                            // Runs in the SDK's own coroutine scope, not in this view model's
                            // scope.
                            Launchers.launch(sdk.coroutineScope, null, null, handler, 3);
                        }
                        viewModel.hasRepliedToProactiveMessage = true;
                        // Also written to fieldsStore under this key, next to the in-memory field.
                        viewModel.fieldsStore.put(Boolean.TRUE, "HAS_REPLIED_TO_PROACTIVE_MESSAGE");
                    }
                }

                // Happens for every update of the shown conversation, whether or not a reply was
                // detected.
                viewModel.stateFlow.g(null, viewModel.buildState(conversation, "", false));
            }
        } else if (conversationKitEvent instanceof ConversationEvent.ConnectionStatusChanged) {
            ConversationEvent.ConnectionStatusChanged statusEvent = (ConversationEvent.ConnectionStatusChanged) conversationKitEvent;
            ConnectionStatus status = statusEvent.status;
            Objects.toString(status);
            int level = Log2.threshold;
            Log2.LogLevel logLevel = Log2.LogLevel.VERBOSE;

            // Stores the event's status in a copy of the current state.
            viewModel.stateFlow.g(null,
                    ScreenUiState.copy((ScreenUiState) viewModel.stateFlow.getValue(), null, null, null, null, null, null,
                    false, 0, statusEvent.status, false, false, null, null, null, false, null, false, false, false,
                    2096639));

            if (status == ConnectionStatus.CONNECTED_REALTIME) {
                Job job = viewModel.proactiveJob;
                // A new referral job starts only if none exists or the current one's P() returns
                // true, so repeated CONNECTED_REALTIME events do not stack jobs while P() is
                // false.
                if (job == null || job.P()) {
                    // Tied to the view model scope, so the job is cancelled when the view model is
                    // cleared.
                    viewModel.proactiveJob = Launchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ProactiveReferralAction(viewModel, null), 3);
                }
            }
        } else if (conversationKitEvent instanceof ConversationEvent.MarkAsRead) {
            var conversationId = ((ConversationEvent.MarkAsRead) conversationKitEvent).conversationId;

            // Read events for conversations that are not currently visible produce no action.
            if (viewModel.visibleScreenTracker.isVisible(conversationId)) {
                viewModel.sendEvent(new ScreenAction.ActionEvent(ActionType.CONVERSATION_READ, conversationId));
            }
        } else if (conversationKitEvent instanceof ConversationEvent.MessageItem) {
            var action = ((ConversationEvent.MessageItem) conversationKitEvent).payload;

            Participant2 typingIndicator;
            // Only TYPING_START with non-null text shows an indicator named by that text. Any
            // other payload, including TYPING_START with null text, clears the indicator to
            // NoParticipant.
            if (action.type == ActionType.TYPING_START && action.text != null) {
                typingIndicator = new Participant2.UserParticipant(action.text);
            } else {
                typingIndicator = Participant2.NoParticipant.INSTANCE;
            }

            // Returns early when the new indicator equals the current one, skipping the list
            // rebuild.
            if (Intrinsics.areEqual(((ScreenUiState) viewModel.stateFlow.getValue()).typingIndicator, typingIndicator)) return;

            var oldConversation = ((ScreenUiState) viewModel.stateFlow.getValue()).currentConversation;
            // Payloads for a conversation other than the shown one, or arriving when none is
            // shown, are ignored.
            if (oldConversation != null && Intrinsics.areEqual(oldConversation.id, action.conversationId)) {
                var state = (ScreenUiState) viewModel.stateFlow.getValue();
                var lastMessageTime = viewModel.eventStore.getLastMessageTime(oldConversation.id);
                // Rebuilds the items from the stored conversation, its last message time and the
                // new indicator; LoadState.NONE is passed every time.
                var conversationItemsList = viewModel.itemBuilder.build(oldConversation, lastMessageTime, typingIndicator, LoadState.NONE);
                // The list and the indicator go into one copy, so observers never see one updated
                // without the other.
                viewModel.stateFlow.g(null,
                        ScreenUiState.copy(state, null, null, null, conversationItemsList, null, null, false, 0, null,
                        false, false, null, null, typingIndicator, false, null, false, false, false, 2080751));
            }
        } else if (conversationKitEvent instanceof ConversationEvent.MessageSent
                || conversationKitEvent instanceof ConversationEvent.MessageReceived
                || conversationKitEvent instanceof ConversationEvent.MessageFailed
                || conversationKitEvent instanceof ConversationEvent.TypingIndicator
                || conversationKitEvent instanceof ConversationEvent.ConversationCreated
                || conversationKitEvent instanceof ConversationEvent.ConversationLoaded
                || conversationKitEvent instanceof ConversationEvent.ConversationClosed
                || conversationKitEvent instanceof ConversationEvent.ConversationResolved
                || conversationKitEvent instanceof ConversationEvent.ConversationReopened
                || conversationKitEvent instanceof ConversationEvent.ConversationMuted
                || conversationKitEvent instanceof ConversationEvent.UserItem
                || conversationKitEvent instanceof ConversationEvent.ProactiveEvent
                || conversationKitEvent instanceof ConversationEvent.ProfileItem) {
            // These event types are matched but change no state here.
            int level = Log2.threshold;
            Log2.LogLevel logLevel = Log2.LogLevel.VERBOSE;
        }
    }

}
