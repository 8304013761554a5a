package com.ixrevio.util;

import fc.DoctorItem;

import ih.l_2;

import jh.j_2;
import jh.k_2;

import xg.p_2;

/** Default mention callback that ignores the selected doctor. */
public final class NoOpCallback extends k_2 implements l_2 {

    /**
     * Shared stateless instance. invoke ignores the doctor passed in and always returns the same
     * constant.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        j_2.f((DoctorItem) o, "it");
        return p_2.a;
    }
}
