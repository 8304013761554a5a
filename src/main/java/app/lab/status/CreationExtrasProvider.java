/*
 * Supplies the creation extras for a lazily created view model: each call resolves the shared lazy
 * store owner and returns that owner's default extras, or the empty extras when the owner cannot
 * provide defaults.
 */
package app.lab.status;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    /**
     * Held as Object and cast back to Lazy on each call; StatusBottomSheet gives this same Lazy to
     * the store and factory providers, so all three resolve one owner.
     */
    public final Object lazyOwner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        HasDefaultViewModelProviderFactory extrasOwner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            extrasOwner = null;
        }
        return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
