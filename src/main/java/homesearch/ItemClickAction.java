/*
 * Function reference bound to a HomeSearchFragment: invoking it with a SearchResult casts the
 * argument, rejects null, and passes both to HomeSearchFragment.handleItemClick, returning Unit.
 * The fragment is the receiver given to the constructor.
 */
package homesearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickAction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object value) {
        SearchResult searchResult = (SearchResult) value;
        Intrinsics.checkNotNullParameter(searchResult, "p0");
        HomeSearchFragment.handleItemClick((HomeSearchFragment) receiver, searchResult);
        return Unit.INSTANCE;
    }

    public ItemClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
