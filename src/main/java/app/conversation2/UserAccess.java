/*
 * Access-level value that pairs a user processor with conversation storage, and compares and
 * hashes instances by both fields.
 */
package app.conversation2;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.ParcelSerializer;
import user.action.continuations.UserActionProcessor;

public final class UserAccess extends ParcelSerializer {
    public final UserActionProcessor userProcessor;
    public final AuthViewModel conversationKitStorage;

    public UserAccess(
            UserActionProcessor userActionProcessor, AuthViewModel conversationKitStorage) {
        super(10);
        this.userProcessor = userActionProcessor;
        this.conversationKitStorage = conversationKitStorage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAccess)) {
            return false;
        }
        UserAccess godMode = (UserAccess) obj;
        // Compares both fields with null-tolerant equality, so two instances holding equal
        // processor and storage are equal.
        return Intrinsics.areEqual(this.userProcessor, godMode.userProcessor) && Intrinsics.areEqual(this.conversationKitStorage, godMode.conversationKitStorage);
    }

    @Override
    public final int hashCode() {
        // Computes the storage hash plus the processor hash times 31. Unlike equals, this needs
        // both fields to be non-null. With a processor hash of 1 and a storage hash of 2 the
        // result is 2 + 31 = 33.
        return this.conversationKitStorage.hashCode()
                + (this.userProcessor.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UserAccess(userProcessor=" + this.userProcessor + ", conversationKitStorage=" + this.conversationKitStorage + ")";
    }
}
