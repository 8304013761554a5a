/*
 * Zero-argument Kotlin function that dismisses the QuickActionSheet it holds and returns Unit;
 * RejectResultHandler hands it to the alert shown for an error result.
 */
package app.quickaction.sheet;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissOnClickAction extends Lambda implements Function0 {
    public final QuickActionSheet sheet;

    public DismissOnClickAction(QuickActionSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
