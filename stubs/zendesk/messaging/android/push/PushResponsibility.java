// Stand-in for Zendesk messaging's PushResponsibility (zendesk.messaging.android.push, not served):
// whose push a payload is, and whether the messaging SDK shows it.
package zendesk.messaging.android.push;

public enum PushResponsibility {
    MESSAGING_SHOULD_DISPLAY,
    MESSAGING_SHOULD_NOT_DISPLAY,
    NOT_FROM_MESSAGING
}
