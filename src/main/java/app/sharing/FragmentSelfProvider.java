/*
 * Returns the fragment it was built with each time it is invoked, so that the fragment can act as
 * a lazily supplied view-model owner.
 */
package app.sharing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSelfProvider extends Lambda implements Function0 {
    public final TimelineFragment fragment;

    public FragmentSelfProvider(TimelineFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
