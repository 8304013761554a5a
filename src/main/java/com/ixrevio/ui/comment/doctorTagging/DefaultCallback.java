package com.ixrevio.ui.comment.doctorTagging;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import doctors.Doctor2;
import kotlin.jvm.functions.Function1;

// Callback that ignores the clicked doctor until a real one is set.
public final class DefaultCallback extends Lambda implements Function1 {
    /**
     * Single shared instance, installed as MentionTagEditText's starting callback.
     */
    public static final DefaultCallback INSTANCE = new DefaultCallback(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Doctor2) obj, "it");
        return Unit.INSTANCE;
    }

    public DefaultCallback(int i) {
        super(i);
    }

}
