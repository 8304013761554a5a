/*
 * Opens a link clicked in a chat message by passing the chat activity to the event's own open
 * method.
 */
package app.consultation.chat;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.comments.CommentActionEvent.LinkClickEvent;

import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import kotlin.jvm.functions.Function1;

public final class LinkClickHandler extends Lambda implements Function1 {
    public final ConsultationChatActivity $activity;

    public LinkClickHandler(ConsultationChatActivity consultationChatActivity) {
        super(1);
        this.$activity = consultationChatActivity;
    }

    @Override
    public final Object invoke(Object o) {
        LinkClickEvent linkClickEvent = (LinkClickEvent) o;
        // A null event fails here with an exception that names linkClick, before open is ever
        // reached.
        Intrinsics.checkNotNullParameter(linkClickEvent, "linkClick");
        linkClickEvent.open(this.$activity);
        return Unit.INSTANCE;
    }
}
