package app.consultation.detail;

import androidx.lifecycle.ViewModel;

/**
 * The pharmacy details page's view model. It holds nothing; the page starts its request through
 * DalreZoCoroutine itself.
 */
public final class DalreZoViewModel extends ViewModel {
}
