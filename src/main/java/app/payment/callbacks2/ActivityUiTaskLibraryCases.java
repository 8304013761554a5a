package app.payment.callbacks2;




import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Library-internal cases of the R8-merged {@link ActivityUiTask}: Firebase Messaging's token task (kind 2), moved here verbatim. The app creates
 * ActivityUiTask only with its own kinds; the served library or its stand-in holds these. This file stays out
 * of the build.
 */
final class ActivityUiTaskLibraryCases implements Runnable {
    public final int kind; // 0=promo 1=doctor 2=fcmToken 3=verification 4=prescription else=contact

    public final Object target;
    public final Object payload;

    public ActivityUiTaskLibraryCases(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        Object target = this.target;

        switch (kind)
        {
            case 2:
                FirebaseMessaging.completeTask((FirebaseMessaging) target, (TaskCompletionSource) payload);
                return;
        }
    }
}
