/*
 * Tracks a pending action on one chat item through the chat screen's ChatAdapter. onConfirm marks
 * the item at chatItem's index as loading, onCancel and onError clear that flag, and onError also
 * shows the message with showMessage. Each callback reads the activity's chatAdapter when it
 * fires, and throws UninitializedPropertyAccessException if that field is still unset.
 */
package com.ixrevio.ui.platformChat.chat;

import app.support.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import app.list.events.ChatAdapter;
import app.list.events.ViewState;
import app.audio.player.ErrorListener;

public final class ChatActionCallback implements ErrorListener {
    public final ConsultationChatActivity activity;
    public final ViewState chatItem;

    public ChatActionCallback(ConsultationChatActivity activity, ViewState chatItem) {
        this.activity = activity;
        this.chatItem = chatItem;
    }

    @Override
    public final void onError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ConsultationChatActivity currentActivity = activity;
        ChatAdapter chatAdapter = currentActivity.chatAdapter;
        if (chatAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            throw null;
        }
        // chatItem is cast to ViewState.IndexFlagItem on every call, so any other ViewState
        // subtype throws ClassCastException here. The loading flag is cleared before the message
        // is shown.
        chatAdapter.setItemLoading(((ViewState.IndexFlagItem) chatItem).index, false);
        CommonUtilsKt.showMessage(currentActivity, message, true, true);
    }

    @Override
    public final void onConfirm() {
        ChatAdapter chatAdapter = activity.chatAdapter;
        if (chatAdapter != null) {
            chatAdapter.setItemLoading(((ViewState.IndexFlagItem) chatItem).index, true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            throw null;
        }
    }

    @Override
    public final void onCancel() {
        ChatAdapter chatAdapter = activity.chatAdapter;
        if (chatAdapter != null) {
            chatAdapter.setItemLoading(((ViewState.IndexFlagItem) chatItem).index, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
            throw null;
        }
    }
}
