/*
 * Produces the CreationExtras used to create a view model. It resolves the lazily held
 * ViewModelStoreOwner and returns that owner's default creation extras when the owner offers a
 * default factory, or CreationExtras.Empty when it does not.
 */
package app.subscription;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Object lazyOwner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner = null;
        // Reading the Lazy here resolves the owner on first use; the cast fails if the resolved
        // value is not a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
