/*
 * Resolves the lazily supplied owner when called and returns its ViewModelStore, where the scoped
 * view model is kept and looked up.
 */
package app.sharing;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Object lazy;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        Object o = ((Lazy) this.lazy).getValue();
        return ((ViewModelStoreOwner) o).getViewModelStore();
    }
}
