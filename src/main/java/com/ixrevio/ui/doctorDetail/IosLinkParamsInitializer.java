/*
 * Supplies the iOS part of a Firebase Dynamic Link. A shared, stateless one-argument function
 * receives the iOS parameters builder and sets its App Store ID and a minimum version of "1.1".
 */
package com.ixrevio.ui.doctorDetail;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IosLinkParamsInitializer
  extends Lambda
  implements Function1
{
  public static final IosLinkParamsInitializer INSTANCE = new IosLinkParamsInitializer(1);
  
  public IosLinkParamsInitializer(int arity)
  {
    super(arity);
  }
  
  @Override
  public final Object invoke(Object parameters)
  {
    DynamicLink.IosParameters.Builder builder = (DynamicLink.IosParameters.Builder) parameters;
    Intrinsics.checkNotNullParameter(builder, "$this$iosParameters");
    builder.setAppStoreId("APP_STORE_ID");
    // Unlike the Android side, which takes an int, the iOS minimum version is given as a string.
    builder.setMinimumVersion("1.1");
    return Unit.INSTANCE;
  }
}
