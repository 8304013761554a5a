/*
 * Returns the owner provider's result cast to ViewModelStoreOwner; the fragment wraps it in an
 * unsynchronized lazy, so the owner is resolved once.
 */
package homesearch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final OwnerProvider ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
