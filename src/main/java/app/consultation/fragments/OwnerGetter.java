/*
 * Returns the fragment it was built with; StoreOwnerGetter calls it, so the fragment itself
 * becomes the owner of its view model.
 */
package app.consultation.fragments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerGetter extends Lambda implements Function0 {
    public final LabDetailFragment2 fragment;

    public OwnerGetter(LabDetailFragment2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
