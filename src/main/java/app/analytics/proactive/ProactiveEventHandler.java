/*
 * Handles each event passed to a in one of two ways, fixed by kind at construction. With kind 0
 * the owner is a ConversationSession. Sd.d_2.m_2 events whose payload is one of three t_2 cases
 * map to a status (SENT, REPLIED_TO or OPENED) plus the message's d and e fields. A
 * ProactiveAnalyticsSubscribeCoroutine is then launched with these in the session's coroutine
 * scope. Any other kind treats the owner as a ProducerScope and offers every event to it.
 */
package app.analytics.proactive;

import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

import ee.t_2;

import zendesk.conversationkit.android.model.ProactiveMessage;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ProducerScope;

public final class ProactiveEventHandler implements Sd.e_2 {
    public final int kind;
    public final Object owner;

    public ProactiveEventHandler(Object obj, int i2) {
        this.kind = i2;
        this.owner = obj;
    }

    @Override
    public final void a(Sd.d_2 event) {
        switch (this.kind) {
            case 0:
                ConversationSession conversationSession = (ConversationSession) this.owner;
                Intrinsics.checkNotNullParameter(conversationSession, "this$0");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event instanceof Sd.d_2.m_2) {
                    t_2 proactiveEventType = ((Sd.d_2.m_2) event).a;
                    // Stays null for any other payload case, so such events launch nothing.
                    Triple receiptRecord = null;
                    if (proactiveEventType instanceof t_2.d_2) {
                        ProactiveMessage proactiveMessage = ((t_2.d_2) proactiveEventType).a;
                        receiptRecord = new Triple<>(Ed.a_2.SENT, proactiveMessage.d, proactiveMessage.e);
                    } else if (proactiveEventType instanceof t_2.a_2) {
                        ProactiveMessage proactiveMessage2 = ((t_2.a_2) proactiveEventType).a;
                        receiptRecord = new Triple<>(Ed.a_2.REPLIED_TO, proactiveMessage2.d, proactiveMessage2.e);
                    } else if (proactiveEventType instanceof t_2.c_2) {
                        ProactiveMessage proactiveMessage3 = ((t_2.c_2) proactiveEventType).a;
                        receiptRecord = new Triple<>(Ed.a_2.OPENED, proactiveMessage3.d, proactiveMessage3.e);
                    }
                    if (receiptRecord != null) {
                        Ed.a_2 status = (Ed.a_2) receiptRecord.getFirst();
                        String messageId = (String) receiptRecord.getSecond();
                        // The Triple holds the third value boxed, so it is read back through
                        // Number.
                        int intValue = ((Number) receiptRecord.getThird()).intValue();
                        ProactiveAnalyticsSubscribeCoroutine coroutine = new ProactiveAnalyticsSubscribeCoroutine(conversationSession, messageId, status, intValue, null);
                        // launch returns at once, so a finishes before the launched work does, and
                        // that work is cancelled along with the session's scope.
                        BuildersKt.launch(conversationSession.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                    }
                }
                return;
            // The boolean result of offer is ignored, so an event the channel refuses at that
            // moment is dropped.
            default:
                ((ProducerScope) this.owner).offer(event);
                return;
        }
    }
}
