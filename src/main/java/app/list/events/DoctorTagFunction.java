package app.list.events;

import app.chat.ChatMessage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kind 0 looks up a chat item by position (the ChatAdapter's getItem). The other kind, a suspend
 * member reference over classes the tree lacks, is in DoctorTagFunctionLibraryCases.
 */
public final class DoctorTagFunction extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public DoctorTagFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                {
                    int position = ((Number) obj).intValue();
                    return (ChatMessage) ((ChatAdapter) this.receiver).getItem(position);
                }
        }
    }
}
