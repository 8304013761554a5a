/*
 * Dialog button action that finishes the activity hosting the given fragment; requireActivity
 * throws if that fragment is no longer attached.
 */
package app.consultation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FinishActivityOnDismiss extends Lambda implements Function0 {
    public final ConsultationListFragment activity;

    public FinishActivityOnDismiss(ConsultationListFragment fragment) {
        super(0);
        this.activity = fragment;
    }

    @Override
    public final Object invoke() {
        this.activity.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
