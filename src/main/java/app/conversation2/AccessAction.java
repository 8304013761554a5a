/*
 * Models the outcome of an access step as one of two immutable variants. ContinueAction carries a
 * follow-up ChatEventState and EndAction carries a ConversationKitResult. Both expose the events
 * to emit, extra actions to run and an optional new access level through the abstract getters, and
 * each variant answers them from its own final fields rather than the base fields. Constructors
 * take a bit mask whose set bits replace the matching argument with a default. Equality and
 * hashing are value-based over the four fields of a variant.
 */
package app.conversation2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import app.parcel.ParcelSerializer;
import chat.impl.ConversationEvent;
import chat.impl.ConversationKitResult;
import chat.impl.ErrorKind;

import java.util.List;

public abstract class AccessAction {
    public final List events;
    public final List supplementaryActions;

    /**
     * Ignores the access-level argument and keeps only the two lists. The subclasses declare
     * fields with the same names, so the getters read the subclass copies, and these base fields
     * matter only to code that reads them through an AccessAction reference.
     */
    public AccessAction(
            ParcelSerializer parcelSerializer,
            List list,
            List list2) {
        this.events = list;
        this.supplementaryActions = list2;
    }

    public abstract List getEvents();

    public abstract ParcelSerializer getNewAccessLevel();

    public abstract List getSupplementaryActions();

    public static final class ContinueAction extends AccessAction {
        public final ParcelSerializer newAccessLevel;
        public final List events;
        public final List supplementaryActions;
        public final ChatEventState followingAction;

        /**
         * Bit 4 of i swaps list2 for the empty list, and no other bit is read here. For example, i
         * = 4 yields no supplementary actions whatever list2 holds, while i = 0 keeps list2.
         */
        public ContinueAction(
                List list,
                List list2,
                ChatEventState chatEventState,
                int i) {
            super(null,
                    list,
                    (i & 4) != 0 ? EmptyList.INSTANCE : list2);
            // The default is worked out again because the value passed to super was computed
            // inline and is not visible here; both places must stay in step.
            EmptyList emptyList = EmptyList.INSTANCE;
            if ((i & 4) != 0) {
                list2 = emptyList;
            }
            // The checks run after the defaults, so a null list2 passes when bit 4 is set, but a
            // null followingAction always throws.
            Intrinsics.checkNotNullParameter(list2, "supplementaryActions");
            Intrinsics.checkNotNullParameter(chatEventState, "followingAction");
            // A continue action never changes the access level, so getNewAccessLevel returns null
            // for every instance.
            this.newAccessLevel = null;
            this.events = list;
            this.supplementaryActions = list2;
            this.followingAction = chatEventState;
        }

        // Not usable; always throws.
        public ContinueAction() {
            super(null, null, null);
            throw null;
        }

        @Override
        public final List<ConversationEvent> getEvents() {
            return this.events;
        }

        @Override
        public final ParcelSerializer getNewAccessLevel() {
            return this.newAccessLevel;
        }

        @Override
        public final List<ChatEventState> getSupplementaryActions() {
            return this.supplementaryActions;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The type test comes first, so an EndAction built from equal parts never equals a
            // ContinueAction.
            if (!(obj instanceof AccessAction.ContinueAction)) {
                return false;
            }
            AccessAction.ContinueAction continueAction = (AccessAction.ContinueAction) obj;
            ParcelSerializer parcelSerializer = continueAction.newAccessLevel;
            ParcelSerializer parcelSerializer2 = this.newAccessLevel;
            // Fields are compared in declaration order with null-tolerant equality, and the method
            // returns at the first mismatch.
            if (!Intrinsics.areEqual(parcelSerializer2, parcelSerializer)) {
                return false;
            }
            List list = this.events;
            List list2 = continueAction.events;
            if (!Intrinsics.areEqual(list, list2)) {
                return false;
            }
            List list3 = this.supplementaryActions;
            List list4 = continueAction.supplementaryActions;
            if (!Intrinsics.areEqual(list3, list4)) {
                return false;
            }
            ChatEventState chatEventState = this.followingAction;
            ChatEventState chatEventState2 = continueAction.followingAction;
            return Intrinsics.areEqual(chatEventState, chatEventState2);
        }

        @Override
        public final int hashCode() {
            ParcelSerializer parcelSerializer = this.newAccessLevel;
            // Folds the four fields as ((a*31 + b)*31 + c)*31 + d, with a null access level
            // counting as 0. With hashes a = 0, b = 1, c = 1, d = 2: (0*31+1)*31+1 = 32, then
            // 32*31 = 992, plus 2 gives 994. The lists and followingAction must be non-null here.
            return this.followingAction
                    .hashCode()
                    + ((((parcelSerializer == null ? 0 : parcelSerializer.hashCode()) * 31 + this.events.hashCode()) * 31 + this.supplementaryActions.hashCode()) * 31);
        }

