/*
 * Value type for one quick reply choice, made of a non-null id and its display text. Equality,
 * hashing and text form all use both fields.
 */
package app.quickreply.ui;

import kotlin.jvm.internal.Intrinsics;


public final class QuickReplyOption {
    public final String optionId;
    public final String optionText;

    public QuickReplyOption(String id, String text) {
        // A null id or text throws at construction, so later hashCode calls never see null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.optionId = id;
        this.optionText = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickReplyOption)) {
            return false;
        }
        QuickReplyOption quickReplyOption = (QuickReplyOption) other;
        // Two options are equal only when both id and text match.
        if (!Intrinsics.areEqual(this.optionId, quickReplyOption.optionId) || !Intrinsics.areEqual(this.optionText, quickReplyOption.optionText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (hash 97) and text "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.optionText.hashCode() + (this.optionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Example output: QuickReplyOption(id=1, text=Yes).
        StringBuilder sb = new StringBuilder("QuickReplyOption(id=");
        sb.append(this.optionId);
        sb.append(", text=");
        return sb.append(this.optionText).append(')').toString();
    }
}
