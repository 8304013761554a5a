/*
 * Returns the fragment from an OwnerProvider typed as a ViewModelStoreOwner.
 * BaseBottomSheetFragment wraps it in the lazy shared by the store, extras and factory getters.
 */
package app.callbacks2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final OwnerProvider provider;

    public OwnerStoreProvider(OwnerProvider ownerProvider) {
        super(0);
        this.provider = ownerProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // The cast holds because a fragment is a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
