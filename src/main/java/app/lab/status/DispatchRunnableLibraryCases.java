/*
 * Runs one deferred task picked by action, using target and argument as the two values that task
 * works on. One case requeues a failed event batch under a capped retry count. Others complete a
 * pending result from a Callable, log and handle a closed stream, or forward either a cancellation
 * or a computed value to a result future. The remaining cases pass target and argument to a single
 * library method, and an action with no case makes run do nothing.
 */
package app.lab.status;

import app.math.MathUtils;


import kotlin.collections.CollectionsKt;


import app.request.RequestHost;

import app.network.RequestTask;

import app.capi.CapiEventQueue;
import app.concurrent.PendingResult;
import app.futures.BaseFuture;
import app.futures.ResultFuture;
import app.work.ForwardingTask;


import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.S_2;

import app.rpc.ConnectTask;
import app.rpc.PostDetailTranslateCallback;

import com.facebook.login.widget.LoginButton;
import com.google.firebase.concurrent.h_2$a;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.OnProgressListener;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.Logger;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Library-internal cases of the R8-merged {@link DispatchRunnable}: Facebook's CAPI event queue and login button (actions 1, 6), a request task's failure (action 2), a transition's epicenter (action 5, with its constructor), Firebase Realtime Database and Firestore tasks, gRPC and a forwarding future (actions 7 to 12), moved here verbatim. The app creates
 * DispatchRunnable only with its own kinds; the served library or its stand-in holds these. This file stays out
 * of the build.
 */
final class DispatchRunnableLibraryCases implements Runnable {

    /**
     * Picks the case in run. Values with no case, such as 0, 3, 4 or anything above 12, make run a
     * no-op rather than throwing.
     */
    public final int action;
    /**
     * target and argument are cast per case, so a wrong type throws ClassCastException when run
     * executes, not when the object is built.
     */
    public final Object target;
    public final Object argument;

    public DispatchRunnableLibraryCases(int action, Object obj, Object obj2) {
        this.action = action;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        List list;
        // action selects which deferred task runs; target and argument are its captured values
        switch (this.action) {
            case 1:
                // The batch of events that failed; only case 1 uses list.
                list = (List) argument;
                HashSet hashSet = CapiEventQueue.retryStatusCodes;
                Integer statusCode = (Integer) this.target;
                // A code found in retryStatusCodes leaves the queue untouched, and so does a code
                // found in neither set.
                if (!CollectionsKt.contains(hashSet, statusCode)) {
                    if (CollectionsKt.contains(CapiEventQueue.requeueStatusCodes, statusCode)) {
                        // Caps requeues. With retryCount at 4 the batch goes back and the count
                        // becomes 5; the next failure with a requeue code clears the whole queue
                        // and resets the count to 0.
                        if (CapiEventQueue.retryCount >= 5) {
                            CapiEventQueue.getEventQueue().clear();
                            CapiEventQueue.retryCount = 0;
                        } else {
                            // Index 0 puts the failed batch, in its own order, ahead of any events
                            // queued since.
                            CapiEventQueue.getEventQueue().addAll(0, (Collection) list);
                            CapiEventQueue.retryCount++;
                        }
                    }
                }
                return;
            case 2:
                RequestTask requestTask = ((RequestTask) this.target);
                int mathValue = MathUtils.value;
                RequestHost.Callback callback = requestTask.callback;
                // The argument exception goes to the error handler of the callback's enclosing
                // object.
                callback.this$0.errorHandler.handleError((Exception) argument);
                return;
            case 5:
                S_2.g((View) this.target, (Rect) argument);
                return;
            case 6:
                LoginButton.d((String) this.target, (LoginButton) argument);
                return;
            case 7:
                Callable callable = (Callable) this.target;
                PendingResult pendingResult = ((h_2$a) argument).this$0;
                try {
                    // The callable's value completes the result. A thrown Exception completes it
                    // exceptionally instead, while an Error is not caught and propagates out of
                    // run.
                    pendingResult.set(callable.call());
                    return;
                } catch (Exception e) {
                    pendingResult.setException(e);
                    return;
                }
            case 8:
                ConnectionTokenProvider.GetTokenCallback getTokenCallback = (ConnectionTokenProvider.GetTokenCallback) this.target;
                String str2 = (String) argument;
                getTokenCallback.onError(str2);
                return;
            case 9:
                LoadBundleTask.a((LoadBundleTask) this.target, (OnProgressListener) argument);
                return;
            case 10:
                com.google.firebase.firestore.remote.a_2.c_2 streamObserver = ((com.google.firebase.firestore.remote.a_2.c_2) this.target);
                ConnectTask connectTask = (ConnectTask) argument;
                boolean closedOk = connectTask.isOk();
                com.google.firebase.firestore.remote.a_2 stream = streamObserver.this$0;
                if (closedOk) {
                    // %x prints identityHashCode in hex, so a hash of 255 logs as "(ff) Stream
                    // closed.".
                    Object[] objArr = {Integer.valueOf(System.identityHashCode(stream))};
                    Logger.debug(stream.getClass().getSimpleName(), "(%x) Stream closed.", objArr);
                } else {
                    Object[] objArr2 = {Integer.valueOf(System.identityHashCode(stream)), connectTask};
                    // A close that is not OK logs at warn level, with the task itself filling the
                    // status placeholder.
                    Logger.warn(stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", objArr2);
                }
                // Runs after logging, for both outcomes.
                stream.handleServerClose(connectTask);
                return;
            case 11:
                GrpcCallProvider.d((GrpcCallProvider) this.target, (PostDetailTranslateCallback) argument);
                return;
            case 12:
                ForwardingTask forwardingTask = ((ForwardingTask) this.target);
                ResultFuture resultFuture = (ResultFuture) argument;
                // A cancelled source future cancels the result future, and compute is not called
                // in that case.
                if (!(forwardingTask.future.value instanceof BaseFuture.Cancellation)) {
                    resultFuture.set(forwardingTask.valueSource.compute());
                } else {
                    resultFuture.cancel(true);
                }
                return;
        }
    }

    /**
     * Builds the action-5 form directly; run then passes view and rect to S_2.g in that order.
     */
    public DispatchRunnableLibraryCases(S_2 transitionHost, View view, Rect rect) {
        this.action = 5;
        this.target = view;
        this.argument = rect;
    }
}
