/*
 * Lists the two message directions, INBOUND and OUTBOUND.
 */
package messaging.model;

public enum Direction {
    INBOUND,
    OUTBOUND
}
