/*
 * An empty ViewModel with no state or methods beyond those it inherits.
 */
package app.prescription;

import androidx.lifecycle.ViewModel;

public final class PrescriptionViewModel extends ViewModel {
}
