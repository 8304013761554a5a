package app.analytics.proactive;

import E0.AppendHelper;

import Xb.k_2;

import kotlinx.coroutines.CoroutineScope;

public final class ConversationSession {
    public final Cd.c_2 frontendEventsRepository;
    public final CoroutineScope coroutineScope;
    public final Sd.b_2 conversationKit;
    /**
     * Set once at construction, so every session the provider builds carries its own id.
     */
    public final String sessionId;

    public ConversationSession(Cd.c_2 frontendEventsRepository, CoroutineScope coroutineScope, Sd.b_2 conversationApi) {
        k_2.f(frontendEventsRepository, "frontendEventsRepository");
        k_2.f(coroutineScope, "coroutineScope");
        k_2.f(conversationApi, "conversationKit");
        this.frontendEventsRepository = frontendEventsRepository;
        this.coroutineScope = coroutineScope;
        this.conversationKit = conversationApi;
        this.sessionId = AppendHelper.newUuidString("randomUUID().toString()");
    }
}
