package app.activation;

import androidx.lifecycle.ViewModel;

/**
 * Adds nothing to ViewModel; all behaviour comes from the base class.
 */
public final class ActivationViewModel extends ViewModel {
}
