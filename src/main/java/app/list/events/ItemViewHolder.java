/*
 * Chat row holder that keeps the ChatAdapter it was built with. Each getMessageLookup call builds
 * a new ItemAccessorFunction over that adapter. Positions are therefore resolved against the
 * adapter when the lookup runs, not when the holder was made.
 */
package app.list.events;

import app.chat.ChatMessage;

import app.chat.base.BaseOthersViewHolder;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * bind does nothing; items are reached only through the lookup from getMessageLookup.
 */
public final class ItemViewHolder extends BaseOthersViewHolder {
    public final ChatAdapter adapter;

    public ItemViewHolder(ChatAdapter chatAdapter, View view) {
        super(view);
        this.adapter = chatAdapter;
    }

    @Override
    public final Function1<Integer, ChatMessage> getMessageLookup() {
        return new ItemAccessorFunction(this.adapter);
    }

    @Override
    public final void bind(ChatMessage item) {
    }
}
