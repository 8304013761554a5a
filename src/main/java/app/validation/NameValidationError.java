/*
 * Reasons a name fails validation: it is empty, it lacks a first and last name, or its first name
 * is too short. getEntries returns a list built once.
 */
package app.validation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NameValidationError implements ValidationError {
    EMPTY,
    REQUIRE_FIRST_NAME_AND_LAST_NAME,
    FIRST_NAME_TOO_SHORT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NameValidationError> getEntries() {
        return $ENTRIES;
    }
}
