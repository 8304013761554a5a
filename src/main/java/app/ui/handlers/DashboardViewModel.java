package app.ui.handlers;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members of its own; everything comes from ViewModel.
 */
public final class DashboardViewModel extends ViewModel {
}
