/*
 * Declares a ViewModel subclass with no fields or methods of its own.
 */
package app.insurance2;

import androidx.lifecycle.ViewModel;

public final class InsuranceViewModel extends ViewModel {
}
