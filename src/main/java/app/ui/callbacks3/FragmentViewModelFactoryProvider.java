/*
 * Returns the factory used to build a view model for the fragment. It reads an owner from a Lazy
 * at invoke time. If that owner implements HasDefaultViewModelProviderFactory and its default
 * factory is non-null, that factory wins; otherwise the fragment's
 * getDefaultViewModelProviderFactory is used. The fallback is null-checked with Intrinsics, so a
 * null from the fragment throws instead of being returned.
 */
package app.ui.callbacks3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Fragment supplying the fallback factory.
     */
    public final BrivaLixFragment this$0;
    /**
     * Expected to be a kotlin.Lazy of a ViewModelStoreOwner; the casts in invoke fail for anything
     * else.
     */
    public final Object $owner$delegate;

    public FragmentViewModelFactoryProvider(BrivaLixFragment brivaLixFragment, Lazy lazy) {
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
            // The owner may return null; that null sends control to the fragment fallback just
            // below.
            defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = this.this$0.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            return defaultViewModelProviderFactory;
        }
        // Reached when the owner has no default factory interface at all.
        defaultViewModelProviderFactory = this.this$0.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
