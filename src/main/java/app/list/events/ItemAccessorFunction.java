/*
 * Kotlin one-argument lambda that maps a boxed position to the ChatMessage at that position in the
 * captured ChatAdapter. A null Integer fails when it is unboxed.
 */
package app.list.events;

import app.chat.ChatMessage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemAccessorFunction extends Lambda<ChatMessage> implements Function1<Integer, ChatMessage> {
    public final ChatAdapter $adapter;

    public ItemAccessorFunction(ChatAdapter chatAdapter) {
        super(1);
        this.$adapter = chatAdapter;
    }

    @Override
    public final ChatMessage invoke(Integer index) {
        int position = index.intValue();
        ChatMessage item = (ChatMessage) this.$adapter.getItem(position);
        return item;
    }
}
