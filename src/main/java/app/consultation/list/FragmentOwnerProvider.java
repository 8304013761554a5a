/*
 * Supplies the fragment itself as the owner whose store, factory and creation extras back the
 * fragment's lazily created view model; ViewModelOwnerProvider wraps it.
 */
package app.consultation.list;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentOwnerProvider extends Lambda<OpenConsultationFragment> implements Function0<OpenConsultationFragment> {
    public final OpenConsultationFragment fragment;

    public FragmentOwnerProvider(OpenConsultationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final OpenConsultationFragment invoke() {
        return this.fragment;
    }
}
