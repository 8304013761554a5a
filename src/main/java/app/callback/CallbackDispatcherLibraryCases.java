package app.callback;

import listeners.ResultCallbacks;

import player.PlayerSnapshot;
import player.ExoPlayerInstance;
import player.RequestHost;

import app.ui.binding.ItemDoctorCardBinding;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.X_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import dispatch.ActivityResultDispatcher;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import app.chat.BarcodeFormatSets;
import app.chat.ValueStore;
import flags.FlagListener;
import kotlin.jvm.internal.Intrinsics;
import media.MediaInfo;
import permissions.PermissionState;
import records.ParsedRecord;
import state.StateWatcher;

/**
 * Library-internal lambdas that R8 merged into {@link CallbackDispatcher} (androidx fragment,
 * Firebase App Check / Crashlytics / Realtime Database / Firestore, ExoPlayer listener events,
 * the messaging UI's permission requester). Nothing in the app creates these kinds; the served
 * libraries (or their stand-ins) hold this code. Kept verbatim for reference; this file stays out
 * of the build (build/left-out.txt).
 */
public final class CallbackDispatcherLibraryCases implements FlagListener, Continuation, CancellationSignal.OnCancelListener, SuccessContinuation, OnFailureListener, Supplier, Deferred.DeferredHandler, ActivityResultCallback, ResultCallbacks.ErrorCallback, StateWatcher.Listener {

    private final int kind;
    private final Object target;

    public CallbackDispatcherLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles the permission results (the library's permission request).
     *
     * @param obj The result object.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            default: {
                Map map = (Map) obj;
                ItemDoctorCardBinding bindHeaderRows = (ItemDoctorCardBinding) this.target;
                Intrinsics.checkNotNullParameter(bindHeaderRows, "this$0");
                Intrinsics.checkNotNullExpressionValue(map, "permissionsMap");
                // Sized to the map so the list holds exactly one PermissionState per entry, in the
                // map's iteration order.
                ArrayList arrayList = new ArrayList(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String str = (String) entry.getKey();
                    boolean booleanValue = ((Boolean) entry.getValue()).booleanValue();
                    AppCompatActivity activity = (AppCompatActivity) bindHeaderRows.activity;
                    // The third flag is true only when the permission is not currently granted
                    // (checkSelfPermission != PERMISSION_GRANTED) and the system also says a
                    // rationale should be shown.
                    arrayList.add(new PermissionState(str, booleanValue, ContextCompat.checkSelfPermission(activity, str) != 0 && ActivityCompat.shouldShowRequestPermissionRationale(activity, str)));
                }
                ((ActivityResultDispatcher) bindHeaderRows.callback).dispatch(arrayList);
                // The callback is replaced only after dispatch, so the states built above reach
                // the callback that was registered when the request was made.
                bindHeaderRows.callback = BarcodeFormatSets.empty();
                return;
            }
        }
    }

    /**
     * Cancels the fragment operation.
     */
    @Override
    public void onCancel() {
        // This callback ignores kind and always expects target to be an X_2.b_2.
        X_2.b_2 bVar = (X_2.b_2) target;
        Intrinsics.checkNotNullParameter(bVar, "this$0");
        bVar.a();
    }

    /**
     * Stores the parsed record when the operation succeeded.
     *
     * @param z Whether the operation succeeded.
     */
    @Override
    public void onCompleted(boolean z) {
        // Here target is the raw record text, not an owner object; kind is not consulted.
        String str = (String) this.target;
        // A failed operation stores nothing. A parse error is swallowed, and a record missing
        // either part is not stored either.
        if (z) {
            try {
                ParsedRecord record = new ParsedRecord(str);
                if (record.first != null && record.second != null) {
                    ValueStore.put(record.key, record.toString());
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Supplies the index backfiller's result.
     *
     * @return Object value.
     */
    @Override
    public Object get() {
        return IndexBackfiller.a((IndexBackfiller) this.target);
    }

    /**
     * Hands the provider to the Crashlytics proxy.
     *
     * @param provider The provider instance.
     */
    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    /**
     * Notifies a player listener.
     *
     * @param obj The listener.
     */
    @Override
    public void invoke(Object obj) {
        // Here obj is the listener; target is the player state holder for kind 4, the request host
        // for kind 5, and otherwise the MediaInfo itself.
        switch (this.kind) {
            case 4:
                ((ExoPlayerInstance.RequestModelEntry) obj).onStateChanged(((PlayerSnapshot) this.target).state);
                return;
            case 5:
                ((ExoPlayerInstance.RequestModelEntry) obj).onRequestModelChanged(((RequestHost) this.target).requestModel);
                return;
            default:
                ((ExoPlayerInstance.RequestModelEntry) obj).onMediaInfoChanged((MediaInfo) this.target);
                return;
        }
    }

    /**
     * Called when an operation fails.
     *
     * @param exc The exception thrown.
     */
    @Override
    public void onFailure(Exception exc) {
        AndroidAppCheckTokenProvider.a((TokenProvider.GetTokenCompletionListener) this.target, exc);
    }

    /**
     * Creates a task based on a continuation.
     *
     * @param obj Input data.
     * @return Resulting task.
     */
    @Override
    public Task then(Object obj) {
        // SuccessContinuation overload: target is DefaultFirebaseAppCheck and obj is the
        // AppCheckToken from the previous task.
        return DefaultFirebaseAppCheck.c((DefaultFirebaseAppCheck) this.target, (AppCheckToken) obj);
    }

    /**
     * Creates an object based on a continuation.
     *
     * @param task Input task.
     * @return Resulting object.
     * @throws FirebaseFirestoreException If transaction fails.
     */
    @Override
    public Object then(Task task) throws FirebaseFirestoreException {
        // Continuation overload: receives the finished task itself rather than its result.
        return Transaction.a((Transaction) this.target, task);
    }
}
