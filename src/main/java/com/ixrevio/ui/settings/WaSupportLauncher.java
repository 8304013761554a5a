/*
 * Opens support contact for the contact-us screen once support data arrives. It reads the support
 * number and hands it to launchWaSupport together with a prefilled text built from the app user's
 * name, dial code and phone number.
 */
package com.ixrevio.ui.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.callbacks2.BaseActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.ixrevio.entities.support.SupportData;

public final class WaSupportLauncher extends Lambda implements Function1 {
    public final ContactUsActivity this$0;

    public WaSupportLauncher(ContactUsActivity contactUsActivity) {
        super(1);
        this.this$0 = contactUsActivity;
    }

    @Override
    public final Object invoke(Object o) {
        SupportData supportData = (SupportData) o;
        // Null support data throws here, before anything is launched.
        Intrinsics.checkNotNullParameter(supportData, "supportData");
        String supportNumber = supportData.supportNumber();
        BaseActivity activity = this.this$0;
        // The text begins with "&text=", in the form of a further query parameter. Dial code and
        // phone number are joined with no separator: dial code +1 and number 5550100 give
        // +15550100.
        activity.launchWaSupport(supportNumber,
                "&text=Carelink Support : " + activity.getApp().getUserName() + ", Mo " + activity.getApp().profile.getDialCode() + activity.getApp().profile.getPhoneNumber());
        return Unit.INSTANCE;
    }
}
