/*
 * Returns the RenewSubscriptionDialog given at construction on every call; it is the start of the
 * chain that supplies that dialog's view model owner.
 */
package app.subscription;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {

    public final RenewSubscriptionDialog fragment;

    public FragmentOwnerProvider(RenewSubscriptionDialog fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
