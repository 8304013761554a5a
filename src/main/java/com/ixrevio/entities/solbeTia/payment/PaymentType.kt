package com.ixrevio.entities.solbeTia.payment

/**
 * The mobile-money operator a package or insurance payment went through, sent to the backend as the
 * request's payment_type (its [id]).
 */
enum class PaymentType(val id: Int) {
    MTNMoney(1),
    OrangePay(2)
}
