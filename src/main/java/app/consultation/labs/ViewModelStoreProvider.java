/*
 * Resolves the shared lazy owner and returns its ViewModelStore, where createViewModelLazy keeps
 * the created view model, so the model lives as long as that store.
 */
package app.consultation.labs;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object lazyOwner;
    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner)((Lazy)lazyOwner).getValue()).getViewModelStore();
    }
    public ViewModelStoreProvider(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }
}
