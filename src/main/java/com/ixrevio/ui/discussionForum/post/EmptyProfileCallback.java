package com.ixrevio.ui.discussionForum.post;

import Jb.D_2;

/**
 * Shared no-op callback for a profile refresh whose result is not needed.
 */
public final class EmptyProfileCallback extends Xb.l_2 implements Wb.l_2 {
    /**
     * One shared instance is enough because invoke ignores its argument and keeps no state.
     */
    public static final EmptyProfileCallback INSTANCE = new EmptyProfileCallback(1);

    public EmptyProfileCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return D_2.a;
    }
}
