package app.solbetia.payment;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members; everything comes from ViewModel.
 */
public final class PaymentViewModel extends ViewModel {
}
