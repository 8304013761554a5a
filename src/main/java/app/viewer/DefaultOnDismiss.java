package app.viewer;

import stdlib.Unit;

import functions.Function0;

import app.box.Lambda;

/**
 * No-op dismiss callback taking no arguments; invoke returns Unit.
 */
public final class DefaultOnDismiss extends Lambda implements Function0 {
    public static final DefaultOnDismiss INSTANCE = new DefaultOnDismiss(0);

    public DefaultOnDismiss(int arity) {
        super(arity);
    }


    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
