/*
 * Success half of a validation outcome, carrying a Unit value, so two instances differ only in
 * whether that value is null.
 */
package app.validation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult<D, E extends ValidationError> {
    public final Unit value;

    public SuccessResult(Unit value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        result = Intrinsics.areEqual(this.value, successResult.value);
        return result;
    }

    @Override
    public final int hashCode() {
        Unit value = this.value;
        // A null value hashes to 0, which matches equals, where null equals only null.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(value=" + this.value + ')';
    }
}
