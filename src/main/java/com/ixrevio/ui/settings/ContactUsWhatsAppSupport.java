/*
 * Callback that receives SupportData and calls launchWaSupport on the ContactUs activity. It
 * passes the support number and a prefilled text built from the app's user name, dial code and
 * phone number.
 */
package com.ixrevio.ui.settings;

import com.ixrevio.entities.support.SupportData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactUsWhatsAppSupport extends Lambda<Unit> implements Function1<SupportData, Unit> {

    public final ContactUs activity;

    public ContactUsWhatsAppSupport(ContactUs activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(SupportData supportData) {
        SupportData supportData1 = supportData;
        // Throws if the support data is null, before any launch is attempted.
        Intrinsics.checkNotNullParameter(supportData1, "supportData");
        // The second argument begins with "&text=", a URL query parameter. The dial code and phone
        // number are joined with no separator, so user name A, dial code +1 and number 555 end the
        // text with "Support : A, Mo +1555".
        activity.launchWaSupport(supportData1.supportNumber(), "&text=Carevia "
                + "Support : " + activity.getApp().getUserName() + ", Mo "
                + activity.getApp().profile.getDialCode() + activity.getApp()
                .user.getPhoneNumber());
        return Unit.INSTANCE;
    }
}
