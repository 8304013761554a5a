/*
 * Provides one shared one-argument function object that casts its argument to LoadMoreConfig,
 * throws on null through Kotlin's parameter check, and returns the same config unchanged.
 */
package app.loadmore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class IdentityAction extends Lambda implements Function1 {
    public static final IdentityAction INSTANCE = new IdentityAction(1);

   
    @Override
    public final Object invoke(Object next) {
       {
           LoadMoreConfig loadMoreConfig = (LoadMoreConfig) next;
       
           Intrinsics.checkNotNullParameter(loadMoreConfig, "it");
           return loadMoreConfig;
        }
      
    }

    public IdentityAction(int arity) {
        super(arity);
    }
}
