/*
 * Supplies the CreationExtras for the fragment's view model from the lazy owner: the owner's
 * default extras when it provides them, otherwise the empty extras instance.
 */
package app.consultation.list;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {

    /**
     * Declared as Object, but the constructor only ever stores the Lazy passed in, so the cast in
     * invoke holds.
     */
    public final Object owner;

    public ViewModelExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The Lazy is resolved here rather than in the constructor, so the owner is looked up only
        // when the view model is built.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;

        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }

        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
