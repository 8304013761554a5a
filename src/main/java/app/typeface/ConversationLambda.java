/*
 * Bundles eleven one-argument callbacks in one Kotlin lambda class, and the int given at
 * construction picks the case. The stored object is cast to whatever that case needs. The cases
 * cover an ItemPickerDialog animation ending, turning fetch and refresh results into queued
 * events, and rebuilding form, header, composer, payment and loading renderings through their
 * builders. They also complete a future from a throwable, match a message, and create a
 * ConnectionStarter. Each case runs on its own, and the cases share only the stored object.
 */
package app.typeface;

import com.ixrevio.R;
import kotlin.Unit;

import app.consultation.labs.ScreenUpdateHandler;
import app.conversation2.ActionRegistry;
import app.conversation2.ChatEventState;
import app.conversation2.EventListBuilder;
import app.conversations.EntryPointState;
import app.lab.status.CaseDispatchAction;
import app.ui.callbacks3.MultiCaseLambda;
import app.ui.callbacks3.SwitchAction0;
import app.viewer.CallbackHolder;
import app.work.FutureHolder;

import chat.impl.ConversationKitResult;

import components.ConversationTask;
import components.NumberPaymentCallback;
import components.OptionCallback;

import composer.ComposerInput;
import composer.MessageComposerRendering;

import conversation.ui.ConnectionStarter;
import conversation.ui.HostHolder;
import conversation.ui.ScreenLambda;

import forms.FormState;

import header.ComposerState;
import header.ConversationHeaderRendering;

import loading.LoadingRendering;
import loading.LoadingState;

import android.view.animation.Animation;

import java.util.List;
import java.util.concurrent.CancellationException;

