/*
 * Returns the view model store of the owner held in a shared Lazy, resolving the Lazy on each
 * call.
 */
package app.lab.status;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    /**
     * Index 0, index 1 and any other value all return the same store, so the index does not change
     * the result.
     */
    public final int index;
    public final Object owner;

    public ViewModelStoreProvider(Lazy lazy, int index) {
        super(0);
        this.index = index;
        owner = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
        }
    }
}
