package app.consultation;

import Jb.D_2;

import Wb.a_2;

import Xb.l_2;

/**
 * Finishes the host activity; requireActivity throws if the fragment is detached.
 */
public final class FinishActivityOnDismiss extends l_2 implements a_2 {
    public final ConsultationListFragment activity;

    public FinishActivityOnDismiss(ConsultationListFragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        this.activity.requireActivity().finish();
        return D_2.a;
    }
}
