/*
 * Supplies the factory for the status sheet's view model. It resolves the shared lazy owner and
 * uses that owner's default factory; only when the owner offers no defaults, or returns none, does
 * it ask the sheet for its own default factory. With the sheet as owner, as StatusBottomSheet sets
 * up, both paths end at the sheet.
 */
package app.lab.status;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    /**
     * Source of the fallback factory when the owner gives none.
     */
    public final StatusBottomSheet fragment;
    public final Object lazyOwner;

    public ViewModelFactoryProvider(StatusBottomSheet statusBottomSheet, Lazy lazy) {
        super(0);
        this.fragment = statusBottomSheet;
        lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // A null factory from the owner falls through to the sheet's factory rather than being
        // returned.
        if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        // Throws if the sheet returns null, so invoke never returns null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
