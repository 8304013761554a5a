/*
 * A no-argument callback that closes the given contact-us activity when invoked and returns Unit.
 * It does the same work as ContactUsActivity.ActivityFinishCallback.
 */
package com.ixrevio.ui.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FinishAction extends Lambda implements Function0 {
    public final ContactUsActivity this$0;

    public FinishAction(ContactUsActivity contactUsActivity) {
        super(0);
        this.this$0 = contactUsActivity;
    }

    @Override
    public final Object invoke() {
        this.this$0.finish();
        return Unit.INSTANCE;
    }
}
