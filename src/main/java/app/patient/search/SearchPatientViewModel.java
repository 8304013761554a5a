/*
 * Keeps the patient search query in a ViewModel, starting empty.
 */
package app.patient.search;

import androidx.lifecycle.ViewModel;

public final class SearchPatientViewModel extends ViewModel {
    public String searchQuery = "";
}
