package app.list.events;

import app.chat.ChatMessage;

import app.coroutines.ScopeRunner;

import app.host.TaskHost;
import app.host.TaskHostBlock;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kind 0 looks up a chat item by position; any other kind expects a Continuation and a TaskHost
 * receiver.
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
            case 0:
                {
                    int position = ((Number) obj).intValue();
                    return (ChatMessage) ((ChatAdapter) this.receiver).getItem(position);
                }
            default:
                {
                    Continuation continuation = (Continuation) obj;
                    TaskHost host = (TaskHost) this.receiver;
                    // Throws NullPointerException before running anything if the receiver is null.
                    host.getClass();
                    // The result of ScopeRunner.run is returned unchanged to the caller.
                    return ScopeRunner.run(null, new TaskHostBlock(host, null), continuation);
                }
        }
    }
}
