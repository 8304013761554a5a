package com.ixrevio.entities;

import java.io.Serializable;

/**
 * One way to pay offered by the payment screens (a row of PaymentOptionAdapter): its id, which the
 * pay-option listeners switch on, and its name shown in the row. The no-argument form is the empty
 * option the adapter hands back when nothing is selected (id 0).
 */
public class PaymentOption implements Serializable {
    private int id;
    private String name;

    public PaymentOption() {
        this(0, "");
    }

    public PaymentOption(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
