/*
 * Suspends a coroutine until a Task finishes and yields the task's result. An already complete
 * task is handled without suspending: its exception is rethrown, a cancelled task raises
 * CancellationException, and otherwise its result is returned. For an unfinished task, a
 * cancellable continuation wrapper is prepared and a completion listener is registered on
 * DirectExecutor.
 */
package app.tasks.coroutines;

import androidx.lifecycle.LifecycleOwnerKt;
import app.chat.TaggedCallback;
import kotlin.coroutines.Continuation;
import app.coroutines2.CoroutineState;

import com.google.android.gms.tasks.Task;

import concurrency.FieldsStore;

import java.util.concurrent.CancellationException;

public final class TaskAwaitKt {
    public static final Object await(Task task, Continuation continuation) {
        if (task.isComplete()) {
            Exception exception = task.getException();
            // The exception is checked before cancellation, so a recorded failure is reported as
            // that exception and not as a cancellation.
            if (exception != null) {
                throw sneakyThrow(exception);
            }
            if (!task.isCanceled()) {
                return task.getResult();
            }
            throw new CancellationException("Task " + task + " was cancelled normally.");
        }
        FieldsStore cancellable = new FieldsStore(1, LifecycleOwnerKt.intercepted(continuation));
        // Cancellability is set up before the listener is registered, because a listener added to
        // a task that has since completed can run immediately on the direct executor.
        cancellable.initCancellability();
        task.addOnCompleteListener(DirectExecutor.INSTANCE, new TaggedCallback(cancellable, 9));
        Object result = cancellable.getResult();
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        return result;
    }

    // Rethrows the task's exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The unchecked cast lets a checked exception pass through a method that declares only the
        // type parameter E.
        throw (E) thrown;
    }
}
