/*
 * Gives two untyped fields, first and second, a meaning set by the method in use: a task success
 * listener, a task continuation that hands an ID token to the auth API for "apple.com", a
 * preference store over a WorkManager database, a conversation block run in a coroutine, and a
 * sequence-numbered state flow. Each method casts both fields to the types its role needs, so they
 * must hold those types before it runs.
 */
package app.ui.binding;

import android.content.Context;
import android.database.Cursor;
import androidx.work.impl.WorkDatabase_Impl;
import base.UnitValue;
import base.ValuePair;
import builders.CoroutineRunner;
import continuations.SuspendContinuation;
import conversations.ConversationBlock;
import app.coroutines2.CoroutineState;
import db.Database;
import db.SqlQuery;
import execution.ExecutionContext;
import flow.StateFlowHolder;
import flow.StateFlows;
import preferences.PreferenceEntry;
import preferences.PreferenceStore;
import preferences.PreferenceWriter;
import state.ReadOnlyState;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaag;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.internal.zzax;
import zendesk.conversationkit.android.model.Conversation;

/**
 * Library-internal methods that R8 merged into {@link AuthCallbackHandler}: Firebase Auth task callbacks, WorkManager's preference DAO, a Zendesk conversation dispatch and a sequence-numbered state flow.
 * Nothing in the app creates these kinds; the served libraries hold this code. Kept verbatim for
 * reference; this file stays out of the build.
 */
public final class AuthCallbackHandlerLibraryCases implements OnSuccessListener, Continuation, PreferenceStore {
    /**
     * By role: the state flow, the completion source, the database, or the string passed on with
     * the token.
     */
    public Object first;
    /**
     * By role: the read-only state, a Context, the FirebaseAuth, the preference writer or the
     * ExecutionContext.
     */
    public Object second;

    public AuthCallbackHandlerLibraryCases(int i) {
        // The number starts at Integer.MIN_VALUE, so the first publish numbers its data MIN_VALUE
        // + 1.
        StateFlowHolder stateFlow = StateFlows.create(new ValuePair<>(Integer.MIN_VALUE, null));
        this.first = stateFlow;
        this.second = new ReadOnlyState(stateFlow);
    }

    @Override
    public void onSuccess(Object obj) {
        // Completes the source in first with the auth result before second is handed, as a
        // Context, to zzax.zza.
        AuthResult authResult = (AuthResult) obj;
        ((TaskCompletionSource) this.first).setResult(authResult);
        zzax.zza((Context) this.second);
    }

    @Override
    public Object then(Task task) {
        // A failed token task passes its exception on as a failed task and the token step is
        // skipped; checkNotNull throws if it failed without one.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            Preconditions.checkNotNull(exception);
            return Tasks.forException(exception);
        }
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.second;
        zzaag authApi = FirebaseAuth.zzc(firebaseAuth);
        String str = ((GetTokenResult) task.getResult()).getToken();
        Preconditions.checkNotNull(str);
        return authApi.zza((String) this.first, str, "apple.com", FirebaseAuth.zzf(firebaseAuth));
    }

    @Override
    public void insertPreference(PreferenceEntry preference) {
        Database workDatabase = (WorkDatabase_Impl) first;
        workDatabase.checkAccess();
        // The write counts only if it returns: a throw skips setTransactionSuccessful, and
        // endTransaction in finally closes the transaction unmarked.
        workDatabase.beginTransaction();
        try {
            ((PreferenceWriter) second).write(preference);
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }

    @Override
    public Long getLongValue(String key) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        Database workDatabase = (WorkDatabase_Impl) first;
        workDatabase.checkAccess();
        // Stays null when no row has the key or its long_value is SQL NULL, so callers see null
        // rather than 0.
        Long value = null;
        Cursor cursor = workDatabase.query(query, null);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    value = cursor.getLong(0);
                }
            }
            return value;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public Object dispatchConversation(Conversation conversation, SuspendContinuation continuation) {
        ConversationBlock block = new ConversationBlock(this, conversation, null);
        Object obj = CoroutineRunner.runWith((ExecutionContext) second, block, continuation);
        // The suspended marker goes back unchanged so the caller suspends; any other result is
        // dropped for Unit.
        if (obj == CoroutineState.COROUTINE_SUSPENDED) {
            return obj;
        }
        return UnitValue.INSTANCE;
    }

    /** Stores the data paired with the next sequence number. */
    public void publish(Object data) {
        StateFlowHolder stateFlow = (StateFlowHolder) this.first;
        // Example: from (MIN_VALUE, null), a publish stores (MIN_VALUE + 1, data); each pair's
        // number is one past the last even when data repeats.
        ValuePair newValue = new ValuePair<>(((Number) ((ValuePair) stateFlow.getValue()).first).intValue() + 1, data);
        stateFlow.updateState(null, newValue);
    }
}
