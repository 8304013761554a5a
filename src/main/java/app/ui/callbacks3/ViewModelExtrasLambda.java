/*
 * Supplies CreationExtras for a view model owner held behind a Lazy, using the owner's own
 * defaults when it offers a default factory and the empty extras otherwise.
 */
package app.ui.callbacks3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies the owner's default creation extras, or the empty extras when it has none.
 */
public final class ViewModelExtrasLambda extends Lambda implements Function0 {
    public final Object lazyViewModel;

    public ViewModelExtrasLambda(Lazy lazyViewModel) {
        super(0);
        this.lazyViewModel = lazyViewModel;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves it on first use, so the owner is obtained only when extras are
        // first requested.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyViewModel).getValue();
        // An owner that does not implement HasDefaultViewModelProviderFactory becomes null here
        // and falls back to CreationExtras.Empty.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
