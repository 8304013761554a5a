package app.notification.handlers;

import androidx.lifecycle.c0_2;

/**
 * It has no state or methods and adds nothing to its base class.
 */
public final class NotificationBottomSheetViewModel extends c0_2 {
}
