/*
 * RecyclerView adapter for a conversation's list of ChatMessages items. It builds five item
 * delegates: messages, uploads, buttons, forms and options. It registers them in array order under
 * integer view types and keeps typed references to four of them. The public constructor wires
 * every delegate to no-op callbacks, the default conversation style and an empty field-state map.
 * DiffCallback gives the adapter's diffing its rules: identity per item kind, and content by
 * equals.
 */
package conversation.ui;

import java.util.HashMap;

import adapters.BaseItemAdapter;
import adapters.ItemDelegate;
import adapters.ItemDelegateManager;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import app.messagelog.DefaultCallbacks;
import app.messagelog.DefaultCallbacks.NoOpBooleanCallback;
import app.messagelog.DefaultCallbacks.NoOpItemCallback;
import app.messagelog.DefaultCallbacks.NoOpListMessageCallback;
import app.messagelog.DefaultCallbacks.NoOpMessageCallback;
import app.messagelog.DefaultCallbacks.NoOpReplyCallback;
import app.messagelog.DefaultCallbacks.NoOpStringCallback;
import app.messaging.ConversationStyle;
import collections.IntKeyMap;
import delegates.AttachmentHandlers;
import delegates.ButtonHandlers;
import delegates.ConversationHandlers;
import delegates.FormHandlers;
import delegates.OptionHandlers;
import forms.FormFieldState;
import messaging.model.ChatMessages;
import zendesk.conversationkit.android.model.Message;

public final class ConversationAdapter extends BaseItemAdapter<ChatMessages> {
    /**
     * A single shared diff callback is used by every adapter instance.
     */
    public static final DiffCallback diffCallback = new DiffCallback();
    public final ConversationHandlers messageHandlers;
    public final AttachmentHandlers uploadHandlers;
    public final FormHandlers formHandlers;
    public final OptionHandlers optionHandlers;

    /**
     * Each adapter gets its own new HashMap of form field states, which the message delegate keeps
     * by reference.
     */
    public ConversationAdapter() {
        this(
                createDelegates(
                        DefaultCallbacks.noOpMessageCallback,
                        ConversationStyle.defaultStyle,
                        DefaultCallbacks.noOpItemCallback,
                        DefaultCallbacks.noOpListMessageCallback,
                        DefaultCallbacks.noOpBooleanCallback,
                        DefaultCallbacks.noOpStringCallback,
                        new HashMap<String, FormFieldState>(),
                        DefaultCallbacks.noOpReplyCallback
                )
        );
    }

    /**
     * The casts depend on the array order from createDelegates: message 0, upload 1, button 2,
     * form 3, option 4. Reordering that array breaks these casts.
     */
    private ConversationAdapter(ItemDelegate[] delegates) {
        super(diffCallback, createDelegateManager(delegates));
        this.messageHandlers = (ConversationHandlers) delegates[0];
        this.uploadHandlers = (AttachmentHandlers) delegates[1];
        // Index 2, the button delegate, is registered with the manager but not kept in a field.
        this.formHandlers = (FormHandlers) delegates[3];
        this.optionHandlers = (OptionHandlers) delegates[4];
    }

    /**
     * The callback and style arguments go only to the message and option delegates. The upload,
     * button and form delegates are built with no arguments.
     */
    private static ItemDelegate[] createDelegates(
            NoOpMessageCallback onFailedMessageClicked,
            ConversationStyle style,
            NoOpItemCallback onCarouselAction,
            NoOpListMessageCallback onFormCompleted,
            NoOpBooleanCallback onFormFocusChanged,
            NoOpStringCallback onFormDisplayedFieldsChanged,
            HashMap<String, FormFieldState> fieldStates,
            NoOpReplyCallback onOptionSelected
    ) {
        ConversationHandlers messageDelegate = createMessageDelegate(
                onFailedMessageClicked,
                style,
                onCarouselAction,
                onFormCompleted,
                onFormFocusChanged,
                onFormDisplayedFieldsChanged,
                fieldStates
        );
        AttachmentHandlers uploadDelegate = createUploadDelegate();
        ButtonHandlers buttonDelegate = createButtonDelegate();
        FormHandlers formDelegate = createFormDelegate();
        OptionHandlers optionDelegate = createOptionDelegate(onOptionSelected);
        return new ItemDelegate[]{
                messageDelegate,
                uploadDelegate,
                buttonDelegate,
                formDelegate,
                optionDelegate
        };
    }

    /**
     * The loop bound of 5 must match the length of the array from createDelegates.
     */
    private static ItemDelegateManager createDelegateManager(ItemDelegate[] delegates) {
        ItemDelegateManager manager = new ItemDelegateManager<>();
        manager.delegates = new IntKeyMap<>();
        for (int i = 0; i < 5; i++) {
            ItemDelegate delegate = delegates[i];
            IntKeyMap registered = manager.delegates;
            int viewType;
            // Each delegate takes the first free view type, starting at the current count.
            for (viewType = registered.count; registered.get(viewType, null) != null; viewType++) {}
            // The view type a delegate gets depends on its position in the array. If count starts
            // at 0 and rises by one per put, the five delegates get view types 0 to 4.
            registered.put(viewType, delegate);
        }
        return manager;
    }

