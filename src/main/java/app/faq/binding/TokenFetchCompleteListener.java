/*
 * Completion handler for a push token request. A non-null token is passed to the app and clears
 * its tokenRefreshing flag. A failed task, or a successful one with a null result, asks the app to
 * fetch again with the attempt count raised by one.
 */
package app.faq.binding;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixrevio.App;

public final class TokenFetchCompleteListener implements OnCompleteListener<String> {
    public final App app;
    public final int retryCount;

    public TokenFetchCompleteListener(App app, int retryCount) {
        this.app = app;
        this.retryCount = retryCount;
    }

    @Override
    public final void onComplete(Task<String> it) {
        App app = this.app;
        int attempt = this.retryCount;
        int initialAttempt = App.INITIAL_ATTEMPT;
        Intrinsics.checkNotNullParameter(app, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccessful()) {
            String token = it.getResult();
            if (token != null) {
                app.onNewFcmToken(token);
                app.tokenRefreshing = false;
                return;
            }
            // Example: a listener built with retryCount 2 that gets a null token calls
            // fetchFcmToken(3); tokenRefreshing is left unchanged until a token arrives.
            app.fetchFcmToken(attempt + 1);
            return;
        }
        Throwable exception = it.getException();
        if (exception != null) {
            // The failure is only printed; the retry below runs whether or not an exception is
            // attached.
            exception.printStackTrace();
        }
        app.fetchFcmToken(attempt + 1);
    }
}
