/*
 * Supplies the ViewModelStore for the dialog's view model: it resolves the shared lazy owner,
 * computing it on first access, and returns that owner's store, casting the Object-typed field
 * back to Lazy.
 */
package app.patientprofile;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object $lazyOwner$delegate;

    public ViewModelStoreProvider(Lazy lazyOwner) {
        super(0);
        this.$lazyOwner$delegate = lazyOwner;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) ((Lazy) this.$lazyOwner$delegate).getValue()).getViewModelStore();
    }
}
