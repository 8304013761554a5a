/*
 * A no-argument Kotlin function object holding a BrivaLixFragment. Each invoke() asks the host
 * activity's dispatcher to handle a back press and returns Unit.
 */
package app.ui.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentBackPressAction extends Lambda implements Function0 {

    public final BrivaLixFragment fragment;

    public FragmentBackPressAction(BrivaLixFragment brivaLixFragment) {
        super(0);
        this.fragment = brivaLixFragment;
    }

    @Override
    public final Object invoke() {
        // The activity is looked up on every call, not at construction, so it reflects the
        // fragment's current host.
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
