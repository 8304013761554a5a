/*
 * Chooses whether the tree walk yields each directory before its contents or after them.
 */
package app.io.files;

import app.entries.EntriesFactory;
import kotlin.enums.EnumEntries;

public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP;

    private static final EnumEntries $ENTRIES = EntriesFactory.createEntries(values());

    public static EnumEntries<WalkDirection> getEntries() {
        return $ENTRIES;
    }
}
