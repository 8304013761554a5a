package app.push;

import kotlin.coroutines.CoroutineContext;

import Xb.j;

import ic.C_2;
import ic.F0_2;

import java.util.Map;
import java.util.Set;

import lc.W_2;
import lc.X_2;

import app.messaging.o_2;
import app.messaging.p_2;

public final class MessagingNotificationFilter {
    public static final p_2 messagingSettings = p_2.b;

    public static final nc.f_2 coroutineScope;

    public static final W_2 userState;

    public static Fe.e_2 iconLoader;

    public static int iconResId;

    static {
        le.b_2 callback = new le.b_2();
        F0_2 job = j.a();
        pc.c_2 context = callback.c;
        coroutineScope = C_2.a(CoroutineContext.a_2.a_3.c(context, job));

        W_2 w = X_2.a("");
        userState = w;

        iconResId = 2131231904;
    }

    public static final DisplayDecision classify(Map<String, String> map) {
        // A missing flag, or any value other than "true", parses as false, so such payloads are
        // never treated as messaging.
        if (!Boolean.parseBoolean(map.get("smoochNotification"))) {
            return DisplayDecision.NOT_FROM_MESSAGING;
        }

        p_2 handler = messagingSettings;
        Set set = handler.a;
        String conversationId = map.get("conversationId");

        // This set member suppresses every messaging notification, whatever the conversation.
        if (set.contains(o_2.a_2.a)) {
            return DisplayDecision.MESSAGING_SHOULD_NOT_DISPLAY;
        }

        // Without a conversationId only the set check above applies, and the notification is
        // shown.
        if (conversationId != null && handler.a(conversationId)) {
            return DisplayDecision.MESSAGING_SHOULD_NOT_DISPLAY;
        }

        return DisplayDecision.MESSAGING_SHOULD_DISPLAY;
    }

}
