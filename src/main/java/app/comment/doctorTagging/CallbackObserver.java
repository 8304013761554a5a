/*
 * Adapts a SearchResultsHandler to a lifecycle Observer: each value passed to onChanged goes
 * straight to the handler's invoke, whose cast expects an ApiResult.
 */
package app.comment.doctorTagging;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final SearchResultsHandler handler;

    public CallbackObserver(SearchResultsHandler searchResultsHandler) {
        handler = searchResultsHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return handler;
    }

    /**
     * Two wrappers are equal when they delegate to an equal handler, so the lifecycle library
     * treats separate wrappers around one handler as the same observer; hashCode follows the
     * handler to match.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean same = false;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function<?> function = ((FunctionAdapter) obj).getFunctionDelegate();
            same = handler.equals(function);
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return handler.hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        handler.invoke(p0);
    }
}
