package app.list.events;

import app.coroutines.ScopeRunner;

import app.host.TaskHost;
import app.host.TaskHostBlock;

import kotlin.coroutines.Continuation;

/**
 * The case of the R8-merged {@link DoctorTagFunction} that no class in the tree can take, moved here
 * verbatim: a reference to a suspend member of a TaskHost, run through a TaskHostBlock and
 * ScopeRunner (no class of the tree holds any of the three), and nothing creates that kind.
 * This file stays out of the build.
 */
final class DoctorTagFunctionLibraryCases {
    public final int kind;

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
