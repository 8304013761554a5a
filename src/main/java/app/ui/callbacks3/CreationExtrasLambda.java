/*
 * Supplies the CreationExtras for a view model from an owner that is read out of a Lazy only when
 * invoke runs. An owner that implements HasDefaultViewModelProviderFactory gives its own default
 * extras, and any other owner gives CreationExtras.Empty.
 */
package app.ui.callbacks3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda implements Function0 {
    /**
     * Typed as Object, but invoke casts it to kotlin.Lazy and its value to ViewModelStoreOwner, so
     * any other object throws ClassCastException there.
     */
    public final Object $owner$delegate;

    public CreationExtrasLambda(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The owner is resolved here rather than in the constructor, so no owner is needed until
        // extras are asked for.
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.$owner$delegate).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
