package app.insurance.payment;

import androidx.lifecycle.c0_2;

/**
 * Declares no members; payment state lives on the activity's fields instead.
 */
public final class PaymentViewModel extends c0_2 {
}
