/*
 * Forwards a back press to the hosting activity's OnBackPressedDispatcher, so registered back
 * callbacks run as for a system back; requireActivity throws when the fragment is unattached.
 */
package app.ui.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentBackPressAction2 extends Lambda implements Function0 {
    public final BrivaLixFragment $fragment;

    public FragmentBackPressAction2(BrivaLixFragment brivaLixFragment) {
        super(0);
        this.$fragment = brivaLixFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
