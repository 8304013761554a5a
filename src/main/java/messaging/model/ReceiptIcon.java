package messaging.model;

/**
 * MessageReceipt compares this by identity in equals.
 */
public enum ReceiptIcon {
    NO_ICON,
    TAIL_SENDING,
    TAIL_SENT,
    FAILED
}
