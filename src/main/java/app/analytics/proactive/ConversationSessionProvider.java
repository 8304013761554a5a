/*
 * Builds one of two objects on each get call, chosen by the constructor that made the provider.
 * The three-argument constructor sets kind 0 and yields a new ConversationSession from its three
 * providers. The four-argument constructor sets kind 1 and yields a Retrofit instance whose base
 * URL, HTTP client and Moshi converter come from the same three provider slots. Its module
 * argument is not stored. Nothing is cached, so every call builds a new object.
 */
package app.analytics.proactive;

import Ad.e_2;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

public final class ConversationSessionProvider implements Xa.b_2 {
    public final int kind;
    public final Gb.a_2 firstProvider;
    public final Gb.a_2 secondProvider;
    public final Gb.a_2 thirdProvider;

    public ConversationSessionProvider(Gb.a_2 factory, Gb.a_2 factory2, Gb.a_2 factory3) {
        this.kind = 0;
        this.firstProvider = factory;
        this.secondProvider = factory2;
        this.thirdProvider = factory3;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 takes the Retrofit branch.
        switch (this.kind) {
            case 0:
                Cd.c_2 frontendEventsRepository = (Cd.c_2) this.firstProvider.get();
                CoroutineScope coroutineScope = (CoroutineScope) this.secondProvider.get();
                Sd.b_2 conversationApi = (Sd.b_2) this.thirdProvider.get();
                return new ConversationSession(frontendEventsRepository, coroutineScope, conversationApi);
            default:
                // The same provider slots hold different types here, so the casts must follow the
                // order the kind-1 constructor received them in: config, client, converter.
                e_2 componentConfig = (e_2) this.firstProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) this.secondProvider.get();
                MoshiConverterFactory moshiConverterFactory = (MoshiConverterFactory) this.thirdProvider.get();
                Intrinsics.checkNotNullParameter(componentConfig, "componentConfig");
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(moshiConverterFactory, "moshiConverterFactory");
                Retrofit.Builder builder = new Retrofit.Builder();
                // Retrofit.Builder.build requires a base URL, so this must be set before build; it
                // is read from the config's field b.
                builder.baseUrl(componentConfig.b);
                builder.client(okHttpClient);
                builder.addConverterFactory(moshiConverterFactory);
                return builder.build();
        }
    }

    public ConversationSessionProvider(c5.a_2 module, Gb.a_2 factory, Gb.a_2 factory2, Gb.a_2 factory3) {
        this.kind = 1;
        this.firstProvider = factory;
        this.secondProvider = factory2;
        this.thirdProvider = factory3;
    }
}
