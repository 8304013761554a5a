/*
 * Wraps a continuation so a result that arrives before the caller asks for it is returned
 * directly. A result that arrives after suspension resumes the delegate instead. The volatile
 * result field moves by compare-and-set between UNDECIDED, COROUTINE_SUSPENDED, RESUMED and a
 * stored value. getOrThrow and resumeWith may race on it, and whichever changes UNDECIDED first
 * decides the path.
 */
package app.coroutines;

import kotlin.Result;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import app.coroutines2.CoroutineState;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation<T> implements Continuation2<T>, CoroutineStackFrame {
    public final Continuation2<T> delegate;

    private volatile Object result;

    /**
     * The field updater gives atomic compare-and-set on the result field without a separate
     * AtomicReference object per instance.
     */
    public static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater((Class) SafeContinuation.class, (Class) Object.class, "result");


    public SafeContinuation(Continuation2<? super T> delegate) {
        this.delegate = (Continuation2<T>) delegate;
        // Starts undecided, so the first of getOrThrow or resumeWith to change the state decides
        // the outcome.
        this.result = CoroutineState.UNDECIDED;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        CoroutineStackFrame stackFrame = null;
        if (this.delegate instanceof CoroutineStackFrame) {
            stackFrame = (CoroutineStackFrame) this.delegate;
        }
        return stackFrame;

    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    public final Object getOrThrow() throws Throwable{
        Object result = this.result;
        // No result yet: try to mark the state suspended and return COROUTINE_SUSPENDED so the
        // caller suspends. If resumeWith stored a value first, the loop ends and the stored value
        // is reread.
        if (result == CoroutineState.UNDECIDED) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
            CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, CoroutineState.UNDECIDED, coroutineState)) {
                    return coroutineState;
                }

            } while (atomicReferenceFieldUpdater.get(this) == CoroutineState.UNDECIDED);
            result = this.result;
        }

        // RESUMED means the delegate has already received the result after a suspension, so the
        // caller still sees COROUTINE_SUSPENDED. A stored Result.Failure is rethrown, and any
        // other value is returned as is.
        if (result == CoroutineState.RESUMED) {
            result = CoroutineState.COROUTINE_SUSPENDED;
        } else if (result instanceof Result.Failure) {
            throw ((Result.Failure) result).exception;
        }

        return (Object) result;
    }

    /**
     * Stores the result while still undecided; after a suspension it resumes the delegate once,
     * and any further call fails.
     */
    @Override
    public void resumeWith(Object result) {
        Object cur;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        while (true) {
            cur = this.result;
            if (cur == CoroutineState.UNDECIDED) {
                atomicReferenceFieldUpdater = RESULT_UPDATER;
                if (atomicReferenceFieldUpdater.compareAndSet(this, cur, result)) {
                    return;
                }
                continue;
            }

            if (cur == CoroutineState.COROUTINE_SUSPENDED) {

                // Only the caller that wins this swap forwards the result. A lost swap loops and
                // rereads the state, then takes the throwing branch.
                if (RESULT_UPDATER.compareAndSet(this, CoroutineState.COROUTINE_SUSPENDED, CoroutineState.RESUMED)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            } else {
                throw new IllegalStateException("Already resumed");
            }
        }

    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    public SafeContinuation() {
        throw null;
    }
}
