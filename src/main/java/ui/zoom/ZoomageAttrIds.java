package ui.zoom;

public final class ZoomageAttrIds {

    /**
     * Ten consecutive attribute IDs; reordering changes each entry's index.
     */
    public static final int[] attrs = {2130970206, 2130970207, 2130970208, 2130970209, 2130970210, 2130970211, 2130970212,
            2130970213, 2130970214, 2130970215};
}
