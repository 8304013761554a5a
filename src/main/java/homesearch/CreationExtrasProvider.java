/*
 * Supplies view model creation extras by resolving the owner from the shared lazy; an owner with a
 * default factory gives its default extras, and any other owner gives the empty extras.
 */
package homesearch;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {


    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
    /**
     * Typed as Object but only ever set from the constructor's Lazy, which invoke casts back
     * before reading.
     */
    public final Object ownerLazy;
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
        CreationExtras extras = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null) != null ? (((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()) : CreationExtras.Empty.INSTANCE;
        return extras;
    }
}
