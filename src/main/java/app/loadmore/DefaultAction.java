/*
 * Supplies one shared no-argument function object whose invoke returns Unit;
 * LoadMoreConfig.Builder uses INSTANCE as the default retry action when no other is set.
 */
package app.loadmore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.logging.Log2;

public final class DefaultAction extends Lambda implements Function0 {
    public static final DefaultAction INSTANCE = new DefaultAction(0);

   
    @Override
    public final Object invoke() {
       {
           int flag = Log2.level;
           Log2.LogLevel logLevel = Log2.LogLevel.VERBOSE;
        }
      return Unit.INSTANCE;
    }

    public DefaultAction(int arity) {
        super(arity);
    }
}
