/*
 * Turns one conversation message item into a ViewStateHolder for a list row. A null item gives an
 * entry with zero unread messages, no avatar, an EmptyClickAction and empty strings for its text
 * fields. Otherwise an avatar state is built only when the item's avatar URL is non-empty, and the
 * click action is wrapped so that tapping the row passes this same item to the caller's onClick.
 */
package app.messaging.conversations;

import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import avatar.AvatarMask;
import avatar.AvatarType;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import messaging.model.ConversationItem;

import viewstate.EmptyClickAction;
import viewstate.ViewStateHolder;

public final class ConversationEntryKt {
    public static final ViewStateHolder buildConversationEntry(final ConversationItem.MessageItem messageItem, View parentView, final Function1 onClick) {
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        // A null item is allowed and yields a blank entry. parentView must still be non-null,
        // because the check above runs first.
        if (messageItem == null) {
            ViewStateHolder.Builder emptyEntryBuilder = new ViewStateHolder.Builder();
            emptyEntryBuilder.bind(0, null, EmptyClickAction.INSTANCE, null, "", "", "");
            return emptyEntryBuilder.state;
        }
        ViewStateHolder.Builder entryBuilder = new ViewStateHolder.Builder();
        String str = messageItem.avatarUrl;
        AvatarType avatar;
        // An empty avatarUrl skips every avatar step and binds the default state of a fresh
        // AvatarType.Builder instead.
        if (str.length() > 0) {
            AvatarType.Builder avatarBuilder = new AvatarType.Builder();
            int avatarBackgroundColor = ContextCompat.getColor(parentView.getContext(), 2131100975);
            // Each copy call stores a new AvatarType in avatarBuilder.state, starting from the
            // previous one, so each step builds on the result of the one before.
            avatarBuilder.state = AvatarType.copy(avatarBuilder.state, null, 0, Integer.valueOf(avatarBackgroundColor), null, 23);
            avatarBuilder.state = AvatarType.copy(avatarBuilder.state, null, 0, null, null, 29);
            AvatarMask mask = AvatarMask.CIRCLE;
            Intrinsics.checkNotNullParameter(mask, "mask");
            avatarBuilder.state = AvatarType.copy(avatarBuilder.state, null, 0, null, mask, 15);
            avatarBuilder.state = AvatarType.copy(avatarBuilder.state, Uri.parse(str), 0, null, null, 30);
            // The result of the last copy is both bound below as the row's avatar and kept as the
            // builder's state.
            avatar = AvatarType.copy(avatarBuilder.state, null, 2131166905, null, null, 27);
            avatarBuilder.state = avatar;
        } else {
            avatar = new AvatarType.Builder().state;
        }
        // Captures messageItem and onClick so that the row's click reports the exact item the row
        // was built from. invoke returns Unit and drops whatever the callback returns.
        final class OnClickAction extends Lambda implements Function0 {
            OnClickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                onClick.invoke(messageItem);
                return Unit.INSTANCE;
            }
        }
        OnClickAction onClickAction = new OnClickAction();
        // Fills the same seven slots that the null branch fills with defaults: unread count,
        // avatar, click action, unread colour, name, latest message and timestamp.
        entryBuilder.bind(messageItem.unreadMessages, avatar, onClickAction, messageItem.unreadMessagesColor, messageItem.participantName, messageItem.latestMessage, messageItem.formattedDateTimeStamp);
        return entryBuilder.state;
    }
}
