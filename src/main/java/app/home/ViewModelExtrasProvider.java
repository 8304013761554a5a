/*
 * Supplies the creation extras for a view-model owner that is obtained lazily. Calling invoke
 * forces the Lazy. If the owner provides defaults, its default creation extras are returned;
 * otherwise the empty extras instance is returned.
 */
package app.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {

    public final Object viewModelLazy;

    public ViewModelExtrasProvider(Lazy lazy) {
        super(0);
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {

        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) viewModelLazy).getValue();
        // An owner that does not implement HasDefaultViewModelProviderFactory falls back to
        // CreationExtras.Empty.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
