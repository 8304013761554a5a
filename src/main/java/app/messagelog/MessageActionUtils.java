/*
 * Turns message data into display choices for the message log. extractActions pulls the action
 * list out of text or image content, and toActionItems maps that list to ActionButton items.
 * bubbleDrawableRes and bubbleStyle pick a bubble background and style from group position and
 * direction. dispatchActionType maps a type name back to an AttachmentType and hands it to a
 * FileUploader. The methods are static and keep no state, so they can be called in any order.
 */
package app.messagelog;

import app.attachment.AttachmentType;
import app.bubble.BubbleStyle;
import app.messaging.FileUploader;
import app.ui.actionbutton.ActionButton;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import messaging.model.BubbleGroupPosition;
import messaging.model.ChatMessages;
import messaging.model.Direction;
import org.jetbrains.annotations.NotNull;
import zendesk.conversationkit.android.model.MessageAction;
import zendesk.conversationkit.android.model.MessageContent;

public final class MessageActionUtils {

    /**
     * Returns null when the content is neither Text nor Image, or when toActionItems gets a null
     * list. Otherwise it returns a list, which may be empty.
     */
    public static final ArrayList extractActions(@NotNull ChatMessages.MessageEntry messageEntry, @NotNull Context context) {
        // The content is read from the entry's message.g field; the branch below then passes the
        // Text c field or the Image g field to toActionItems.
        MessageContent messageContent = messageEntry.message.g;

        return messageContent instanceof MessageContent.Text ?
            toActionItems(((MessageContent.Text) messageContent).c, context) :
            messageContent instanceof MessageContent.Image ?
                toActionItems(((MessageContent.Image) messageContent).g, context)
                : null;
    }

    // Drawable resource ids of the bubble backgrounds
    public static final int bubbleDrawableRes(@NotNull BubbleGroupPosition messageBubblePosition, @NotNull Direction direction) {
        // Tests the eight position/direction pairs in turn, in the same order as bubbleStyle. Any
        // other combination, such as a null position, falls through to the standalone inbound id.
        // Example: GROUP_MIDDLE with OUTBOUND fails the first six tests and matches the seventh.
        return messageBubblePosition == BubbleGroupPosition.STANDALONE && direction  == Direction.INBOUND ?
                        2131231933
                    :
                        messageBubblePosition == BubbleGroupPosition.GROUP_TOP && direction == Direction.INBOUND ?
                            2131231934
                        :
                            messageBubblePosition == BubbleGroupPosition.GROUP_MIDDLE &&
                                direction == Direction.INBOUND ?
                                    2131231932
                                :
                                    messageBubblePosition == BubbleGroupPosition.GROUP_BOTTOM &&
                                        direction == Direction.INBOUND ?
                                            2131231931
                                        :
                                            messageBubblePosition == BubbleGroupPosition.STANDALONE &&
                                                direction == Direction.OUTBOUND ?
                                                    2131231937
                                                :
                                                    messageBubblePosition == BubbleGroupPosition.GROUP_TOP &&
                                                        direction == Direction.OUTBOUND ?
                                                            2131231938
                                                        :
                                                            messageBubblePosition == BubbleGroupPosition.GROUP_MIDDLE &&
                                                                direction == Direction.OUTBOUND ?
                                                                    2131231936
                                                                :
                                                                    messageBubblePosition == BubbleGroupPosition.GROUP_BOTTOM &&
                                                                        direction == Direction.OUTBOUND ?
                                                                            2131231935
                                                                            :
                                                                            2131231933;
    }

    @NotNull
    public static final BubbleStyle bubbleStyle(@NotNull BubbleGroupPosition messageBubblePosition, @NotNull Direction direction) {
        // Mirrors bubbleDrawableRes case for case, so a row's style and its background agree. An
        // unmatched pair falls back to INBOUND_SINGLE, which lines up with that method's fallback
        // id.
        return messageBubblePosition == BubbleGroupPosition.STANDALONE && direction == Direction.INBOUND ?
            BubbleStyle.INBOUND_SINGLE :
            messageBubblePosition == BubbleGroupPosition.GROUP_TOP && direction == Direction.INBOUND ?
                BubbleStyle.INBOUND_TOP :
                messageBubblePosition == BubbleGroupPosition.GROUP_MIDDLE && direction == Direction.INBOUND ?
                    BubbleStyle.INBOUND_MIDDLE :
                    messageBubblePosition == BubbleGroupPosition.GROUP_BOTTOM && direction == Direction.INBOUND ?
                        BubbleStyle.INBOUND_BOTTOM :
                        messageBubblePosition == BubbleGroupPosition.STANDALONE && direction == Direction.OUTBOUND ?
                            BubbleStyle.OUTBOUND_SINGLE :
                            messageBubblePosition == BubbleGroupPosition.GROUP_TOP&& direction == Direction.OUTBOUND ?
                                BubbleStyle.OUTBOUND_TOP :
                                messageBubblePosition == BubbleGroupPosition.GROUP_MIDDLE&& direction == Direction.OUTBOUND ?
                                    BubbleStyle.OUTBOUND_MIDDLE :
                                    messageBubblePosition == BubbleGroupPosition.GROUP_BOTTOM&& direction == Direction.OUTBOUND ?
                                        BubbleStyle.OUTBOUND_BOTTOM :
                                        BubbleStyle.INBOUND_SINGLE;
    }

