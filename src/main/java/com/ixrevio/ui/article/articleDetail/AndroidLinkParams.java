/*
 * Configuration block for the Android part of a Firebase Dynamic Link built on the article screen;
 * it sets the minimum app version code to 6 on the builder it receives.
 */
package com.ixrevio.ui.article.articleDetail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.google.firebase.dynamiclinks.DynamicLink;

public final class AndroidLinkParams extends Lambda<Unit> implements Function1<DynamicLink.AndroidParameters.Builder, Unit> {
    /**
     * Holds no state, so one shared instance is reused for every link.
     */
    public static final AndroidLinkParams INSTANCE = new AndroidLinkParams(1);

    public AndroidLinkParams(int arity) {
        super(arity);
    }

    @Override // Function1
    public final Unit invoke(DynamicLink.AndroidParameters.Builder androidParameters) {
        Intrinsics.checkNotNullParameter(androidParameters, "$this$androidParameters");
        androidParameters.setMinimumVersion(6);
        return Unit.INSTANCE;
    }
}
