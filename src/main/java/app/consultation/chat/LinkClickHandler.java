package app.consultation.chat;

import Jb.D_2;

import Xb.k_2;
import Xb.l_2;

import app.comments.CommentActionEvent.LinkClickEvent;

import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

/**
 * Opens the clicked link's LinkClickEvent, using the consultation activity as its context.
 */
public final class LinkClickHandler extends l_2 implements Wb.l_2 {
    public final ConsultationChatActivity $activity;

    public LinkClickHandler(ConsultationChatActivity consultationChatActivity) {
        this.$activity = consultationChatActivity;
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        LinkClickEvent linkClickEvent = (LinkClickEvent) o;
        k_2.f(linkClickEvent, "linkClick");
        linkClickEvent.open(this.$activity);
        return D_2.a;
    }
}
