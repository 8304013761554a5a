/*
 * Shared no-argument function that does nothing and returns Unit; the person dialog uses it as its
 * default cancel callback.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
  public static final EmptyAction instance = new EmptyAction(0);
  
  public EmptyAction(int arity) {
    super(arity);
  }
  
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
