/*
 * Zero-argument function that returns the activity's default CreationExtras. GroupActivity passes
 * it as the extras source of its ViewModelLazy, next to ViewModelStoreProvider and
 * DefaultFactoryProvider.
 */
package com.ixrevio.ui.forum;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Fails with NullPointerException if the activity returns null, instead of handing null on
        // to the ViewModel machinery.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
