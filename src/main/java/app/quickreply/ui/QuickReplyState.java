/*
 * Value type for a list of quick reply options with an optional color. Equality and hashing depend
 * on the list's contents and on the color, and both the no-argument and int constructors give an
 * empty list with no color.
 */
package app.quickreply.ui;


import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class QuickReplyState {
    public final List<QuickReplyOption> quickReplyOptions;
    public final Integer color;

    public QuickReplyState() {
        this(0);
    }

    public QuickReplyState(List<QuickReplyOption> quickReplyOptions, Integer num) {
        Intrinsics.checkNotNullParameter(quickReplyOptions, "quickReplyOptions");
        // The list is stored as passed, not copied.
        this.quickReplyOptions = quickReplyOptions;
        this.color = num;
    }

    public QuickReplyState(int i) {
        // The int argument is ignored and every such state uses EmptyList with a null color.
        this(EmptyList.INSTANCE, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickReplyState)) {
            return false;
        }
        QuickReplyState quickReplyState = (QuickReplyState) other;
        // Lists are compared with List equality, so an EmptyList state equals any state holding
        // another empty list with the same color.
        if (!Intrinsics.areEqual(this.quickReplyOptions, quickReplyState.quickReplyOptions) || !Intrinsics.areEqual(this.color, quickReplyState.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1, so the default state hashes to 31 with its null color adding
        // 0.
        int iHashCode = this.quickReplyOptions.hashCode() * 31;
        Integer num = this.color;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("QuickReplyState(quickReplyOptions=").append(this.quickReplyOptions).append(", color=").append(this.color).append(')').toString();
    }
}
