/*
 * Lists two divider kinds: new-messages and timestamp dividers.
 */
package messaging.model;

public enum DividerType {
    NewMessagesDivider,
    TimeStampDivider
}
