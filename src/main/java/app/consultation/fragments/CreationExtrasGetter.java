/*
 * Supplies CreationExtras for view-model creation. It resolves the lazily produced
 * ViewModelStoreOwner and asks it for its default extras. An owner that does not provide a default
 * factory yields CreationExtras.Empty instead. It reads the same Lazy as ViewModelStoreGetter, so
 * whichever runs first triggers the owner lookup.
 */
package app.consultation.fragments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    /**
     * Typed as Object but always holds the Lazy given to the constructor; invoke casts it back.
     */
    public final Object owner;

    public CreationExtrasGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) owner).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
