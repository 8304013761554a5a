/*
 * Resolves the view-model owner by calling FragmentOwnerProvider and casting its fragment to
 * ViewModelStoreOwner; the cast throws if the fragment is not one.
 */
package app.consultation.list;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    public final FragmentOwnerProvider ownerProvider;

    public ViewModelOwnerProvider(FragmentOwnerProvider fragmentOwnerProvider) {
        super(0);
        this.ownerProvider = fragmentOwnerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
