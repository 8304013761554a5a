package app.chat;

import androidx.room.SharedSQLiteStatement;

import androidx.work.impl.WorkDatabase_Impl;

import i1.r_2;
import i1.t_2;
import i1.u_2;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.LinkedBlockingQueue;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Library-internal roles of the R8-merged {@link WorkerHolder}, moved here verbatim: an slf4j-style
 * substitute logger (getName, the logging methods), a zendesk messaging provider (get) and androidx
 * work's Room statements (h, a). The app creates WorkerHolder only as the family image row's view
 * holder; the served library or its stand-in holds these. This file stays out of the build.
 *
 * database is a String for getName, a Gb.a_2 for get and a WorkDatabase_Impl for h and a, and the
 * other fields change type the same way. A call outside the constructed role fails with
 * ClassCastException.
 */
final class WorkerHolderLibraryCases implements Xa.b_2, r_2, md.a_2 {
    public Object database;
    public Object dispatcherSource;
    public Object queue;

    WorkerHolderLibraryCases(Object database, Object dispatcherSource, Object queue) {
        this.database = database;
        this.dispatcherSource = dispatcherSource;
        this.queue = queue;
    }

    WorkerHolderLibraryCases() {
    }

    @Override
    public String getName() {
        return (String) this.database;
    }

    /**
     * Every logging method funnels into this one, several with null args, and the event is queued
     * on the calling thread.
     */
    public void enqueueLog(final Object[] args) {
        final nd.c_2 event = new nd.c_2();
        System.currentTimeMillis();
        event.a = (od.d_2) this.dispatcherSource;
        event.b = args;
        Thread.currentThread().getName();
        ((LinkedBlockingQueue) this.queue).add(event);
    }

    @Override
    public void e(final String message, final Integer number, final Object arg) {
        this.enqueueLog(new Object[] { number, arg });
    }

    @Override
    public void b(final String message, final dd.c_2 detail) {
        this.enqueueLog(null);
    }

    @Override
    public void g(final String message, final Exception ex) {
        this.enqueueLog(null);
    }

    @Override
    public boolean isTraceEnabled() {
        // Always true, so callers never skip a trace call on this check.
        return true;
    }

    @Override
    public void d(final Object arg, final String message) {
        this.enqueueLog(new Object[] { arg });
    }

    @Override
    public void c(final String message) {
        this.enqueueLog(null);
    }

    @Override
    public void f(final String message) {
        this.enqueueLog(null);
    }

    @Override
    public Object get() {
        Cd.c_2 frontendEventsRepository = (Cd.c_2) ((Gb.a_2) this.database).get();
        CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) ((Gb.a_2) this.dispatcherSource).get();
        Id.d_2 proactiveMessagingManager = (Id.d_2) ((Gb.a_2) this.queue).get();
        return new Gd.a_2();
    }

    @Override
    public void h() {
        final RoomDatabase db = (WorkDatabase_Impl) this.database;
        db.assertNotSuspendingTransaction();
        final SharedSQLiteStatement statement = (u_2) this.queue;
        final SupportSQLiteStatement compiled = statement.acquire();
        db.beginTransaction();
        // Both calls in finally run whether or not compiled.executeUpdateDelete() throws; db.setTransactionSuccessful() runs only when
        // compiled.executeUpdateDelete() returns normally.
        try {
            compiled.executeUpdateDelete();
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
            statement.d(compiled);
        }
    }

    @Override
    public void a(final String str) {
        final RoomDatabase db = (WorkDatabase_Impl) this.database;
        db.assertNotSuspendingTransaction();
        final SharedSQLiteStatement statement = (t_2) this.dispatcherSource;
        final SupportSQLiteStatement compiled = statement.acquire();
        // A null str takes k0 and any other takes o, so index 1 is always set before compiled.executeUpdateDelete().
        if (str == null) {
            compiled.bindNull(1);
        }
        else {
            compiled.bindString(1, str);
        }
        db.beginTransaction();
        try {
            compiled.executeUpdateDelete();
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
            statement.d(compiled);
        }
    }
}
