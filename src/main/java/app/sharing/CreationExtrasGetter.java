/*
 * Supplies the creation extras for a lazily resolved view-model owner. If the owner offers a
 * default factory, its default extras are returned; otherwise CreationExtras.Empty is returned.
 */
package app.sharing;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Object lazy;

    public CreationExtrasGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner on the first call, and later calls reuse that same
        // owner.
        ViewModelStoreOwner o = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = o instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) o : null;
        // An owner without a default factory gets the empty extras instead of null.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
