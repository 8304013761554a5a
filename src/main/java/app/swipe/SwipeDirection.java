/*
 * Lists the four swipe directions and fixed groupings of them: horizontal (Left, Right), vertical
 * (Top, Bottom) and all four.
 */
package app.swipe;

import java.util.Arrays;
import java.util.List;

public enum SwipeDirection {
    Left, Right, Top, Bottom;

    public static final List<SwipeDirection> HORIZONTAL = Arrays.asList(SwipeDirection.Left, SwipeDirection.Right);
    public static final List<SwipeDirection> VERTICAL = Arrays.asList(SwipeDirection.Top, SwipeDirection.Bottom);
    public static final List<SwipeDirection> FREEDOM = Arrays.asList(SwipeDirection.values());
}
