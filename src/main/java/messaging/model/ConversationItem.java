/*
 * Models the rows of a conversation list as two immutable value types under one abstract base: a
 * LoadMore row carrying a LoadMoreStatus, and a MessageItem row carrying message details. Each
 * subclass keeps its own id, and MessageItem its own timestamp, and overrides the getters to
 * return them. Equality and hashing compare every field, so two rows with the same content are
 * interchangeable in sets and diffing. MessageItem.copy$default builds a changed copy from a bit
 * mask.
 */
package messaging.model;




import kotlin.jvm.internal.Intrinsics;


import java.time.LocalDateTime;
import java.util.UUID;

public abstract class ConversationItem {

    /**
     * Generated once when the class is initialised, so every read returns the same string for the
     * life of the process.
     */
    public static final String newId = UUID.randomUUID().toString();

    public ConversationItem(String id, LocalDateTime dateTimeStamp) {
        this.id = id;
        this.dateTimeStamp = dateTimeStamp;
    }

    public final String id;

    public String getId() {
        return this.id;
    }

    public final LocalDateTime dateTimeStamp;

    public LocalDateTime getDateTimeStamp() {
        return this.dateTimeStamp;
    }

    /**
     * A row with no timestamp; it passes null to the base constructor, so getDateTimeStamp on the
     * base field returns null for it.
     */
    public static final class LoadMore extends ConversationItem {
        public final String id;

        @Override
        public final String getId() {
            return this.id;
        }

        public final LoadMoreStatus status;

        public final String retryText;

