/*
 * Returns the fragment it was built with on every call; DalreZoFragment wraps it in a lazy so that
 * fragment serves as the view-model store owner.
 */
package dalrezo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final DalreZoFragment fragment;

    public FragmentOwnerProvider(DalreZoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        return this.fragment;
    }
}
