/*
 * Chooses the ViewModelProvider.Factory for a PopularLabTestsFragment view model. It resolves the
 * lazy owner and uses that owner's default factory when there is one; otherwise it falls back to
 * the fragment's own default factory.
 */
package app.lab.pin;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class PinLabFactoryProvider extends Lambda implements Function0 {
    public final Object ownerProducer;
    public final PopularLabTestsFragment fragment;
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)ownerProducer).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        ViewModelProvider.Factory ownerFactory;
        // Control falls through when the owner lacks HasDefaultViewModelProviderFactory or returns
        // a null factory.
        if (factoryOwner != null) {
            ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (ownerFactory != null) {
                return ownerFactory;
            }
        }

        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        // Throws NullPointerException naming defaultViewModelProviderFactory if the fragment's
        // factory is null too, instead of returning null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
    public PinLabFactoryProvider(PopularLabTestsFragment fragment,
                          Lazy ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
}
