/*
 * Single validation error for passwords that do not match, usable as an ErrorResult error, with a
 * cached entries list.
 */
package app.validation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PasswordValidationError implements ValidationError {
    PASSWORD_NOT_MATCH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PasswordValidationError> getEntries() {
        return $ENTRIES;
    }
}
