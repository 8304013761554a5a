package app.list.events;

import app.chat.ChatMessage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The receiver must be a ChatAdapter; an out-of-range position fails inside getItem, and a null
 * index throws on unboxing.
 */
public final class MineTextItemLookup extends FunctionReferenceImpl implements Function1 {
    public MineTextItemLookup(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((Integer) p0);
    }

    public final ChatMessage invoke(Integer index) {
        int position = index.intValue();
        return (ChatMessage) ((ChatAdapter) this.receiver).getItem(position);
    }
}
