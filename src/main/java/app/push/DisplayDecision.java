/*
 * Outcomes of MessagingNotificationFilter.classify for a push payload.
 */
package app.push;

public enum DisplayDecision {
    MESSAGING_SHOULD_DISPLAY,
    MESSAGING_SHOULD_NOT_DISPLAY,
    NOT_FROM_MESSAGING
}
