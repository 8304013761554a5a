package app.solbetia.payment;

import androidx.lifecycle.c0_2;

/**
 * Declares no members; everything comes from c0_2.
 */
public final class PaymentViewModel extends c0_2 {
}
