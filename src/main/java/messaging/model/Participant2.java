/*
 * Represents who a row belongs to: either the single shared NoParticipant or a UserParticipant
 * identified only by its avatar URL.
 */
package messaging.model;

import kotlin.jvm.internal.Intrinsics;


public abstract class Participant2 {

    public static final class NoParticipant extends Participant2 {
        /**
         * The only instance to use; NoParticipant keeps Object identity equality, so a separately
         * created instance would not equal it.
         */
        public static final Participant2.NoParticipant INSTANCE = new Participant2.NoParticipant();
    }

    public static final class UserParticipant extends Participant2 {
        public final String avatarUrl;

        /**
         * Two users are equal exactly when their non-null avatar URLs are equal, matching
         * hashCode, which hashes only avatarUrl.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserParticipant)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.avatarUrl, ((UserParticipant) obj).avatarUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.avatarUrl.hashCode();
        }

        public UserParticipant(String avatarUrl) {
            Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
            this.avatarUrl = avatarUrl;
        }

        @Override
        public final String toString() {
            return new StringBuilder("User(avatarUrl=").append(this.avatarUrl).append(')').toString();
        }
    }
}
