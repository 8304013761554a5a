package app.ui.callbacks3;

/**
 * Goes through the back dispatcher of the fragment's host activity. requireActivity throws once
 * the fragment is detached.
 */
public final class FragmentBackPressAction extends Xb.l_2 implements Wb.a_2 {

    public final BrivaLixFragment fragment;

    public FragmentBackPressAction(BrivaLixFragment brivaLixFragment) {
        super(0);
        this.fragment = brivaLixFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.requireActivity().getOnBackPressedDispatcher().c();
        return Jb.D_2.a;
    }
}
