package lab;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members of its own. Everything comes from ViewModel.
 */
public final class LabViewModel extends ViewModel {
}
