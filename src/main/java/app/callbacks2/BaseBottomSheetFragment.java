/*
 * A bottom sheet base that builds its AuthViewModel through createViewModelLazy. The owner is
 * resolved by a chain: OwnerProvider returns this fragment, OwnerStoreProvider returns it as a
 * ViewModelStoreOwner, and one lazy holds the result. That single lazy feeds the store getter, the
 * creation-extras getter and the factory producer. onCreate applies the inset dialog style.
 * onFileSelected is an empty hook that subclasses override to receive Uris from
 * FileSelectedHandler.
 */
package app.callbacks2;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.auth.AuthViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Bottom sheet base whose AuthViewModel is scoped to this fragment's own ViewModelStore and
 * created on first use.
 */
public class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Reading its value creates or fetches the ViewModel from the fragment's ViewModelStore.
     * Fragments reject that access while detached, so read it only between attach and destroy.
     */
    public final Lazy viewModel$delegate;

    public BaseBottomSheetFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // NONE mode adds no locking, so the owner must be resolved on one thread. Sharing this
        // lazy means the store, extras and factory all come from the same owner.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider(ownerProvider));

        // Uses the owner's default factory, falling back to this fragment's own
        final class FactoryProducer extends Lambda implements Function0 {

            FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                // The owner is this fragment, which is a HasDefaultViewModelProviderFactory, so
                // the fallback below is reached only if that factory comes back null.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = BaseBottomSheetFragment.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }

        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(ownerLazy),
                new FactoryProducer());
    }

    /**
     * Empty by default. FileSelectedHandler calls it only with file Uris of files that exist.
     */
    public void onFileSelected(Uri uri) {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run before the dialog is built, and onCreate runs before onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.InsetDialogTheme);
    }

}
