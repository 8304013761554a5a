/*
 * Returns the fragment it was built with, which makes that fragment the view model store owner
 * further down the chain.
 */
package homesearch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final HomeSearchFragment fragment;

    public OwnerProvider(HomeSearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        return this.fragment;
    }
}
