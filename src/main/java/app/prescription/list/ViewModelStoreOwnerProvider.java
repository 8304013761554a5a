/*
 * Resolves the view model owner by calling FragmentProvider and casting its fragment to
 * ViewModelStoreOwner; PrescriptionListFragment wraps it in a Lazy so the owner is computed once,
 * on first use.
 */
package app.prescription.list;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final FragmentProvider ownerProducer;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProducer = fragmentProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // The cast fails if the provided fragment is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
