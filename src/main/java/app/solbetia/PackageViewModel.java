package app.solbetia;

import androidx.lifecycle.ViewModel;

/**
 * Holds no state or behaviour of its own beyond ViewModel.
 */
public final class PackageViewModel extends ViewModel {
}
