/*
 * Casts the fragment from OwnerProvider to ViewModelStoreOwner on each call. The dashboard wraps
 * this in a Lazy, so the cast runs once.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final OwnerProvider ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerProvider.invoke();
        return storeOwner;
    }
}
