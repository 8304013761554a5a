/*
 * Resolves the lazily held owner and returns its ViewModelStore, where the requested view model is
 * kept and looked up; the cast fails if the owner is not a ViewModelStoreOwner.
 */
package app.subscription;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Object lazyOwner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
    }
}
