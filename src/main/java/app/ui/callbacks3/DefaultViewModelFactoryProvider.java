/*
 * Chooses the ViewModelProvider.Factory for a view model. It prefers the default factory of the
 * owner held in a Lazy, and falls back to the fragment's own default factory. The owner's factory
 * is used only when the owner implements HasDefaultViewModelProviderFactory and returns a non-null
 * factory; every other case takes the fragment fallback. The result is never null, because the
 * fallback goes through Intrinsics.checkNotNullExpressionValue, which throws on null.
 */
package app.ui.callbacks3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Fragment whose default factory is returned whenever the owner cannot supply one.
     */
    public final BrivaLixFragment this$0;
    /**
     * Must be a kotlin.Lazy whose value is a ViewModelStoreOwner; invoke reads it on every call.
     */
    public final Object $owner$delegate;

    public DefaultViewModelFactoryProvider(BrivaLixFragment brivaLixFragment, Lazy lazy) {
        super(0);
        this.this$0 = brivaLixFragment;
        this.$owner$delegate = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.$owner$delegate).getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value;
            // A null factory from the owner is handled like an owner without a factory: control
            // goes to the fragment fallback below.
            defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = this.this$0.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            return defaultViewModelProviderFactory;
        }
        // Owners that do not implement HasDefaultViewModelProviderFactory use the fragment's
        // factory directly.
        defaultViewModelProviderFactory = this.this$0.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
