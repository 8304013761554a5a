/*
 * Three coroutine result markers, with getEntries returning an entries list built once from
 * values() when the class loads.
 */
package app.coroutines2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoroutineState {
    COROUTINE_SUSPENDED(),
    UNDECIDED(),
    RESUMED();

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CoroutineState> getEntries() {
        return $ENTRIES;
    }
}
