/*
 * Names the two proactive-messaging events: a conversation opened and a reply.
 */
package notifications.proactive;

public enum ProactiveEvent {
    CONVERSATION_OPENED,
    REPLIED_TO
}
