/*
 * Base of two final result types. Success holds any value, and Failure holds a Throwable. Each has
 * value equality through Intrinsics.areEqual, a null-safe hash and a readable toString.
 */
package sdk;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result<D, E> {

    public static final class Success<T> extends Result {
        public final T responseValue;

        public Success(T t) {
            this.responseValue = t;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality needs the same subclass, so a Success never equals a Failure; two
            // Success(null) instances are equal because areEqual treats two nulls as equal.
            return (obj instanceof Success) && Intrinsics.areEqual(this.responseValue, ((Success) obj).responseValue);
        }

        @Override
        public final int hashCode() {
            T t = this.responseValue;
            if (t == null) {
                // A null value hashes to 0, which keeps hashCode consistent with equals for null
                // contents.
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(value=" + this.responseValue + ")";
        }
    }

    public static final class Failure<E> extends Result {
        public final Throwable error;

        public Failure(Throwable e) {
            this.error = e;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // As with Success, two Failures whose errors are both null compare equal.
            return (obj instanceof Failure) && Intrinsics.areEqual(this.error, ((Failure) obj).error);
        }

        @Override
        public final int hashCode() {
            Throwable e = this.error;
            if (e == null) {
                return 0;
            }
            return e.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(error=" + this.error + ")";
        }
    }
}
