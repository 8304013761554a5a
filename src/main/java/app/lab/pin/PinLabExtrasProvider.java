/*
 * Returns view model CreationExtras for the pin-lab screen: the lazily resolved owner's default
 * extras when it implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty
 * otherwise.
 */
package app.lab.pin;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class PinLabExtrasProvider extends Lambda implements Function0 {
    /**
     * Set only from the constructor's Lazy argument; invoke casts it back before reading the
     * owner.
     */
    public final Object owner;
    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner)((Lazy)owner).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)value : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
    public PinLabExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
