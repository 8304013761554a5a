/*
 * Returns the fragment given at construction on every call; ViewModelStoreOwnerProvider calls it
 * to resolve the view model owner.
 */
package app.prescription.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<PrescriptionListFragment> implements Function0<PrescriptionListFragment> {
    public final PrescriptionListFragment fragment;

    public FragmentProvider(PrescriptionListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final PrescriptionListFragment invoke() {
        return this.fragment;
    }
}
