/*
 * A Function0 that returns the BrivaLixFragment it was built with, which serves as the view model
 * owner.
 */
package app.consultation.labs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final BrivaLixFragment ownerProvider;
    @Override
    public final Object invoke() {
        return this.ownerProvider;
    }
    public OwnerProvider(BrivaLixFragment fragment) {
        super(0);
        this.ownerProvider = fragment;
    }
}
