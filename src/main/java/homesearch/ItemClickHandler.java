/*
 * One-argument lambda that holds a HomeSearchFragment and, for each SearchResult it receives,
 * calls handleItemClick on that fragment; a null result throws NullPointerException.
 */
package homesearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda implements Function1 {
    public final HomeSearchFragment fragment;

    public ItemClickHandler(HomeSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        SearchResult result = (SearchResult) value;
        Intrinsics.checkNotNullParameter(result, "itemClick");
        HomeSearchFragment.handleItemClick(fragment, result);
        return Unit.INSTANCE;
    }
}
