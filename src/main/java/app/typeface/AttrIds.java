package app.typeface;

/**
 * Styleable attribute id arrays.
 */
public final class AttrIds {
    /**
     * Both arrays are in ascending order; keep them sorted when editing, since attribute lookup
     * relies on it.
     */
    public static final int[] primaryIds = new int[]{
            2130970122,
            2130970123,
            2130970124,
            2130970125,
            2130970128,
            2130970129,
            2130970130,
            2130970132,
            2130970133,
            2130970134};

    public static final int[] secondaryIds = new int[]{
            16842998,
            16843173,
            16843551,
            2130970127,
            2130970131
    };
}
