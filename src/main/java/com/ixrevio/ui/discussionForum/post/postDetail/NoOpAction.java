package com.ixrevio.ui.discussionForum.post.postDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * An action that does nothing and returns Unit. INSTANCE is one shared object.
 * Shared callback that does nothing, passed where the header binding requires one.
 */
public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
