/*
 * Returns the ViewModelStore of the owner held in the shared Lazy. createViewModelLazy uses that
 * store to find or keep the dashboard ViewModel.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStore = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        return viewModelStore.getViewModelStore();
    }
}
