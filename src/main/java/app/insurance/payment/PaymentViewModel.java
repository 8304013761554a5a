/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package app.insurance.payment;

import androidx.lifecycle.ViewModel;

public final class PaymentViewModel extends ViewModel {
}
