/*
 * Nine edge positions: none, four sides, and four corners.
 */
package app.swipe;

public enum SwipeEdge {
    None,
    Top,
    TopAndLeft,
    TopAndRight,
    Bottom,
    BottomAndLeft,
    BottomAndRight,
    Left,
    Right

}
