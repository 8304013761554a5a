/*
 * Supplies CreationExtras for creating the dialog's view model. It resolves the shared lazy owner
 * and, when that owner implements HasDefaultViewModelProviderFactory, returns its default creation
 * extras; any other owner gets CreationExtras.Empty. The same lazy owner also feeds the store and
 * factory producers, so all three resolve one owner.
 */
package app.patientprofile;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Object $ownerProducer$delegate;

    public CreationExtrasProvider(Lazy ownerProducer) {
        super(0);
        this.$ownerProducer$delegate = ownerProducer;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.$ownerProducer$delegate).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
