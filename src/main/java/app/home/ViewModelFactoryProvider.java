/*
 * Chooses the ViewModelProvider factory for an owner that is obtained lazily, forcing the Lazy on
 * each call. The owner's own default factory is used when there is one. If the owner has none, or
 * returns null, the factory of the AuthViewModel passed in is used instead.
 */
package app.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final AuthViewModel fragment;
    public final Object viewModelLazy;

    public ViewModelFactoryProvider(AuthViewModel authViewModel, Lazy lazy) {
        super(0);
        this.fragment = authViewModel;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;

        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) viewModelLazy).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The null check on the returned factory matters, because the fallback also has to cover
        // an owner that implements the interface yet returns null.
        return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
