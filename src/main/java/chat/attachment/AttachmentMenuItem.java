package chat.attachment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Data class representing a single action in the attachment menu.
 *
 * @property iconRes Resource ID of the action icon
 * @property label Display label for the action
 * @property onClick Click handler for the action
 */
public final class AttachmentMenuItem {

    public final int iconRes;

    public final String label;

    public final Lambda onClick;

    /**
     * The action must be a Lambda. Any other Function0 fails the cast with ClassCastException.
     */
    public AttachmentMenuItem(int iconRes, String label, Function0<Unit> action) {
        this.iconRes = iconRes;
        this.label = label;
        this.onClick = (Lambda) action;
    }

    /**
     * Items are equal only when icon, label and handler all match, and the handlers are compared
     * with the handler's own equals. A null label throws here.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AttachmentMenuItem)) {
            return false;
        }
        AttachmentMenuItem other = (AttachmentMenuItem) o;
        if (this.iconRes != other.iconRes) {
            return false;
        }
        if (!this.label.equals(other.label)) {
            return false;
        }
        if (!this.onClick.equals(other.onClick)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same three fields, so equal items hash equally.
     */
    @Override
    public final int hashCode() {
        return ((this.iconRes * 31 + this.label.hashCode()) * 31)
                + this.onClick.hashCode();
    }

    @Override
    public final String toString() {
        return "AttachmentMenuItem(iconRes=" + iconRes + ", label=" + label + ", onClick=" + onClick + ")";
    }
}
