/*
 * Holds the callbacks and settings the message log uses. The values come from a Builder whose
 * fields start as shared no-op callbacks, ConversationStyle.DEFAULT as the FileUploader and a new
 * TimelineClickEvent. Callers overwrite Builder fields and then pass the builder to the
 * constructor, which copies each field into a final field. Reassigning a builder field afterwards
 * doesn't change a config already built, and the no-argument constructor gives a config made only
 * of defaults.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.messaging.ConversationStyle;
import app.messaging.FileUploader;
import app.form.DisplayedField;
import messaging.model.ChatMessages;
import org.jetbrains.annotations.NotNull;

import java.util.List;

import zendesk.conversationkit.android.model.Field;
import zendesk.conversationkit.android.model.MessageAction;

public final class MessageLogConfig {
    public final Function1<ChatMessages.MessageEntry, Unit> onMessageClick;
    public final Function1<MessageAction.Reply, Unit> onReplyClick;
   /**
    * Typed only as Lambda, so callers must cast it to call it. The Builder default takes one
    * CellActionHolder.
    */
   public final Lambda onItemClick;
   public final FileUploader actionHandler;
   public final Function2<List<? extends Field>, ChatMessages.MessageEntry, Unit> onMessagesChanged;
   public final Function1<Boolean, Unit> onScrollAtTopChanged;
   public final TimelineClickEvent messageListStyle;
   public final Function2<DisplayedField, String, Unit> onFileAction;
   /**
    * Typed only as Lambda; the Builder default takes no arguments.
    */
   public final Lambda onClearAction;
   /**
    * Typed only as Lambda and cast to Function1 before it is invoked. The Builder default takes
    * one Boolean.
    */
   public final Lambda onBooleanChanged;

    /**
     * Copies each builder reference as it is. The generic casts are unchecked, so they don't
     * verify argument types, and a builder field set to null stays null here.
     */
    public MessageLogConfig(@NotNull MessageLogConfig.Builder builder) {
        this.onReplyClick = (Function1<MessageAction.Reply, Unit>) builder.onReplyClick;
        this.onMessageClick = (Function1<ChatMessages.MessageEntry, Unit>) builder.onMessageClick;
        this.actionHandler = builder.actionHandler;
        this.onItemClick = (Lambda) builder.onItemClick;
        this.onMessagesChanged = (Function2<List<? extends Field>, ChatMessages.MessageEntry, Unit>) (Function2) builder.onMessagesChanged;
        this.onScrollAtTopChanged = (Function1<Boolean, Unit>) builder.onScrollAtTopChanged;
        this.onFileAction = (Function2<DisplayedField, String, Unit>) builder.onFileAction;
        this.onBooleanChanged = (Lambda) builder.onBooleanChanged;
        this.onClearAction = (Lambda) builder.onClearAction;
        this.messageListStyle = builder.messageListStyle;
    }

    public MessageLogConfig() {
        this(new MessageLogConfig.Builder());
    }

    /**
     * A mutable holder; callers assign its public fields before handing it to the MessageLogConfig
     * constructor.
     */
    public static final class Builder {
        @NotNull
        public Function1<? super ChatMessages.MessageEntry, Unit> onMessageClick;
        @NotNull
        public Function1<? super MessageAction.Reply, Unit> onReplyClick;

        @NotNull
        public Function2<? super List<? extends Field>, ? super ChatMessages.MessageEntry, Unit> onMessagesChanged;
        @NotNull
        public Function1<? super Boolean, Unit> onScrollAtTopChanged;
        @NotNull
        public Function2<? super DisplayedField, ? super String, Unit> onFileAction;
        @NotNull
        public Lambda onItemClick;
        @NotNull
        public Lambda onClearAction;
        @NotNull
        public Lambda onBooleanChanged;

        @NotNull
        public TimelineClickEvent messageListStyle;

        @NotNull
        public FileUploader actionHandler;

        /**
         * Every field starts with a usable default, so a config built with no changes holds no
         * null callback. The no-op defaults ignore their arguments, apart from the null checks
         * some of them make.
         */
        public Builder() {
            // The raw Function1 step lets the untyped singleton instances fit the generic field
            // types.
            this.onReplyClick = (Function1<MessageAction.Reply, Unit>) (Function1) DefaultCallbacks.noOpReplyCallback;
            this.onMessageClick = (Function1<ChatMessages.MessageEntry, Unit>) (Function1) DefaultCallbacks.noOpMessageCallback;
            this.actionHandler = ConversationStyle.DEFAULT;
            this.onMessagesChanged = DefaultCallbacks.noOpListMessageCallback;
            this.onItemClick = (Lambda) DefaultCallbacks.noOpItemCallback;
            this.onScrollAtTopChanged = (Function1<Boolean, Unit>) (Function1) DefaultCallbacks.noOpBooleanCallback;
            // Each builder gets its own TimelineClickEvent, not a shared one.
            this.messageListStyle = new TimelineClickEvent(0);
            this.onFileAction = DefaultCallbacks.noOpStringCallback;
            this.onClearAction = (Lambda)DefaultUnitAction.instance;
            this.onBooleanChanged = (Lambda)DefaultBooleanCallback.instance;
        }

    }

}
