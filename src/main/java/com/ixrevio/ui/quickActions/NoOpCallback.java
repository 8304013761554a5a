package com.ixrevio.ui.quickActions;

import Jb.D_2;

import Xb.l_2;

public final class NoOpCallback extends l_2 implements Wb.a_2 {
    /**
     * A single shared instance is enough because it holds no state and does nothing when invoked.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    public NoOpCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return D_2.a;
    }
}
