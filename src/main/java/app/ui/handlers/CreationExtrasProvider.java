/*
 * Supplies CreationExtras for a lazily created ViewModel. It resolves the shared owner Lazy and
 * returns that owner's default creation extras, or CreationExtras.Empty when the owner offers no
 * defaults.
 */
package app.ui.handlers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Object ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy creates the owner on the first call and reuses it on later calls.
        ViewModelStoreOwner viewModelStore = (ViewModelStoreOwner) ((Lazy<?>) this.ownerLazy).getValue();
        HasDefaultViewModelProviderFactory parent = (HasDefaultViewModelProviderFactory) (viewModelStore instanceof HasDefaultViewModelProviderFactory ? viewModelStore : null);
        return parent != null
                ? parent.getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE;
    }
}
