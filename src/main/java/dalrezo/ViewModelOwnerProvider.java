/*
 * Returns what FragmentOwnerProvider gives, cast to ViewModelStoreOwner; as the initializer of
 * DalreZoFragment's lazy owner, it makes the fragment the store owner.
 */
package dalrezo;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final FragmentOwnerProvider provider;

    public ViewModelOwnerProvider(FragmentOwnerProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {

        return (ViewModelStoreOwner) provider.invoke();
    }
}
