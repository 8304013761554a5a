package app.analytics.proactive;

import Ad.e_2;

import Gc.z_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ConversationSessionProvider implements Xa.b_2 {
    /**
     * kind is fixed by the constructor: the three-provider form gives 0 (a session), the form with
     * a module gives 1 (the builder result).
     */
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
        // Nothing is cached, so each get() pulls from the providers and builds a new object.
        switch (this.kind) {
            case 0:
                Cd.c_2 frontendEventsRepository = (Cd.c_2) this.firstProvider.get();
                CoroutineScope coroutineScope = (CoroutineScope) this.secondProvider.get();
                Sd.b_2 conversationApi = (Sd.b_2) this.thirdProvider.get();
                return new ConversationSession(frontendEventsRepository, coroutineScope, conversationApi);
            default:
                // For kind 1 the three providers are read in order as config, client and converter
                // factory, so they must be passed in that order.
                e_2 componentConfig = (e_2) this.firstProvider.get();
                z_2 okHttpClient = (z_2) this.secondProvider.get();
                sd.a_2 moshiConverterFactory = (sd.a_2) this.thirdProvider.get();
                Intrinsics.checkNotNullParameter(componentConfig, "componentConfig");
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(moshiConverterFactory, "moshiConverterFactory");
                pd.B_2.b_2 builder = new pd.B_2.b_2();
                builder.b(componentConfig.b);
                builder.a = okHttpClient;
                builder.a(moshiConverterFactory);
                return builder.c();
        }
    }

    public ConversationSessionProvider(c5.a_2 module, Gb.a_2 factory, Gb.a_2 factory2, Gb.a_2 factory3) {
        this.kind = 1;
        this.firstProvider = factory;
        this.secondProvider = factory2;
        this.thirdProvider = factory3;
    }
}
