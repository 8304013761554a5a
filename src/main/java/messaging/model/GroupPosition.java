/*
 * Lists four group positions: standalone, top, middle, bottom.
 */
package messaging.model;

public enum GroupPosition {
    STANDALONE,
    GROUP_TOP,
    GROUP_MIDDLE,
    GROUP_BOTTOM
}
