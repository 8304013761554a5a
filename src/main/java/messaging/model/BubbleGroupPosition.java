/*
 * Lists four bubble positions: standalone, or the top, middle or bottom of a group.
 */
package messaging.model;

public enum BubbleGroupPosition {
    STANDALONE,
    GROUP_TOP,
    GROUP_MIDDLE,
    GROUP_BOTTOM
}
