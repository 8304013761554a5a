/*
 * Declares an empty ViewModel subclass that adds no state or behaviour.
 */
package app.ui.actions;

import androidx.lifecycle.ViewModel;

public final class ResetPasswordViewModel extends ViewModel {
}
