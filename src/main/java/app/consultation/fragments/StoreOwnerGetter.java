/*
 * Produces the lazily resolved ViewModelStoreOwner. It calls OwnerGetter and casts the returned
 * fragment, so the cast runs when the shared Lazy is first read.
 */
package app.consultation.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerGetter extends Lambda implements Function0 {
    public final OwnerGetter ownerProducer;

    public StoreOwnerGetter(OwnerGetter ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
