package com.ixrevio.entities.solbeTia.payment;

/**
 * The mobile money operators a payment is recorded under, with the ids the payment screens give
 * their options (ClaimInstitutionPayActivity: 2 Orange, 3 MTN).
 */
public enum PaymentType {
    OrangePay(2),
    MTNMoney(3);

    private final int id;

    PaymentType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
