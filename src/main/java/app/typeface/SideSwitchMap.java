/*
 * Builds three lookup arrays that map each Gravity constant's ordinal to a small case number for
 * switch statements. Each array has one slot per Gravity value, and the slot of any constant not
 * assigned stays 0. The arrays differ only in numbering. The first and third number LEFT, RIGHT,
 * TOP, BOTTOM and CENTER as 1 to 5. The second uses the order LEFT, TOP, RIGHT, BOTTOM, CENTER.
 */
package app.typeface;

/**
 * Ordinal lookup tables for switches over {@link ItemPickerDialog.Gravity}.
 */
public final class SideSwitchMap {
    /**
     * Sized from values().length, so a new Gravity constant grows the array but maps to 0 until it
     * is assigned.
     */
    public static final int[] $SwitchMap$app$typeface$ItemPickerDialog$Gravity = new int[ItemPickerDialog.Gravity.values().length];
    public static final int[] $SwitchMap$app$typeface$ItemPickerDialog$Gravity$;
    public static final int[] $SwitchMap$app$typeface$ItemPickerDialog$Gravity$$;

    static {
        // Each constant is fetched once and reused for all three arrays.
        ItemPickerDialog.Gravity left = ItemPickerDialog.Gravity.LEFT;
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity[left.ordinal()] = 1;
        ItemPickerDialog.Gravity right = ItemPickerDialog.Gravity.RIGHT;
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity[right.ordinal()] = 2;
        ItemPickerDialog.Gravity top = ItemPickerDialog.Gravity.TOP;
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity[top.ordinal()] = 3;
        ItemPickerDialog.Gravity bottom = ItemPickerDialog.Gravity.BOTTOM;
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity[bottom.ordinal()] = 4;
        ItemPickerDialog.Gravity center = ItemPickerDialog.Gravity.CENTER;
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity[center.ordinal()] = 5;
        // Differs from the first array in swapping the middle pair: TOP gets 2 and RIGHT gets 3,
        // where the first array gives RIGHT 2 and TOP 3.
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity$ = new int[ItemPickerDialog.Gravity.values().length];
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity$[left.ordinal()] = 1;
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity$[top.ordinal()] = 2;
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity$[right.ordinal()] = 3;
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity$[bottom.ordinal()] = 4;
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity$[center.ordinal()] = 5;
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity$$ = new int[ItemPickerDialog.Gravity.values().length];
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity$$[left.ordinal()] = 1;
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity$$[right.ordinal()] = 2;
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity$$[top.ordinal()] = 3;
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity$$[bottom.ordinal()] = 4;
        $SwitchMap$app$typeface$ItemPickerDialog$Gravity$$[center.ordinal()] = 5;
    }
}