        /**
         * id and status must be non-null and are checked before assignment; retryText may be null.
         */
        public LoadMore(String id, LoadMoreStatus status, String retryText) {
            super(id, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(status, "status");
            this.id = id;
            this.status = status;
            this.retryText = retryText;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadMore)) {
                return false;
            }
            LoadMore loadMore = (LoadMore) obj;
            if (!Intrinsics.areEqual(this.id, loadMore.id)) {
                return false;
            }
            if (this.status != loadMore.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.retryText, loadMore.retryText)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds id, then status, then retryText with multiplier 31; a null retryText adds 0,
            // so two rows differing only in null versus absent text hash alike.
            int idHash = this.id.hashCode() * 31;
            int statusHash = (this.status.hashCode() + idHash) * 31;
            return (this.retryText == null ? 0 : this.retryText.hashCode()) + statusHash;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("LoadMore(id=");
            sb.append(this.id);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(", retryText=");
            return sb.append(this.retryText).append(')').toString();
        }
    }

    /**
     * id, participantName and avatarUrl are required; dateTimeStamp, formattedDateTimeStamp,
     * latestMessage and unreadMessagesColor may be null.
     */
    public static final class MessageItem extends ConversationItem {
        public final String id;

        @Override
        public final String getId() {
            return this.id;
        }

        public final LocalDateTime dateTimeStamp;

        @Override
        public final LocalDateTime getDateTimeStamp() {
            return this.dateTimeStamp;
        }

        public final String formattedDateTimeStamp;

        public final String participantName;

        public final String avatarUrl;

        public final String latestMessage;

        public final int unreadMessages;

        /**
         * A boxed color value; null means no color was given, and equals and hashCode treat two
         * nulls as equal.
         */
        public final Integer unreadMessagesColor;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageItem)) {
                return false;
            }
            MessageItem messageItem = (MessageItem) obj;
            if (!Intrinsics.areEqual(this.id, messageItem.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dateTimeStamp, messageItem.dateTimeStamp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.formattedDateTimeStamp, messageItem.formattedDateTimeStamp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.participantName, messageItem.participantName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.avatarUrl, messageItem.avatarUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.latestMessage, messageItem.latestMessage)) {
                return false;
            }
            if (this.unreadMessages != messageItem.unreadMessages) {
                return false;
            }
            if (!Intrinsics.areEqual(this.unreadMessagesColor, messageItem.unreadMessagesColor)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int idHash = this.id.hashCode() * 31;
            LocalDateTime stamp = this.dateTimeStamp;
            // Combines, in order, id, timestamp, formatted timestamp, participant name, avatar
            // URL, latest message, unread count and color, each step multiplied by 31; nullable
            // fields contribute 0 when null.
            int combineStringHash = (((((((idHash + (stamp == null ? 0 : stamp.hashCode())) * 31 + (this.formattedDateTimeStamp == null ? 0 : this.formattedDateTimeStamp.hashCode())) * 31 + this.participantName.hashCode()) * 31 + this.avatarUrl.hashCode()) * 31 + (this.latestMessage == null ? 0 : this.latestMessage.hashCode())) * 31) + this.unreadMessages) * 31;
            Integer num = this.unreadMessagesColor;
            return combineStringHash + (num != null ? num.hashCode() : 0);
        }

        /**
         * Passes id and timestamp up to the base as well as storing them here, so both the base
         * fields and the subclass fields hold the same values.
         */
        public MessageItem(String id, LocalDateTime dateTimeStamp, String formattedDateTimeStamp, String participantName, String avatarUrl, String latestMessage, int unreadMessages, Integer unreadMessagesColor) {
            super(id, dateTimeStamp);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(participantName, "participantName");
            Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
            this.id = id;
            this.dateTimeStamp = dateTimeStamp;
            this.formattedDateTimeStamp = formattedDateTimeStamp;
            this.participantName = participantName;
            this.avatarUrl = avatarUrl;
            this.latestMessage = latestMessage;
            this.unreadMessages = unreadMessages;
            this.unreadMessagesColor = unreadMessagesColor;
        }

        public static MessageItem copy$default(MessageItem messageItem, LocalDateTime dateTimeStamp, String formattedDateTimeStamp, String participantName, String avatarUrl, String latestMessage, int unreadMessages, int mask) {
            // A set bit in mask keeps the item's current value instead of the given argument.
            String copyId = messageItem.id;
            // Bits 2 through 64 each map to one field in declaration order; for example mask 66 (2
            // plus 64) keeps the timestamp and unread count and takes every other argument.
            LocalDateTime copyDateTimeStamp = (mask & 2) != 0 ? messageItem.dateTimeStamp : dateTimeStamp;
            String copyFormatted = (mask & 4) != 0 ? messageItem.formattedDateTimeStamp : formattedDateTimeStamp;
            String copyParticipantName = (mask & 8) != 0 ? messageItem.participantName : participantName;
            String copyAvatarUrl = (mask & 16) != 0 ? messageItem.avatarUrl : avatarUrl;
            String copyLatestMessage = (mask & 32) != 0 ? messageItem.latestMessage : latestMessage;
            int copyUnreadMessages = (mask & 64) != 0 ? messageItem.unreadMessages : unreadMessages;
            // The unread color is always taken from the item, whatever the mask.
            Integer copyColor = messageItem.unreadMessagesColor;
            messageItem.getClass();
            // These checks run on the merged values, so a formatted timestamp or latest message
            // that is null, whether passed in or kept from the item, makes copy$default throw even
            // though the constructor itself accepts null for both.
            Intrinsics.checkNotNullParameter(copyId, "id");
            Intrinsics.checkNotNullParameter(copyFormatted, "formattedDateTimeStampString");
            Intrinsics.checkNotNullParameter(copyParticipantName, "participantName");
            Intrinsics.checkNotNullParameter(copyAvatarUrl, "avatarUrl");
            Intrinsics.checkNotNullParameter(copyLatestMessage, "latestMessage");
            return new MessageItem(copyId, copyDateTimeStamp, copyFormatted, copyParticipantName, copyAvatarUrl, copyLatestMessage, copyUnreadMessages, copyColor);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ConversationItem(id=");
            sb.append(this.id);
            sb.append(", dateTimeStamp=");
            sb.append(this.dateTimeStamp);
            sb.append(", formattedDateTimeStampString=");
            sb.append(this.formattedDateTimeStamp);
            sb.append(", participantName=");
            sb.append(this.participantName);
            sb.append(", avatarUrl=");
            sb.append(this.avatarUrl);
            sb.append(", latestMessage=");
            sb.append(this.latestMessage);
            sb.append(", unreadMessages=");
            sb.append(this.unreadMessages);
            sb.append(", unreadMessagesColor=");
            return sb.append(this.unreadMessagesColor).append(')').toString();
        }
    }

    /**
     * Status shown on a LoadMore row; compared by identity in equals.
     */
    public enum LoadMoreStatus {
        LOADING,
        FAILED,
        NONE
    }
}
