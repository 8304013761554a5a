package com.ixrevio.ui.platformChat.chat;

import kotlin.Unit;

import models.ChatMessage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.ChatScreenBinding;
import kotlin.jvm.functions.Function1;

/**
 * Copies a ChatMessage's title into the chat screen's title text. Nothing else in the header is
 * touched.
 */
public final class ChatHeaderBinder extends Lambda implements Function1 {
    public final ConsultationChatActivity activity;

    public ChatHeaderBinder(ConsultationChatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ChatMessage, or this cast throws ClassCastException.
        ChatMessage it = (ChatMessage) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ChatScreenBinding chatScreenBinding = activity.screen;
        if (chatScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        chatScreenBinding.titleText.setText(it.title);

        return Unit.INSTANCE;
    }
}
