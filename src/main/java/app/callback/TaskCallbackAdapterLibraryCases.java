package app.callback;

import app.support.CommonUtilsKt;

import upload.EventUploader;

import transport.TransportTarget;

import sync.LockGuard;

import reactions.Reaction;
import reactions.ReactionListener;

import app.box.ValueBox;
import app.home.SettingsFragment;
import app.reaction.ReactionTypes;
import app.timeline.TimelineAdapter;
import app.timeline.TimelineEvent;
import app.timeline.TimelineLikeToggle;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.X_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.EnhancedIntentService;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Library-internal roles of the R8-merged {@link TaskCallbackAdapter}, moved here verbatim: the
 * transport runtime's event loading (execute), androidx fragment's animator cancel (onCancel),
 * firebase database's auth token provider (handle), firebase messaging's intent completion (kind 3 of
 * onComplete) and its pending-request removal (then). The app creates TaskCallbackAdapter only for
 * the settings share link and the timeline reactions; the served library or its stand-in holds these.
 * This file stays out of the build.
 */
final class TaskCallbackAdapterLibraryCases implements LockGuard.Block, Continuation, Deferred.DeferredHandler, OnCompleteListener, CancellationSignal.OnCancelListener {
    private final int kind;
    private final Object holder;
    private final Object payload;

    TaskCallbackAdapterLibraryCases(int kind, Object holder, Object payload) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * Loads the events stored for the transport target.
     *
     * @return The loaded events.
     */
    @Override
    public Object execute() {
        return ((EventUploader) holder).eventStore.loadEvents((TransportTarget) payload);
    }

    /**
     * Ends the animator when its fragment operation is canceled.
     */
    @Override
    public void onCancel() {
        // Here holder is the animator and payload the fragment operation whose cancel ends it.
        Animator animator = (Animator) holder;
        X_2.b_2 bVar = (X_2.b_2) payload;
        Intrinsics.checkNotNullParameter(bVar, "$operation");
        // end() runs before logging so the animator stops even when verbose logging is off.
        animator.end();
        // 2 is Log.VERBOSE; the message is only built when that level is enabled for the tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + bVar + " has been canceled.");
        }
    }

    /**
     * Passes the provider to AndroidAuthTokenProvider along with the executor
     * and the token change listener.
     *
     * @param provider The provider instance.
     */
    @Override
    public void handle(Provider provider) {
        AndroidAuthTokenProvider.e((ExecutorService) this.holder, (TokenProvider.TokenChangeListener) this.payload,
                provider);
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 3: {
                EnhancedIntentService.b((EnhancedIntentService) this.holder, (Intent) this.payload, task);
                return;
            }
        }
    }

    /**
     * Removes the pending entry for the given key and returns the task.
     *
     * @param task The task provided by the previous operation.
     * @return The same task.
     */
    @Override
    public Object then(Task task) {
        com.google.firebase.messaging.j owner = (com.google.firebase.messaging.j) holder;
        String string = (String) payload;

        // Removal happens under the owner's lock, so other code that locks the owner never sees it
        // half-done; the task is returned unchanged so later steps get the original result or
        // failure.
        synchronized (owner) {
            owner.b.remove(string);
            return task;
        }
    }
}
