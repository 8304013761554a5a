package com.ixrevio.ui.discussionForum.post;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op callback for a profile refresh whose result is not needed.
 */
public final class EmptyProfileCallback extends Lambda implements Function1 {
    /**
     * One shared instance is enough because invoke ignores its argument and keeps no state.
     */
    public static final EmptyProfileCallback INSTANCE = new EmptyProfileCallback(1);

    public EmptyProfileCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
