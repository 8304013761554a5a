package app.daltato;

import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.util.Supplier;

/**
 * Library-internal case that R8 merged into MultiCallbackListener (a firestore local-store
 * Supplier). Kept verbatim; nothing in the app creates it. Stays out of the build.
 */
public final class MultiCallbackListenerLibraryCases implements Supplier {

    public final Object owner;
    public final Object payload;

    public MultiCallbackListenerLibraryCases(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public Object get() {
        // Supplier callback: owner must be a LocalStore and payload a MutationBatchResult.
        return LocalStore.l((LocalStore) this.owner, (MutationBatchResult) this.payload);
    }
}