    /**
     * Maps each action to at most one ActionButton and keeps the input order. Reply actions are
     * dropped, and Link and WebView actions become buttons built from their fields. Any other kind
     * becomes a button with the not-supported label. A null list gives null and an empty list
     * gives an empty list.
     */
    public static ArrayList toActionItems(List<? extends MessageAction> actions, Context context) {
        if (actions != null) {
            ArrayList items = new ArrayList<>();
            Iterator iterator = ((Iterable) actions).iterator();

            while(iterator.hasNext()) {
                // A null element fails every instanceof test, so it reaches the else branch and
                // becomes a not-supported button.
                MessageAction it = (MessageAction) iterator.next();
                ActionButton actionButton;
                // Reply gets no button here; the check before items.add filters out the null.
                if (it instanceof MessageAction.Reply) {
                    actionButton = null;
                } else if (it instanceof MessageAction.Link) {
                    // Uses the link's c and d fields and no third value. The LINK_MESSAGE_ACTION
                    // name stored on the button is one that dispatchActionType turns back into the
                    // enum.
                    actionButton = new ActionButton(
                        ((MessageAction.Link) it).c,
                        ((MessageAction.Link) it).d,
                        null,
                            AttachmentType.LINK_MESSAGE_ACTION.name(),
                            12
                    );
                } else if (it instanceof MessageAction.WebView) {
                    // WebView buttons also pass the e field and carry the WEBVIEW_MESSAGE_ACTION
                    // name.
                    actionButton = new ActionButton(
                        ((MessageAction.WebView) it).c,
                        ((MessageAction.WebView) it).d,
                        ((MessageAction.WebView) it).e,
                            AttachmentType.WEBVIEW_MESSAGE_ACTION.name(),
                            8
                    );
                } else {
                    // String resource shown for an unsupported option
                    String label = context.getString(2131953449);
                    // Throws with this message if getString returned null, before any button is
                    // built.
                    Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri…uia_option_not_supported)");
                    actionButton = new ActionButton(label, null, null,null, 22);
                }

                // Skips the null left by a Reply, so the result holds only buttons.
                if (actionButton != null) {
                    items.add(actionButton);
                }
            }

            return items;
        } else {
            return null;
        }
    }

    /**
     * Turns a type name, such as the one stored on an ActionButton, back into an AttachmentType.
     * It then passes that type with url to actionHandler.handleAction; an unknown name does
     * nothing. Example: "LINK_MESSAGE_ACTION" calls handleAction(url, LINK_MESSAGE_ACTION), while
     * "link_message_action" is ignored.
     */
    public static final void dispatchActionType(String value, FileUploader actionHandler,String url) {
        // A null value throws here; without this check the string switch would throw its own
        // NullPointerException.
        Intrinsics.checkNotNullParameter(value, "value");
        AttachmentType value1;
        // Matching is exact and case-sensitive, and only these six names are recognised.
        switch (value) {
            case "WEBVIEW_MESSAGE_ACTION":
                value1 = AttachmentType.WEBVIEW_MESSAGE_ACTION;
                break;
            case "FILE":
                value1 = AttachmentType.FILE;
                break;
            case "TEXT":
                value1 = AttachmentType.TEXT;
                break;
            case "IMAGE":
                value1 = AttachmentType.IMAGE;
                break;
            case "CAROUSEL":
                value1 = AttachmentType.CAROUSEL;
                break;
            case "LINK_MESSAGE_ACTION":
                value1 = AttachmentType.LINK_MESSAGE_ACTION;
                break;
            default:
                value1 = null;
                break;
        }

        // actionHandler and url are never checked. A null actionHandler therefore fails only when
        // the name is recognised.
        if (value1 != null) {
            actionHandler.handleAction(url, value1);
        }
    }
}
