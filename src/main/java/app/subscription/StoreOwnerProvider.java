/*
 * Calls the wrapped FragmentOwnerProvider and casts the result to ViewModelStoreOwner, so the
 * owner Lazy gets the dialog typed as a store owner.
 */
package app.subscription;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final FragmentOwnerProvider ownerProvider;

    public StoreOwnerProvider(FragmentOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