    /**
     * Each callback is null-checked before it is stored, so a null callback fails here and is
     * never assigned. The style and the field-state map are stored unchecked.
     */
    private static ConversationHandlers createMessageDelegate(
            NoOpMessageCallback onFailedMessageClicked,
            ConversationStyle style,
            NoOpItemCallback onCarouselAction,
            NoOpListMessageCallback onFormCompleted,
            NoOpBooleanCallback onFormFocusChanged,
            NoOpStringCallback onFormDisplayedFieldsChanged,
            HashMap<String, FormFieldState> fieldStates
    ) {
        ConversationHandlers delegate = new ConversationHandlers();
        Intrinsics.checkNotNullParameter(onFailedMessageClicked, "onFailedMessageClicked");
        delegate.onFailedMessageClicked = onFailedMessageClicked;
        delegate.style = style;
        Intrinsics.checkNotNullParameter(onCarouselAction, "onCarouselAction");
        delegate.onCarouselAction = onCarouselAction;
        Intrinsics.checkNotNullParameter(onFormCompleted, "onFormCompleted");
        delegate.onFormCompleted = onFormCompleted;
        // The name reported for a null value differs from the parameter name.
        Intrinsics.checkNotNullParameter(onFormFocusChanged, "onFormFocusChangedListener");
        delegate.onFormFocusChanged = onFormFocusChanged;
        Intrinsics.checkNotNullParameter(onFormDisplayedFieldsChanged, "onFormDisplayedFieldsChanged");
        delegate.onFormDisplayedFieldsChanged = onFormDisplayedFieldsChanged;
        // The map is shared, not copied, so field states written through the delegate are visible
        // to whoever holds the map.
        delegate.fieldStates = fieldStates;
        return delegate;
    }

    private static AttachmentHandlers createUploadDelegate() {
        return new AttachmentHandlers();
    }

    private static ButtonHandlers createButtonDelegate() {
        return new ButtonHandlers();
    }

    private static FormHandlers createFormDelegate() {
        return new FormHandlers();
    }

    /**
     * Only the option-selected callback is set, after a null check.
     */
    private static OptionHandlers createOptionDelegate(NoOpReplyCallback onOptionSelected) {
        OptionHandlers delegate = new OptionHandlers();
        Intrinsics.checkNotNullParameter(onOptionSelected, "onOptionSelected");
        delegate.onOptionSelected = onOptionSelected;
        return delegate;
    }

    /**
     * Diff rules for ChatMessages: areItemsTheSame picks an identity key by item kind, and
     * areContentsTheSame falls back to equals.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<ChatMessages> {
        @Override
        public boolean areItemsTheSame(ChatMessages oldItem, ChatMessages newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Both items must be the same kind for any branch to match, so a separator compared
            // with a message is always a different item.
            if (oldItem instanceof ChatMessages.SeparatorItem && newItem instanceof ChatMessages.SeparatorItem) {
                return Intrinsics.areEqual(oldItem.getKey(), newItem.getKey());
            } else if (oldItem instanceof ChatMessages.CarouselItem && newItem instanceof ChatMessages.CarouselItem) {
                // Carousels have no single key, so two carousels count as the same item only when
                // their item lists are equal.
                return ((ChatMessages.CarouselItem) oldItem).items.equals(((ChatMessages.CarouselItem) newItem).items);
            } else if (oldItem instanceof ChatMessages.MessageEntry && newItem instanceof ChatMessages.MessageEntry) {
                Message oldMessage = ((ChatMessages.MessageEntry) oldItem).message;
                Message newMessage = ((ChatMessages.MessageEntry) newItem).message;
                // Message entries are the same item when their messages' j values are equal, even
                // if other message fields differ.
                return Intrinsics.areEqual(oldMessage.j, newMessage.j);
            } else if (oldItem instanceof ChatMessages.FormItem && newItem instanceof ChatMessages.FormItem) {
                return Intrinsics.areEqual(((ChatMessages.FormItem) oldItem).formId, ((ChatMessages.FormItem) newItem).formId);
            } else if (oldItem instanceof ChatMessages.OptionItem && newItem instanceof ChatMessages.OptionItem) {
                return Intrinsics.areEqual(((ChatMessages.OptionItem) oldItem).optionId, ((ChatMessages.OptionItem) newItem).optionId);
            } else {
                // Any pairing of two different kinds, or a kind not listed above, is treated as a
                // different item.
                return false;
            }
        }
        @Override
        public boolean areContentsTheSame(ChatMessages oldItem, ChatMessages newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Whether a same-identity item needs rebinding depends entirely on the ChatMessages
            // subclasses' equals.
            return oldItem.equals(newItem);
        }
    }
}
