/*
 * Invokes the wrapped OwnerProvider and casts the result to ViewModelStoreOwner; the cast throws
 * ClassCastException if the fragment is not one.
 */
package app.consultation.labs;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final OwnerProvider ownerProvider;
    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)ownerProvider.invoke();
    }
    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
