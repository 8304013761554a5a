/*
 * Lists two insurance kinds, each holding a lowercase text label read through getText; getEntries
 * returns an entry list built once from values() when the enum loads.
 */
package app.insurance2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InsuranceType {
    INSURANCE("insurance"),
    DEFAULT("default");

    private final String text;

    private static final EnumEntries<InsuranceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private InsuranceType(String str) {
        this.text = str;
    }

    public static EnumEntries<InsuranceType> getEntries() {
        return $ENTRIES;
    }

    public final String getText() {
        return this.text;
    }
}
