/*
 * Holds the three collaborators passed to the constructor, each rejected if null, plus a session
 * id taken from a random UUID when the object is built.
 */
package app.analytics.proactive;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import java.util.UUID;

public final class ConversationSession {
    public final Cd.c_2 frontendEventsRepository;
    public final CoroutineScope coroutineScope;
    public final Sd.b_2 conversationKit;
    public final String sessionId;

    public ConversationSession(Cd.c_2 frontendEventsRepository, CoroutineScope coroutineScope, Sd.b_2 conversationApi) {
        Intrinsics.checkNotNullParameter(frontendEventsRepository, "frontendEventsRepository");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(conversationApi, "conversationKit");
        this.frontendEventsRepository = frontendEventsRepository;
        this.coroutineScope = coroutineScope;
        this.conversationKit = conversationApi;
        // Each construction draws a new UUID, so two sessions built from the same arguments still
        // differ in sessionId.
        this.sessionId = UUID.randomUUID().toString();
    }
}
