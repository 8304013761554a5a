/*
 * A two-argument callback (code, error text) used by the incoming call activity. Code 102 triggers
 * a call to launchRtm for the current user, with a PermissionResultHandler that runs a MultiThunk
 * retry on success. Any other code, including null, dismisses the dialog and shows the error text.
 */
package app.callbacks2;

import app.support.CommonUtilsKt;
import com.ixrevio.App;
import com.ixrevio.ui.InComingCallActivity;
import extras.MultiThunk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class CallErrorHandler extends Lambda implements Function2 {

    public final InComingCallActivity activity;

    public CallErrorHandler(InComingCallActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        Integer num = (Integer) arg2;
        String str = (String) arg3;
        // A null error text throws NullPointerException before anything is shown.
        Intrinsics.checkNotNullParameter(str, "error");
        InComingCallActivity activity = this.activity;
        // A null code fails this test and so takes the message branch.
        if (num == null || num.intValue() != 102) {
            CommonUtilsKt.dismissActivityDialog(activity);
            Timber.d(num + " | " + str);
            CommonUtilsKt.showMessage(activity, str, true, true);
        } else {
            MultiThunk retryAction = new MultiThunk(activity, 4);
            PermissionResultHandler permissionResultHandler = new PermissionResultHandler(retryAction, activity);
            App instance = activity.getApp();
            // launchRtm reports back through permissionResultHandler. A result of -1 there runs
            // retryAction; any other result shows a generic error.
            instance.launchRtm(instance.getUserId(), permissionResultHandler);
        }
        return Unit.INSTANCE;
    }
}