        @Override
        public final String toString() {
            // The label is Continues, not the class name, so anything matching on this text must
            // use it.
            StringBuilder sb = new StringBuilder("Continues(newAccessLevel=");
            sb.append(this.newAccessLevel);
            sb.append(", events=");
            sb.append(this.events);
            sb.append(", supplementaryActions=");
            sb.append(this.supplementaryActions);
            sb.append(", followingAction=");
            sb.append(this.followingAction);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class EndAction extends AccessAction {
        public final ParcelSerializer newAccessLevel;
        public final List events;
        public final List supplementaryActions;
        public final ConversationKitResult result;

        /**
         * 15 sets all four mask bits. The result is a null access level, two empty lists and an
         * unknown-error result.
         */
        public EndAction() {
            this(null, null, null, null, 15);
        }

        @Override
        public final List<ConversationEvent> getEvents() {
            return this.events;
        }

        @Override
        public final ParcelSerializer getNewAccessLevel() {
            return this.newAccessLevel;
        }

        @Override
        public final List<ChatEventState> getSupplementaryActions() {
            return this.supplementaryActions;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccessAction.EndAction)) {
                return false;
            }
            AccessAction.EndAction endAction = (AccessAction.EndAction) obj;
            ParcelSerializer parcelSerializer = endAction.newAccessLevel;
            ParcelSerializer parcelSerializer2 = this.newAccessLevel;
            if (!Intrinsics.areEqual(parcelSerializer2, parcelSerializer)) {
                return false;
            }
            List list = this.events;
            List list2 = endAction.events;
            if (!Intrinsics.areEqual(list, list2)) {
                return false;
            }
            List list3 = this.supplementaryActions;
            List list4 = endAction.supplementaryActions;
            if (!Intrinsics.areEqual(list3, list4)) {
                return false;
            }
            ConversationKitResult conversationKitResult = this.result;
            ConversationKitResult conversationKitResult2 = endAction.result;
            return Intrinsics.areEqual(conversationKitResult, conversationKitResult2);
        }

        @Override
        public final int hashCode() {
            ParcelSerializer parcelSerializer = this.newAccessLevel;
            // Uses the same fold as ContinueAction, with result in the last place. A
            // ContinueAction and an EndAction whose fields hash alike get the same code, and
            // equals still tells them apart by type.
            return this.result
                    .hashCode()
                    + ((((parcelSerializer == null ? 0 : parcelSerializer.hashCode()) * 31 + this.events.hashCode()) * 31 + this.supplementaryActions.hashCode()) * 31);
        }

        @Override
        public final String toString() {
            // The label is Ends, not the class name.
            StringBuilder sb = new StringBuilder("Ends(newAccessLevel=");
            sb.append(this.newAccessLevel);
            sb.append(", events=");
            sb.append(this.events);
            sb.append(", supplementaryActions=");
            sb.append(this.supplementaryActions);
            sb.append(", result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        public EndAction(
                ParcelSerializer parcelSerializer,
                List list,
                List list2,
                ConversationKitResult conversationKitResult,
                int i) {
            // Bits 1, 2 and 4 choose defaults for the values given to the base constructor. Bit 8
            // affects only result, which the base does not hold.
            super(
                    (i & 1) != 0 ? null : parcelSerializer,
                    (i & 2) != 0 ? EmptyList.INSTANCE : list,
                    (i & 4) != 0 ? EmptyList.INSTANCE : list2);
            // Recomputes the same defaults for this class's own fields so they match what the base
            // received.
            parcelSerializer = (i & 1) != 0 ? null : parcelSerializer;
            EmptyList emptyList = EmptyList.INSTANCE;
            list = (i & 2) != 0 ? emptyList : list;
            list2 = (i & 4) != 0 ? emptyList : list2;
            if ((i & 8) != 0) {
                // Bit 8 replaces any passed result with a ConversationError of kind
                // Unknown.DEFAULT.
                conversationKitResult = new ConversationKitResult.ConversationError(ErrorKind.Unknown.DEFAULT);
            }
            // These checks follow the defaults, so a null list or result is allowed only when its
            // mask bit is set. The access level is never checked and may stay null.
            Intrinsics.checkNotNullParameter(list, "events");
            Intrinsics.checkNotNullParameter(list2, "supplementaryActions");
            Intrinsics.checkNotNullParameter(conversationKitResult, "result");
            this.newAccessLevel = parcelSerializer;
            this.events = list;
            this.supplementaryActions = list2;
            this.result = conversationKitResult;
        }
    }
}
