/*
 * Empty ViewModel with no state or behaviour of its own.
 */
package app.notification.handlers;

import androidx.lifecycle.ViewModel;

public final class NotificationBottomSheetViewModel extends ViewModel {
}
