/*
 * Keeps one object that plays one of several roles, picked by the kind field set in the
 * constructor. For kind 2, equals, hashCode and toString treat first and second as a value pair;
 * every other kind keeps Object's identity behaviour. get builds a dependency from the provider
 * held in second: a SettingsApi for kind 0, a storage object for any other kind. onComplete
 * ignores kind and takes first and second as a PendingTasks and its TaskCompletionSource.
 */
package app.chat;

import kotlin.collections.CollectionsKt;

import He.StorageConfig;

import Rd.SettingsApi;

import kotlin.jvm.internal.Intrinsics;

import app.measurement.MeasurementSource;

import e6.PendingTasks;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Comparator;
import java.util.Locale;
import java.util.TreeSet;
import androidx.core.util.Pair;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Library-internal cases of the R8-merged {@link TaggedHolder}, moved here verbatim: zendesk's
 * Dagger providers (settings API, storage), androidx's Pair (kind 2), play services' pending task
 * set, a measurement source and OkHttp's logging interceptor. The app creates TaggedHolder only as
 * a two-view binding; the served libraries or their stand-ins hold these. This file stays out of
 * the build.
 */
final class TaggedHolderLibraryCases implements Xa.b_2, OnCompleteListener {

    // Selects which of the merged roles this instance plays.
    public final int kind;

    /**
     * Holds the pair's first value for kind 2, the owning holder for get, or the PendingTasks for
     * onComplete; the int constructor sets it to the locale tag for every kind except 2, and the
     * MeasurementSource constructor leaves it null.
     */
    public Object first;

    public Object second;

    public boolean equals(Object o) {
        switch (this.kind) {
            case 2:
                // Only an androidx Pair can be equal, never another instance of this class; each
                // side matches by identity or by equals, so two nulls count as equal.
                return o instanceof Pair
                        && (((Pair) o).first == this.first || (((Pair) o).first != null && ((Pair) o).first.equals(this.first)))
                        && (((Pair) o).second == this.second || (((Pair) o).second != null && ((Pair) o).second.equals(this.second)));
            default:
                return super.equals(o);
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 asks the provider in second for Retrofit; the getClass call that follows
                // throws when first is null.
                Retrofit retrofit = (Retrofit) ((Gb.a_2) this.second).get();
                WorkerHolder workerholder = (WorkerHolder) this.first;
                workerholder.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object api = retrofit.create(SettingsApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(SettingsApi::class.java)");
                return (SettingsApi) api;
            // Any kind other than 0, kind 2 included, reaches this branch and needs a
            // ProviderHolder in first.
            default:
                Context context = (Context) ((ProviderHolder) this.first).context;
                StorageConfig type = (StorageConfig) ((Gb.a_2) this.second).get();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(type, "storageType");
                return Ad.a_2.l("zendesk.messaging.android", context, type);
        }
    }

    public int hashCode() {
        switch (this.kind) {
            case 2:
                int secondHash = 0;
                int hashCode = this.first == null ? 0 : this.first.hashCode();
                Object obj = this.second;
                if (obj != null) {
                    secondHash = obj.hashCode();
                }
                // Null counts as 0 before the XOR, so hashes 5 and 3 give 6, and pairs that are
                // equal give equal hashes.
                return hashCode ^ secondHash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public final void onComplete(Task task) {
        PendingTasks pendingTasks = (PendingTasks) this.first;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
        // The set is only changed while holding the lock that PendingTasks exposes.
        synchronized (pendingTasks.lock) {
            pendingTasks.completionSources.remove(taskCompletionSource);
        }
    }

    public String toString() {
        switch (this.kind) {
            case 2:
                StringBuilder sf = new StringBuilder("Pair{");
                // Both values are cast to String, so first "a" and second "b" give "Pair{a b}".
                sf.append((String) this.first);
                sf.append(" ");
                sf.append((String) this.second);
                sf.append("}");
                return sf.toString();
            default:
                return super.toString();
        }
    }

    public TaggedHolderLibraryCases(MeasurementSource measurementSource) {
        // The MeasurementSource goes into second and first stays null.
        this.kind = 6;
        this.second = measurementSource;
    }

    public TaggedHolderLibraryCases(int i8) {
        this.kind = i8;
        switch (i8) {
            case 2:
                // Kind 2 leaves first and second null until they are assigned.
                return;
            default:
                this.first = Locale.getDefault().toLanguageTag();
                HttpLoggingInterceptor config = new HttpLoggingInterceptor(0);
                // With Level.NONE the interceptor logs nothing until its level is changed.
                HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
                Intrinsics.checkNotNullParameter(level, "level");
                config.c = level;
                Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
                Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
                // The interceptor's existing names are copied into a case-insensitive set before
                // Authorization is added, so a name differing only in case is not stored twice.
                TreeSet treeset = new TreeSet(comparator);
                CollectionsKt.toCollection((Iterable) config.b, treeset);
                treeset.add("Authorization");
                config.b = treeset;
                this.second = config;
                return;
        }
    }
}
