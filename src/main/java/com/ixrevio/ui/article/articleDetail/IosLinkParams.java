/*
 * Configuration block for the iOS part of a Firebase Dynamic Link: it sets the App Store id and a
 * minimum app version string of 1.1 on the builder it receives, and returns Unit.
 */
package com.ixrevio.ui.article.articleDetail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.google.firebase.dynamiclinks.DynamicLink;

public final class IosLinkParams extends Lambda<Unit> implements Function1<DynamicLink.IosParameters.Builder, Unit> {
    /**
     * Holds no state, so one shared instance serves every link.
     */
    public static final IosLinkParams INSTANCE = new IosLinkParams(1);

    public IosLinkParams(int arity) {
        super(arity);
    }

    @Override // Function1
    public final Unit invoke(DynamicLink.IosParameters.Builder iosParameters) {
        Intrinsics.checkNotNullParameter(iosParameters, "$this$iosParameters");
        iosParameters.setAppStoreId("YOUR_APP_STORE_ID");
        iosParameters.setMinimumVersion("1.1");
        return Unit.INSTANCE;
    }
}
