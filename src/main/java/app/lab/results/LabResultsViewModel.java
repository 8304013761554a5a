/*
 * An empty ViewModel with no state or methods of its own.
 */
package app.lab.results;

import androidx.lifecycle.ViewModel;

public final class LabResultsViewModel extends ViewModel {}
