package attrs;

public final class AttrIds {
    /**
     * Kept in ascending order; TypedArray indices read with this array follow these positions.
     */
    public static final int[] themeAttributes = {
            16842948, 16842987, 16842993, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969383, 2130969767, 2130969855, 2130969883
    };
}
