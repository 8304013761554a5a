/*
 * Value holder for one option's id, text and an optional color. Equality and hashing cover all
 * three fields, and the no-argument and int constructors both give an empty state.
 */
package app.quickreply.ui;



import kotlin.jvm.internal.Intrinsics;

public final class QuickReplyOptionState {
    public final String optionId;
    public final String optionText;
    /**
     * Nullable, and null is allowed in both equals and hashCode.
     */
    public final Integer color;

    public QuickReplyOptionState() {
        this(0);
    }

    public QuickReplyOptionState(int i) {
        // The int argument is ignored; the result always has a null color and empty id and text.
        this(null, "", "");
    }

    public QuickReplyOptionState(Integer num, String id, String text) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.optionId = id;
        this.optionText = text;
        this.color = num;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickReplyOptionState)) {
            return false;
        }
        QuickReplyOptionState quickReplyOptionState = (QuickReplyOptionState) other;
        // Null colors match each other, but a null color never equals a set one.
        if (!Intrinsics.areEqual(this.optionId, quickReplyOptionState.optionId) || !Intrinsics.areEqual(this.optionText, quickReplyOptionState.optionText) || !Intrinsics.areEqual(this.color, quickReplyOptionState.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" and text "b" give (97 * 31 + 98) * 31 = 96255, plus 0 for a null color.
        // The default empty state hashes to 0.
        int iCombineStringHash = (this.optionId.hashCode() * 31 + this.optionText.hashCode()) * 31;
        Integer num = this.color;
        return iCombineStringHash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuickReplyOptionState(id=");
        sb.append(this.optionId);
        sb.append(", text=");
        sb.append(this.optionText);
        sb.append(", color=");
        return sb.append(this.color).append(')').toString();
    }
}