import zendesk.conversationkit.android.model.Message;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationLambda extends Lambda implements Function1 {
    /**
     * Context for the chosen case; its runtime type must match the cast in that case, or invoke
     * throws ClassCastException.
     */
    public final Object store;

    /**
     * Values 0 to 9 pick a case, and any other value falls through to the loading-rendering case.
     */
    public final int srcSwitch;

    public ConversationLambda(Object fuel, int i) {
        super(1);
        this.srcSwitch = i;
        this.store = fuel;
    }

    @Override
    public final Object invoke(Object base) {
        Object value;
        switch (this.srcSwitch) {
            case 0: {
                Animation animation = (Animation) base;
                ItemPickerDialog symbolText = (ItemPickerDialog) this.store;
                // Clears the searching flag first, then reloads and refreshes the list in that
                // order; the ending animation is not inspected.
                symbolText.searching = false;
                symbolText.loadItems();
                symbolText.refreshList();
                value = Unit.INSTANCE;
                break;
            }
            case 1: {
                EventListBuilder eventList = (EventListBuilder) base;
                Intrinsics.checkNotNullParameter(eventList, "$this$mapEvents");
                ActionRegistry.FetchAction fetchAction = (ActionRegistry.FetchAction) this.store;
                ConversationKitResult<String> result = fetchAction.result;

                // A success adds the event built by SwitchAction0 case 2 and an error adds one
                // from CaseDispatchAction case 1; any other result type adds nothing.
                if (result instanceof ConversationKitResult.ConversationKitResultSuccess) {
                    SwitchAction0 fuelResultAction = new SwitchAction0(fetchAction, 2);
                    Object resultAction = fuelResultAction.invoke();
                    eventList.events.add(resultAction);
                } else if (result instanceof ConversationKitResult.ConversationError) {
                    CaseDispatchAction fuelErrorAction = new CaseDispatchAction(fetchAction, 1);
                    Object errorAction = fuelErrorAction.invoke();
                    eventList.events.add(errorAction);
                }
                value = Unit.INSTANCE;
                break;
            }
            case 2: {
                EventListBuilder eventList = (EventListBuilder) base;
                Intrinsics.checkNotNullParameter(eventList, "$this$mapEvents");
                ActionRegistry.RefreshAction fuelAction = (ActionRegistry.RefreshAction) this.store;
                ConversationKitResult<String> result2 = fuelAction.result;
                // Only a success adds an event here; any other result leaves the event list
                // unchanged.
                if (result2 instanceof ConversationKitResult.ConversationKitResultSuccess) {
                    CaseDispatchAction caseDispatchAction = new CaseDispatchAction(fuelAction, 3);
                    Object caseDispatch = caseDispatchAction.invoke();
                    eventList.events.add(caseDispatch);
                }
                value = Unit.INSTANCE;
                break;
            }
            case 3: {
                FormState state = (FormState) base;
                Intrinsics.checkNotNullParameter(state, "state");
                ConversationTask task = (ConversationTask) this.store;
                boolean enabled = task.rendering.state.enabled;
                String string = task.getResources().getString(2131953439);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.zuia_form_send_button)");

                // Keeps the input text, hint and error from the incoming state, but takes the
                // enabled flag from the task's rendering and the label from a hard-coded string
                // resource id.
                FormState formState = new FormState(string, enabled, state.inputText, state.hint, state.error);
                value = formState;
                break;
            }
            case 4: {
                ConversationHeaderRendering callback = (ConversationHeaderRendering) base;
                Intrinsics.checkNotNullParameter(callback, "conversationHeaderRendering");

                // Copies action and state into a fresh builder, then overrides both: the state is
                // passed through ScreenUpdateHandler case 4 and the action becomes
                // CaseDispatchAction case 7 over the same holder.
                ConversationHeaderRendering.ConversationHeaderRenderingBuilder builder = new ConversationHeaderRendering.ConversationHeaderRenderingBuilder();

                builder.action = callback.action;
                builder.state = callback.state;

                CallbackHolder holder = (CallbackHolder) this.store;
                builder.state = (ComposerState) new ScreenUpdateHandler(holder, 4).invoke(builder.state);

                CaseDispatchAction caseDispatchAction = new CaseDispatchAction(holder, 7);
                builder.action = caseDispatchAction;

                return new ConversationHeaderRendering(builder);
            }
            case 5: {
                Throwable throwable2 = (Throwable) base;

                FutureHolder future = (FutureHolder) this.store;
                // A null throwable means normal completion, so the future must already be done, or
                // an IllegalArgumentException is thrown.
                if (throwable2 == null) {
                    if (!future.future.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else if (throwable2 instanceof CancellationException) {
                    future.future.cancel(true);
                } else {
                    future.future.setException(throwable2.getCause() != null ? throwable2.getCause() : throwable2);
                }

                value = Unit.INSTANCE;
                break;
            }
            case 6: {
                Message message = (Message) base;
                Intrinsics.checkNotNullParameter(message, "it");

                ChatEventState.MessageEvent event = (ChatEventState.MessageEvent) this.store;
                String id = event.message.j;

                // Yields a Boolean, true when the incoming message's j equals the event message's
                // j, compared null-safely by Intrinsics.areEqual.
                boolean same = Intrinsics.areEqual(message.j, id);
                value = same;
                break;
            }
            case 7: {
                String entry = (String) base;

                HostHolder chatSessionAuthenticated = (HostHolder) this.store;
                // Returns a new ConnectionStarter built from the entry string and the stored
                // holder.
                ConnectionStarter startAction = new ConnectionStarter(entry, chatSessionAuthenticated);
                value = startAction;
                break;
            }
            case 8: {
                MessageComposerRendering rendering = (MessageComposerRendering) base;
                Intrinsics.checkNotNullParameter(rendering, "messageComposerRendering");

                // Copies the current handlers and state, then replaces the four handlers with
                // those held by screen.a; each checkNotNullParameter throws if that handler is
                // null.
                MessageComposerRendering.MessageComposerRenderingBuilder currentBuilder3 = new MessageComposerRendering.MessageComposerRenderingBuilder();

                currentBuilder3.onSendButtonClicked = rendering.onSendButtonClicked;
                currentBuilder3.onTyping = rendering.onTyping;
                currentBuilder3.onTextChanges = rendering.onTextChanges;
                currentBuilder3.state = rendering.state;

                ConversationScreenView screen = (ConversationScreenView) this.store;
                Function1<String, Unit> sendButtonClick = screen.a.onSendButtonClicked;
                Intrinsics.checkNotNullParameter(sendButtonClick, "onSendButtonClicked");
                currentBuilder3.onSendButtonClicked = sendButtonClick;

                Lambda attachButtonClick = screen.a.onAttachButtonClicked;
                Intrinsics.checkNotNullParameter(attachButtonClick, "onAttachButtonClicked");
                currentBuilder3.onAttachButtonClicked = attachButtonClick;

                Function0<Unit> onTyping = screen.a.onTyping;
                Intrinsics.checkNotNullParameter(onTyping, "onTyping");
                currentBuilder3.onTyping = onTyping;

                Function1<String, Unit> event2 = screen.a.onTextChanges;
                Intrinsics.checkNotNullParameter(event2, "onTextChanges");
                currentBuilder3.onTextChanges = event2;

                // The composer state is rewritten last by ScreenLambda case 0, so the built
                // rendering carries the screen's handlers plus that state.
                ScreenLambda screenLambda = new ScreenLambda(screen, 0);
                Object e = screenLambda.invoke(currentBuilder3.state);
                currentBuilder3.state = (ComposerInput) e;

                value = new MessageComposerRendering(currentBuilder3);
                break;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((NumberPaymentCallback) base, "it");

                // Starts from a new builder rather than from the incoming callback, so only the
                // option produced by ScreenLambda case 1 over the stored list reaches the result.
                NumberPaymentCallback.Builder currentBuilder = new NumberPaymentCallback.Builder();

                ScreenLambda transform = new ScreenLambda((List) this.store, 1);
                Object transformed = transform.invoke(currentBuilder.option);

                currentBuilder.option = (OptionCallback) transformed;
                return new NumberPaymentCallback(currentBuilder);
            }
            default: {
                LoadingRendering rendering_ = (LoadingRendering) base;
                Intrinsics.checkNotNullParameter(rendering_, "loadingRendering");

                ConversationsListScreenView screen_ = (ConversationsListScreenView) this.store;
                // Reads the entry point state from the screen before building, then passes it with
                // the screen to MultiCaseLambda case 2, which maps the incoming loading state.
                EntryPointState entryPointState = screen_.A.state.entryPointState;

                LoadingRendering.LoadingRenderingBuilder currentBuilder_ = new LoadingRendering.LoadingRenderingBuilder();

                currentBuilder_.state = rendering_.state;

                MultiCaseLambda callback = new MultiCaseLambda(2, entryPointState, screen_);
                currentBuilder_.state = (LoadingState) callback.invoke(currentBuilder_.state);

                value = new LoadingRendering(currentBuilder_);
                break;
            }
        }
        return value;
    }
}
