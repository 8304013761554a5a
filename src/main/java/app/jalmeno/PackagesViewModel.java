package app.jalmeno;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members; everything it does is inherited from ViewModel.
 */
public final class PackagesViewModel extends ViewModel {
}
