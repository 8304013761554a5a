/*
 * Immutable value describing a message receipt: an optional label, a required ReceiptIcon and an
 * animation flag, with field-by-field equality and hashing.
 */
package messaging.model;

import kotlin.jvm.internal.Intrinsics;


public final class MessageReceipt {

    public final String label;

    public final ReceiptIcon icon;

    public final boolean shouldAnimateReceipt;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageReceipt)) {
            return false;
        }
        MessageReceipt messageReceipt = (MessageReceipt) obj;
        if (!Intrinsics.areEqual(this.label, messageReceipt.label)) {
            return false;
        }
        if (this.icon != messageReceipt.icon) {
            return false;
        }
        return this.shouldAnimateReceipt == messageReceipt.shouldAnimateReceipt;
    }

    @Override
    public final int hashCode() {
        // label is nullable and adds 0 when null; icon is required and hashed directly. For
        // example, with a null label the value is the icon's hash times 31, plus the flag.
        int hashCode = (this.icon.hashCode() + ((this.label == null ? 0 : this.label.hashCode()) * 31)) * 31;
        boolean animate = this.shouldAnimateReceipt;
        int animateHash = animate ? 1 : 0;
        // Booleans contribute 1 when true and 0 when false, so toggling only the flag changes the
        // hash by exactly 1.
        if (animateHash != 0) {
            animateHash = 1;
        }
        return hashCode + animateHash;
    }

    /**
     * Only icon is checked; a null label is allowed and shown as null in toString.
     */
    public MessageReceipt(String label, ReceiptIcon icon, boolean shouldAnimateReceipt) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.label = label;
        this.icon = icon;
        this.shouldAnimateReceipt = shouldAnimateReceipt;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageReceipt(label=");
        sb.append(this.label);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", shouldAnimateReceipt=");
        return sb.append(this.shouldAnimateReceipt).append(')').toString();
    }
}
