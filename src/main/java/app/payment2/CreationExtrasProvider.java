/*
 * Supplies CreationExtras for a ViewModelStoreOwner held in a Lazy. It returns the owner's default
 * extras when the owner has a default factory, and the empty extras otherwise.
 */
package app.payment2;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Object $backStackEntry;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$backStackEntry = lazy;
    }

    @Override
    public final Object invoke() {
        // The Lazy is read here and not in the constructor, so the owner is resolved only when the
        // ViewModel is first requested.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.$backStackEntry).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
