/*
 * A two-argument callback (result code, error description) passed to launchRtm by
 * CallErrorHandler. Code -1 runs the retry action. Any other code dismisses the activity's dialog
 * and shows the something_went_wrong message.
 */
package app.callbacks2;

import app.support.CommonUtilsKt;
import com.ixrevio.ui.InComingCallActivity;
import extras.MultiThunk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler extends Lambda implements Function2 {

    public final MultiThunk retryAction;
    public final InComingCallActivity activity;

    public PermissionResultHandler(MultiThunk multiThunk, InComingCallActivity activity) {
        super(2);
        this.retryAction = multiThunk;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        // arg2 must be a Number; a null or any other type throws before either branch.
        int resultCode = ((Number) arg2).intValue();
        // A null description throws NullPointerException, even on the -1 path.
        Intrinsics.checkNotNullParameter((String) arg3, "errorDescription");
        if (resultCode == -1) {
            this.retryAction.invoke();
        } else {
            InComingCallActivity activity = this.activity;
            CommonUtilsKt.dismissActivityDialog(activity);
            String string = activity.getString(com.ixrevio.R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showMessage(activity, string, true, true);
        }
        return Unit.INSTANCE;
    }
}
