/*
 * Zero-argument Kotlin callback, declared with arity 0 in super(0). It closes the ContactUs
 * activity it was given by calling finish, then returns Unit.
 */
package com.ixrevio.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactUsFinisher extends Lambda implements Function0 {
    public final ContactUs activity;
    public ContactUsFinisher(ContactUs activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
