/*
 * Supplies the ViewModelStore for the view-model lazy by resolving the shared lazy owner and
 * asking it for its store; if the owner was not resolved yet, this runs its initializer first.
 */
package dalrezo;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy)lazy).getValue()).getViewModelStore();
    }
}
