/*
 * Function0 that does nothing but return Unit; its shared instance fills the call dialog's second
 * callback on the video request path.
 */
package app.doctordetail.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public static final DismissAction instance = new DismissAction(0);

    public DismissAction(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
