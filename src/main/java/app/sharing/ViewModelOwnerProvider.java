/*
 * Yields the fragment from a FragmentSelfProvider as the ViewModelStoreOwner for the lazy
 * view-model lookup. A value that is not an owner would throw ClassCastException on the cast.
 */
package app.sharing;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final FragmentSelfProvider selfProvider;

    public ViewModelOwnerProvider(FragmentSelfProvider selfProvider) {
        super(0);
        this.selfProvider = selfProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.selfProvider.invoke();
    }
}
