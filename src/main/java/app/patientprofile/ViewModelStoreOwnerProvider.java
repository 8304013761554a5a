/*
 * Calls the wrapped OwnerProvider and casts its result to ViewModelStoreOwner;
 * PatientProfileDialog wraps it in a lazy so the owner is resolved once and shared.
 */
package app.patientprofile;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final OwnerProvider $ownerProvider;

    public ViewModelStoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.$ownerProvider = ownerProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProvider.invoke();
    }
}
