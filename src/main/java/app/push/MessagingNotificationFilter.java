/*
 * Classifies a push payload's string map as not from messaging, or as messaging to show or to
 * suppress, based on messagingSettings. A static block sets up a coroutine scope, a user-state
 * flow starting empty, and an icon resource id.
 */
package app.push;

import kotlin.coroutines.CoroutineContext;

import Xb.j;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.messaging.o_2;
import app.messaging.p_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class MessagingNotificationFilter {
    public static final p_2 messagingSettings = p_2.b;

    public static final CoroutineScope coroutineScope;

    public static final MutableStateFlow userState;

    public static Fe.e_2 iconLoader;

    public static int iconResId;

    static {
        le.b_2 callback = new le.b_2();
        CompletableJob job = j.a();
        CoroutineDispatcher context = callback.c;
        coroutineScope = CoroutineScopeKt.CoroutineScope(CoroutineContext.a_2.a_3.c(context, job));

        MutableStateFlow w = StateFlowKt.MutableStateFlow("");
        userState = w;

        iconResId = 2131231904;
    }

    public static final DisplayDecision classify(Map<String, String> map) {
        // parseBoolean ignores case and treats a missing key as false, so "TRUE" passes and an
        // absent flag gives NOT_FROM_MESSAGING.
        if (!Boolean.parseBoolean(map.get("smoochNotification"))) {
            return DisplayDecision.NOT_FROM_MESSAGING;
        }

        p_2 handler = messagingSettings;
        Set set = handler.a;
        String conversationId = map.get("conversationId");

        // Suppressed when the settings set contains o_2.a_2.a, or when handler.a returns true for
        // a present conversationId.
        if (set.contains(o_2.a_2.a)) {
            return DisplayDecision.MESSAGING_SHOULD_NOT_DISPLAY;
        }

        if (conversationId != null && handler.a(conversationId)) {
            return DisplayDecision.MESSAGING_SHOULD_NOT_DISPLAY;
        }

        return DisplayDecision.MESSAGING_SHOULD_DISPLAY;
    }

}
