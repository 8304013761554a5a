/*
 * Two untyped slots, first and second, serve several unrelated jobs, and each method casts them to
 * the pair it needs. The pairs are a work database and its DAO for run and getNames, a Context and
 * StorageSettings for the storage factories, parallel int and OutputTrack arrays for
 * getTrackOutput, and a PendingTasks and TaskCompletionSource for onComplete. An instance must be
 * built with the pair that matches the methods it will be called through, because any other pair
 * fails with ClassCastException.
 */
package app.conversation2;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.chunk.OutputTrack;
import app.extractor.DummyTrackOutput;
import app.extractor.TrackOutput;
import app.keyvalue.EventStorage;
import app.keyvalue.StorageConfig;
import app.keyvalue.StorageSettings;
import androidx.lifecycle.LifecycleOwnerKt;
import app.proactive.ProactiveRendaRex;
import app.room.RoomSQLiteQuery;
import app.storage.AppStorage;
import app.tasks.PendingTasks;
import app.work.TransactionRunnable;
import app.work.WorkSpecDao;
import app.work.WorkSpecRecord;

public final class ConversationStorageFactory implements OnCompleteListener, TransactionRunnable {
    public Object first;
    public Object second;

    public ConversationStorageFactory() {
    }

    public ConversationStorageFactory(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run(WorkSpecRecord workSpecRecord) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        workDatabase_Impl.b();
        workDatabase_Impl.c();
        // j() is called on both the success and the failure path, while n() runs only after f
        // returns normally. The throwable is rethrown unchanged after j().
        try {
            ((WorkSpecDao) this.second).f(workSpecRecord);
            workDatabase_Impl.n();
            workDatabase_Impl.j();
        } catch (Throwable th) {
            workDatabase_Impl.j();
            throw th;
        }
    }

    @Override
    public final ArrayList getNames(String str) {
        RoomSQLiteQuery g = RoomSQLiteQuery.g(1, "SELECT name FROM workname WHERE work_spec_id=?");
        // The query has one placeholder, and a null id and a non-null id go through different
        // binding calls.
        if (str == null) {
            g.k0(1);
        } else {
            g.o(1, str);
        }
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        workDatabase_Impl.b();
        Cursor l = workDatabase_Impl.l(g, null);
        try {
            // The list is sized from the row count, and each row adds one entry. A null column
            // adds a null name, so the result may contain nulls.
            ArrayList arrayList = new ArrayList(l.getCount());
            while (l.moveToNext()) {
                String str2 = null;
                if (!l.isNull(0)) {
                    str2 = l.getString(0);
                }
                arrayList.add(str2);
            }
            return arrayList;
        } finally {
            l.close();
            g.h();
        }
    }

    public final AppStorage createAppStorage(String str) {
        Intrinsics.checkNotNullParameter(str, "appId");
        Object appStorage = AppStorage.Companion;
        // The storage name is the fixed prefix followed by appId, so each id maps to its own name.
        EventStorage eventStorageL = LifecycleOwnerKt.l("zendesk.conversationkit.app.".concat(str), (Context) this.first, new StorageConfig.Builder((StorageSettings) this.second));
        return new AppStorage(eventStorageL);
    }

    public final AuthViewModel createConversationStorage() {
        Object authViewModel = AuthViewModel.Companion;
        StorageConfig.DefaultStorageConfig defaultStorageConfig = StorageConfig.DefaultStorageConfig.INSTANCE;
        Context context = (Context) this.first;
        // Uses the default configuration and a fixed name, so only first is read here and second
        // is not needed.
        EventStorage eventStorageL = LifecycleOwnerKt.l("zendesk.conversationkit", context, defaultStorageConfig);
        return new AuthViewModel(eventStorageL);
    }

    public final ProactiveRendaRex createProactiveStorage() {
        // Works like createAppStorage but with one fixed name, built from the same StorageSettings
        // in second.
        EventStorage eventStorageL = LifecycleOwnerKt.l("zendesk.conversationkit.proactivemessaging", (Context) this.first, new StorageConfig.Builder((StorageSettings) this.second));
        return new ProactiveRendaRex(eventStorageL);
    }

    public final TrackOutput getTrackOutput(int i) {
        // Searches first linearly for type i, and the index of the match selects from second, so
        // both arrays must be parallel. With first = {1, 2} and i = 2 the result is second[1]. For
        // i = 3 nothing matches, so the miss is logged and a DummyTrackOutput is returned instead
        // of null.
        int i2 = 0;
        while (true) {
            int[] iArr = (int[]) this.first;
            if (i2 >= iArr.length) {
                Log.e("BaseMediaChunkOutput", "Unmatched track of type: " + i);
                return new DummyTrackOutput();
            }
            if (i == iArr[i2]) {
                return ((OutputTrack[]) this.second)[i2];
            }
            i2++;
        }
    }

    @Override
    public final void onComplete(Task task) {
        PendingTasks pendingTasks = (PendingTasks) this.first;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
        // Removes the completion source under the shared lock whatever the task's outcome, so
        // threads that use the same lock see the set change in one step.
        synchronized (pendingTasks.lock) {
            pendingTasks.tasks.remove(taskCompletionSource);
        }
    }
}
