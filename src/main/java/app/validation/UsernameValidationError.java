/*
 * Reasons a username fails validation: it is too short, empty or contains white space. getEntries
 * returns a list built once.
 */
package app.validation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UsernameValidationError implements ValidationError {
    TOO_SHORT,
    EMPTY,
    WHITE_SPACE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UsernameValidationError> getEntries() {
        return $ENTRIES;
    }
}
