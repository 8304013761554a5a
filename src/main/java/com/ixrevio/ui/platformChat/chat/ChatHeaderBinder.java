package com.ixrevio.ui.platformChat.chat;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.ChatScreenBinding;
import kotlin.jvm.functions.Function1;

/**
 * The recording clock's tick: shows the elapsed time ("mm:ss") in the chat screen's timer text,
 * which onRecordingStopped reads back as the recording's duration.
 */
public final class ChatHeaderBinder extends Lambda<Unit> implements Function1<String, Unit> {
    public final ConsultationChatActivity activity;

    public ChatHeaderBinder(ConsultationChatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String elapsed) {
        Intrinsics.checkNotNullParameter(elapsed, "elapsed");
        ChatScreenBinding chatScreenBinding = activity.screen;
        if (chatScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        chatScreenBinding.timerText.setText(elapsed);

        return Unit.INSTANCE;
    }
}
