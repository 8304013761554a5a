/*
 * Wraps an OwnerProvider and returns its result cast to ViewModelStoreOwner. The sheet puts it in
 * a NONE-mode lazy, so the owner is fetched once.
 */
package app.payment2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final OwnerProvider $ownerProducer;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.$ownerProducer = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
