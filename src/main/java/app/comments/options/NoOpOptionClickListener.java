/*
 * Supplies a one-argument callback that takes a CommentOption, throws through the Kotlin not-null
 * check if given null, and otherwise does nothing and returns Unit; DEFAULT_CALLBACK is the shared
 * instance.
 */
package app.comments.options;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpOptionClickListener extends Lambda implements Function1 {
  public static final NoOpOptionClickListener DEFAULT_CALLBACK = new NoOpOptionClickListener(1);

  public NoOpOptionClickListener(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((CommentOption) obj, "it");
    return Unit.INSTANCE;
  }
}
