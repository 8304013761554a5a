/*
 * Supplies the ViewModelStore for the fragment's view model by resolving the lazy owner on each
 * call; the Lazy caches the owner, so every call reaches the same owner.
 */
package app.consultation.list;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
    }
}
