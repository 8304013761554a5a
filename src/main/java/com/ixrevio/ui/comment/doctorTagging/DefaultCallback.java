package com.ixrevio.ui.comment.doctorTagging;

import Jb.D_2;

import Xb.k_2;
import Xb.l_2;

import doctors.Doctor2;

// Callback that ignores the clicked doctor until a real one is set.
public final class DefaultCallback extends l_2 implements Wb.l_2 {
    /**
     * Single shared instance, installed as MentionTagEditText's starting callback.
     */
    public static final DefaultCallback INSTANCE = new DefaultCallback(1);

    @Override
    public final Object invoke(Object obj) {
        k_2.f((Doctor2) obj, "it");
        return D_2.a;
    }

    public DefaultCallback(int i) {
        super(i);
    }

}
