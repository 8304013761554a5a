package com.ixrevio.ui.platformChat.chat;

import Jb.D_2;

import models.ChatMessage;

import Xb.k_2;
import Xb.l_2;
import app.ui.binding.ChatScreenBinding;

/**
 * Copies a ChatMessage's title into the chat screen's title text. Nothing else in the header is
 * touched.
 */
public final class ChatHeaderBinder extends l_2 implements Wb.l_2 {
    public final ConsultationChatActivity activity;

    public ChatHeaderBinder(ConsultationChatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ChatMessage, or this cast throws ClassCastException.
        ChatMessage it = (ChatMessage) obj;
        k_2.f(it, "it");
        ChatScreenBinding chatScreenBinding = activity.screen;
        if (chatScreenBinding == null) {
            k_2.o("screen");
            throw null;
        }
        chatScreenBinding.titleText.setText(it.title);

        return D_2.a;
    }
}
