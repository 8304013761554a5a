package app.accident.ui;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members; all behavior comes from ViewModel.
 */
public final class AccidentViewModel extends ViewModel {
}
