/*
 * Serves different roles depending on kind and on what each constructor stores in delegate. It can
 * be a provider whose get returns a package name, a storage instance or a built E_2, or a map of
 * each conversation's latest message time newer than its read time. It can also wrap a
 * RemoteDelegate, turning RemoteException into an unchecked exception, or act as a result sink
 * that completes a TaskCompletionSource. Each method casts delegate to the type its role needs, so
 * a method that does not match how the instance was built throws ClassCastException.
 * getLastMessageTime returns only what trackLatestMessage has stored.
 */
package app.eventstore;

import H7.E_2;

import android.content.Context;
import android.os.RemoteException;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.card.MaterialCardView;

import conversations.ConversationChecks;

import core.RemoteCallException;

import di.StorageModule;

import gmsresults.StatusResult;
import gmsresults.SuccessResult;

import backend.TaggedHolder;

import inject.InstanceFactory;

import java.time.LocalDateTime;
import java.time.chrono.ChronoLocalDateTime;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

import pagination.PageConfig;
import pagination.Paginator;
import pagination.SourceFactory;

import provide.Factory;

import remote.RemoteDelegate;

import remotelistener.Listener;

import shared.RemoteUpdate;
import shared.Serializers;
import shared.StorageFactory;

import storagetypes.StorageType;

import wrapper.RemoteObject;

import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.Participant;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library cases moved out of DelegatingAdapter (R8 merged them there): Zendesk's DI providers and
 * proactive-messaging storage, its conversation read-time tracking, Play services' remote listener
 * calls and status result, and WorkManager's database holder. Nothing in the app creates them; this
 * file stays out of the build.
 */
public final class DelegatingAdapterLibraryCases implements InstanceFactory, wiring.ConfigProvider, com.google.android.gms.common.api.internal.d_2 {
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * Its type follows the constructor: RemoteDelegate for kind 5, WorkDatabase for kind 4, a
     * Factory for kind 1, and a LinkedHashMap from conversation id to time for the int constructor
     * unless the kind is 7.
     */
    public Object delegate;

    public DelegatingAdapterLibraryCases(RemoteDelegate delegate) {
        this.kind = 5;
        new HashMap<>();
        new HashMap<>();
        // Throws before delegate is assigned, so a kind-5 instance never holds a null delegate.
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public DelegatingAdapterLibraryCases(WorkDatabase workDatabase) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.delegate = workDatabase;
    }

    public DelegatingAdapterLibraryCases(int i10) {
        this.kind = i10;
        // Kind 7 leaves delegate null; every other kind passed here gets an empty
        // insertion-ordered map for the read-time tracking methods.
        switch (i10) {
            case 7:
                return;
            default:
                this.delegate = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * The module argument is not stored; only the context factory is kept for get.
     */
    public DelegatingAdapterLibraryCases(StorageModule module, Factory contextFactory) {
        this.kind = 1;
        this.delegate = contextFactory;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                String packageName = ((Context) ((TaggedHolder) this.delegate).value).getPackageName();
                if (packageName != null) {
                    return packageName;
                }
                // A provider must not hand back null, so a missing package name fails here at
                // provision time rather than later at use.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 1:
                // Each call asks the factory again and creates a new storage, so results are not
                // cached here.
                Context context = (Context) ((Factory) this.delegate).get();
                Intrinsics.checkNotNullParameter(context, "context");
                return StorageFactory.create("zendesk.android.internal.proactivemessaging", context,
                        new StorageType.Custom(new Serializers(1)));
            default:
                ((ViewBindings) this.delegate).getClass();
                E_2.a_2 builder = new E_2.a_2();
                return new E_2(builder);
        }
    }

    public LocalDateTime getLastMessageTime(String str) {
        Intrinsics.checkNotNullParameter(str, "conversationId");
        // Returns null for a conversation that trackLatestMessage has never recorded.
        return (LocalDateTime) ((LinkedHashMap) this.delegate).get(str);
    }

    public void registerListener(Listener listener) {
        try {
            ((RemoteDelegate) this.delegate).setListener(listener);
        } catch (RemoteException e) {
            // Wrapping the checked RemoteException lets these methods omit a throws clause while
            // still reporting the failure to callers.
            throw new RemoteCallException(e);
        }
    }

    public void sendUpdate(RemoteUpdate update) {
        try {
            ((RemoteDelegate) this.delegate).sendUpdate((RemoteObject) update.remote);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public void commitUpdate(RemoteUpdate update) {
        try {
            ((RemoteDelegate) this.delegate).commitUpdate((RemoteObject) update.remote);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public void setResult(Object result) {
        Status status = ((StatusResult) result).status;
        // Three outcomes: when v() is true the task succeeds with SuccessResult(0); otherwise a
        // non-null c gives a ResolvableApiException and anything else a plain ApiException, and
        // both of those fail the task.
        if (status.v()) {
            ((TaskCompletionSource) this.delegate).setResult(new SuccessResult(0));
        } else if (status.c != null) {
            ((TaskCompletionSource) this.delegate).setException(new ResolvableApiException(status));
        } else {
            ((TaskCompletionSource) this.delegate).setException(new ApiException(status));
        }
    }

    public void trackLatestMessage(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Participant conversationParticipant = conversation.j;
        LocalDateTime lastReadTimestamp = conversationParticipant == null ? null : conversationParticipant.d;
        // Nothing is recorded unless the conversation passes the eligibility check and its
        // participant has a read timestamp.
        if (ConversationChecks.isEligible(conversation) && lastReadTimestamp != null) {
            Iterator conversationLastMessageTimeHashMap = ((Iterable) conversation.l).iterator();
            while (true) {
                // If no message qualifies, the method throws NoSuchElementException instead of
                // returning, so callers see an exception when every message is either excluded by
                // c or not newer than the read time.
                if (!conversationLastMessageTimeHashMap.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Message message = (Message) conversationLastMessageTimeHashMap.next();
                // Messages are taken in list order and the first match wins: with a read time of
                // 10:00 and messages where c(participant) is false and e is 09:55 then 10:05, the
                // first is skipped as not later and 10:05 is stored under conversation.a.
                if (!message.c(conversationParticipant) && message.e.compareTo((ChronoLocalDateTime) lastReadTimestamp) > 0) {
                    ((LinkedHashMap) this.delegate).put(conversation.a, message.e);
                    // Stops after the first match, so later messages in the list never overwrite
                    // the stored time.
                    return;
                }
            }
        }
    }
}
