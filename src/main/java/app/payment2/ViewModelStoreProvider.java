/*
 * Returns the ViewModelStore of the owner held in a Lazy. The Lazy is resolved on each invoke, and
 * the sheet passes this class as the store producer for its ViewModel.
 */
package app.payment2;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object $ownerProducer;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$ownerProducer = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) this.$ownerProducer).getValue()).getViewModelStore();
    }
}
