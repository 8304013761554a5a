/*
 * Failure half of a validation outcome, holding one ValidationError. The error is stored as an
 * Enum, so the value passed in must be an enum constant or the cast throws ClassCastException.
 */
package app.validation;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult<D, E extends ValidationError> {
    public final Enum error;

    public ErrorResult(E error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = (Enum) error;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        // Equality and the hash depend only on the error, and the type parameters play no part at
        // runtime.
        result = this.error.equals(errorResult.error);
        return result;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ')';
    }
}
