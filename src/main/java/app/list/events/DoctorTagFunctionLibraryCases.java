package app.list.events;

import app.coroutines.ScopeRunner;

import app.host.TaskHost;
import app.host.TaskHostBlock;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The case of the R8-merged {@link DoctorTagFunction} that no class in the tree can take, moved here
 * verbatim: a reference to a suspend member of a TaskHost, run through a TaskHostBlock and
 * ScopeRunner (no class of the tree holds any of the three), and nothing creates that kind.
 * This file stays out of the build.
 */
final class DoctorTagFunctionLibraryCases extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public DoctorTagFunctionLibraryCases(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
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
