/*
 * Supplies the creation extras used when a view model is built. It resolves the shared lazy owner
 * and returns that owner's default extras when the owner also provides a default factory, else
 * CreationExtras.Empty.
 */
package dalrezo;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Object lazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Calling getValue may run the lazy's initializer on this first read, so the owner lookup
        // happens here rather than when this provider is constructed.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy)lazy).getValue();
        final HasDefaultViewModelProviderFactory owner1;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            owner1 = (HasDefaultViewModelProviderFactory)owner;
        } else {
            owner1 = null;
        }

        if (owner1 != null) {
            return owner1.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
