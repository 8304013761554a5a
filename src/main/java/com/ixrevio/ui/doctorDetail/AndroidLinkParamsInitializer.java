/*
 * Supplies the Android part of a Firebase Dynamic Link. A shared, stateless one-argument function
 * receives the Android parameters builder and sets its minimum app version to 6.
 */
package com.ixrevio.ui.doctorDetail;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AndroidLinkParamsInitializer
  extends Lambda
  implements Function1
{
  /**
   * Holds no state, so one shared instance can serve every link build.
   */
  public static final AndroidLinkParamsInitializer INSTANCE = new AndroidLinkParamsInitializer(1);
  
  public AndroidLinkParamsInitializer(int arity)
  {
    super(arity);
  }
  
  @Override
  public final Object invoke(Object parameters)
  {
    DynamicLink.AndroidParameters.Builder builder = (DynamicLink.AndroidParameters.Builder) parameters;
    Intrinsics.checkNotNullParameter(builder, "$this$androidParameters");
    builder.setMinimumVersion(6);
    return Unit.INSTANCE;
  }
}
