/*
 * A zero-argument function that returns the fragment given at construction. It is the first link
 * in the chain BaseBottomSheetFragment uses to find its ViewModel owner.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<BaseBottomSheetFragment> implements Function0<BaseBottomSheetFragment> {
    public final BaseBottomSheetFragment fragment;

    public OwnerProvider(BaseBottomSheetFragment baseBottomSheetFragment) {
        super(0);
        this.fragment = baseBottomSheetFragment;
    }

    @Override
    public final BaseBottomSheetFragment invoke() {
        return this.fragment;
    }
}
