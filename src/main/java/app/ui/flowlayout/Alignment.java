/*
 * Horizontal placement of an item within a flow layout row.
 */
package app.ui.flowlayout;

public enum Alignment {
    LEFT,
    RIGHT,
    CENTER
}
