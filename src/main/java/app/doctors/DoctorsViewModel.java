/*
 * Declares no members; the fragment only resolves it through its lazy view model delegate.
 */
package app.doctors;

import androidx.lifecycle.ViewModel;

public final class DoctorsViewModel extends ViewModel {
}
