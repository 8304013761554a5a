/*
 * Bound function reference that, when invoked, increments the fragment's CounterViewModel count,
 * for example from 1 to 2, and then calls fetchSearchResults(false), so the count changes before
 * the fetch starts.
 */
package homesearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RefreshAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        HomeSearchFragment fragment = (HomeSearchFragment) this.receiver;
        ((CounterViewModel) fragment.viewModel.getValue()).count++;
        fragment.fetchSearchResults(false);
        return Unit.INSTANCE;
    }

    public RefreshAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
