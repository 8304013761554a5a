/*
 * Acts as a provider whose id picks what each get call builds from the wrapped provider's output.
 * Id 0 wraps the H7.E_2 from provider in a MoshiConverterFactory. Any other id pairs field b of a
 * new le.b_2 with an He.b_2 storage in a te.g_2. provider.get runs on every call, so nothing is
 * cached.
 */
package app.common;

import H7.E_2;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ServiceProvider implements Xa.b_2 {
    public final int id;
    public final Gb.a_2 provider;

    /**
     * Only id and provider are kept; component is not stored.
     */
    public ServiceProvider(Object component, Gb.a_2 provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                E_2 moshi = (E_2) this.provider.get();
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                return new MoshiConverterFactory(moshi);
            default:
                le.b_2 messagingBuilder = new le.b_2();
                He.b_2 eventStorage = (He.b_2) this.provider.get();
                Intrinsics.checkNotNullParameter(eventStorage, "storage");
                return new te.g_2(messagingBuilder.b, eventStorage);
        }
    }
}
