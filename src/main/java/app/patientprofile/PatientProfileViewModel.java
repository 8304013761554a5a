/*
 * A view model with no state or behavior beyond the ViewModel base.
 */
package app.patientprofile;

import androidx.lifecycle.ViewModel;

public final class PatientProfileViewModel extends ViewModel {
}
