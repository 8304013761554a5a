/*
 * Holds the ten resolved colors used to style messaging, as plain ints, with field-by-field
 * equality. MessagingThemeFactory builds one from a context, brand colors given as strings and
 * user colors given as Integers. Each brand string goes through BrandColors.parseColor and each
 * user Integer is unboxed; when either yields null, the matching color resource is read from the
 * context instead. disabledActionColor and onBackgroundColor are always read from resources.
 */
package messaging.model;

import android.content.Context;

import androidx.core.content.ContextCompat;

import branding.BrandColors;
import branding.ColorScheme;

import kotlin.jvm.internal.Intrinsics;


public final class MessagingTheme {

    /**
     * All ten fields hold resolved color ints, not resource ids, so they can be applied directly.
     */
    public final int primaryColor;

    public final int onPrimary;

    public final int messageColor;

    public final int onMessage;

    public final int actionColor;

    public final int disabledActionColor;

    public final int onActionColor;

    public final int notifyColor;

    public final int iconColor;

    public final int onBackgroundColor;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagingTheme)) {
            return false;
        }
        MessagingTheme messagingTheme = (MessagingTheme) obj;
        if (this.primaryColor != messagingTheme.primaryColor) {
            return false;
        }
        if (this.onPrimary != messagingTheme.onPrimary) {
            return false;
        }
        if (this.messageColor != messagingTheme.messageColor) {
            return false;
        }
        if (this.onMessage != messagingTheme.onMessage) {
            return false;
        }
        if (this.actionColor != messagingTheme.actionColor) {
            return false;
        }
        if (this.disabledActionColor != messagingTheme.disabledActionColor) {
            return false;
        }
        if (this.onActionColor != messagingTheme.onActionColor) {
            return false;
        }
        if (this.notifyColor != messagingTheme.notifyColor) {
            return false;
        }
        if (this.iconColor != messagingTheme.iconColor) {
            return false;
        }
        return this.onBackgroundColor == messagingTheme.onBackgroundColor;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 fold in declaration order; for example, if every color is 0
        // except iconColor 2 and onBackgroundColor 3, the hash is 2 times 31 plus 3, which is 65.
        // Real color values overflow int, which only wraps.
        return (((((((((((((((((this.primaryColor * 31) + this.onPrimary) * 31) + this.messageColor) * 31) + this.onMessage) * 31) + this.actionColor) * 31) + this.disabledActionColor) * 31) + this.onActionColor) * 31) + this.notifyColor) * 31) + this.iconColor) * 31) + this.onBackgroundColor;
    }

    public MessagingTheme(int primaryColor, int onPrimary, int messageColor, int onMessage, int actionColor, int disabledActionColor, int onActionColor, int notifyColor, int iconColor, int onBackgroundColor) {
        this.primaryColor = primaryColor;
        this.onPrimary = onPrimary;
        this.messageColor = messageColor;
        this.onMessage = onMessage;
        this.actionColor = actionColor;
        this.disabledActionColor = disabledActionColor;
        this.onActionColor = onActionColor;
        this.notifyColor = notifyColor;
        this.iconColor = iconColor;
        this.onBackgroundColor = onBackgroundColor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessagingTheme(primaryColor=");
        sb.append(this.primaryColor);
        sb.append(", onPrimary=");
        sb.append(this.onPrimary);
        sb.append(", messageColor=");
        sb.append(this.messageColor);
        sb.append(", onMessage=");
        sb.append(this.onMessage);
        sb.append(", actionColor=");
        sb.append(this.actionColor);
        sb.append(", disabledActionColor=");
        sb.append(this.disabledActionColor);
        sb.append(", onActionColor=");
        sb.append(this.onActionColor);
        sb.append(", notifyColor=");
        sb.append(this.notifyColor);
        sb.append(", iconColor=");
        sb.append(this.iconColor);
        sb.append(", onBackgroundColor=");
        return sb.append(this.onBackgroundColor).append(')').toString();
    }

    public static final class MessagingThemeFactory {
        // Brand and user colors win; resource colors fill in whatever is missing.
        public static MessagingTheme create(Context context, BrandColors brandColors, ColorScheme colorScheme) {
            // context and colorScheme are checked for null; brandColors is dereferenced without a
            // check, so a null one throws NullPointerException.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(colorScheme, "userColors");
            // A primary color string that parseColor cannot turn into a color falls back to the
            // resource color rather than failing.
            Integer parsedPrimary = BrandColors.parseColor(brandColors.primaryColor);
            int primaryColor = parsedPrimary != null ? parsedPrimary.intValue() : ContextCompat.getColor(context, 2131100989);
            Integer onPrimary = colorScheme.onPrimary;
            int onPrimaryColor = onPrimary != null ? onPrimary.intValue() : ContextCompat.getColor(context, 2131100988);
            Integer parsedMessage = BrandColors.parseColor(brandColors.messageColor);
            int messageColor = parsedMessage != null ? parsedMessage.intValue() : ContextCompat.getColor(context, 2131100980);
            Integer parsedAction = BrandColors.parseColor(brandColors.actionColor);
            int actionColor = parsedAction != null ? parsedAction.intValue() : ContextCompat.getColor(context, 2131100973);
            // Not configurable: brand and user colors never override this value.
            int disabledActionColor = ContextCompat.getColor(context, 2131100986);
            String notify = brandColors.notifyColor;
            Integer parsedNotify;
            int notifyColor;
            // notifyColor and iconColor are nullable strings, so null is tested before parsing; a
            // null or unparsable value both lead to the resource color.
            if (notify != null && (parsedNotify = BrandColors.parseColor(notify)) != null) {
                notifyColor = parsedNotify;
            } else {
                notifyColor = ContextCompat.getColor(context, 2131100984);
            }
            String icon = brandColors.iconColor;
            Integer parsedIcon;
            int iconColor;
            if (icon != null && (parsedIcon = BrandColors.parseColor(icon)) != null) {
                iconColor = parsedIcon;
            } else {
                iconColor = ContextCompat.getColor(context, 2131100978);
            }
            // The on-colors come straight from the user scheme without parsing, since they are
            // already Integers.
            Integer onMessage = colorScheme.onMessage;
            int onMessageColor = onMessage != null ? onMessage.intValue() : ContextCompat.getColor(context, 2131100983);
            Integer onAction = colorScheme.onAction;
            int onActionColor = onAction != null ? onAction.intValue() : ContextCompat.getColor(context, 2131100985);
            int onBackgroundColor = ContextCompat.getColor(context, 2131100986);
            // The argument order must match the constructor's parameter order, because all ten are
            // plain ints and a swap would still compile.
            return new MessagingTheme(primaryColor, onPrimaryColor, messageColor, onMessageColor, actionColor, disabledActionColor, onActionColor, notifyColor, iconColor, onBackgroundColor);
        }
    }
}
