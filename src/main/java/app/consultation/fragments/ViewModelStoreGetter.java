/*
 * Returns the ViewModelStore of the lazily resolved owner; reading the shared Lazy here resolves
 * the owner if no other producer has yet.
 */
package app.consultation.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Object owner;

    public ViewModelStoreGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
    }
}
