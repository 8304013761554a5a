/*
 * Room database implementation holding one table, doctor_table, at schema version 2.
 * createOpenHelper supplies the hooks Room runs on create, open, pre-migration and validation,
 * while doctorDao lazily builds one DoctorDao_Impl per database instance. The invalidation tracker
 * watches doctor_table, and onOpen stores the database and starts that tracker before registered
 * callbacks see it.
 */
package com.ixrevio.localDb;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import storage.DoctorDao_Impl;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.doctor.db.DoctorListener;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LocalDB_Impl extends LocalDB {
    /**
     * volatile so the unlocked read in doctorDao sees a fully built DAO published by another
     * thread.
     */
    public volatile DoctorDao_Impl doctorDaoImpl;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table and view maps: only doctor_table is observed for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "doctor_table");
    }

    // Builds the open helper that creates, drops and validates doctor_table.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(2) sets the schema version; the first hash string is the same one
        // createAllTables writes into room_master_table, and Room compares the stored value with
        // it on open to catch schema changes.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // This column list must match onValidateSchema's expected TableInfo, or a freshly
                // created database would fail validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_table` (`_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `profile_image` TEXT NOT NULL, `updated_at` TEXT, `created_at` TEXT, `deleted_at` TEXT, `specialization` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash that Room reads back on later opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8aea95250a47fabc37b5482e03e936ef')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `doctor_table`");
                List list = LocalDB_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List list = LocalDB_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Order matters: mDatabase is set first, then the invalidation tracker is bound to
                // db, and only then do registered callbacks get onOpen.
                LocalDB_Impl.this.mDatabase = db;
                LocalDB_Impl.this.internalInitInvalidationTracker(db);
                List list = LocalDB_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, type, NOT NULL, primary-key position (1 only for
                // _id), default value and origin; no foreign keys or indices are expected.
                HashMap hashMap = new HashMap(7);
                hashMap.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("profile_image", new TableInfo.Column("profile_image", "TEXT", true, 0, null, 1));
                hashMap.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                hashMap.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                hashMap.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, 1));
                hashMap.put("specialization", new TableInfo.Column("specialization", "TEXT", true, 0, null, 1));
                TableInfo expected = new TableInfo("doctor_table", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(db, "doctor_table");
                // A mismatch, such as a file lacking the specialization column, yields a failed
                // result whose message lists expected and found tables; Room then throws instead
                // of opening the database.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "doctor_table(com.ixrevio.localDb.table.Doctor).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "8aea95250a47fabc37b5482e03e936ef", "379194db4978b0de1c173d15b2031026");
        // The RoomOpenHelper becomes the callback of the helper built by the configured factory,
        // so that helper's create, open and upgrade events reach the delegate above.
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false));
    }

    @Override
    public List getAutoMigrations(Map linkedHashMap) {
        // No auto-migrations or auto-migration specs are declared.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // DoctorListener is registered with an empty list, so the DAO needs no type converters.
        hashMap.put(DoctorListener.class, Collections.emptyList());
        return hashMap;
    }

    // What Room generates for clearAllTables (the minified build had dropped it: nothing calls it).
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the delete and VACUUM block on disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // endTransaction in finally rolls the delete back unless setTransactionSuccessful was
            // reached.
            super.beginTransaction();
            db.execSQL("DELETE FROM `doctor_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint and VACUUM reclaim freed space; VACUUM is skipped while a
            // transaction is still open because SQLite rejects it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DoctorListener doctorDao() {
        DoctorDao_Impl doctorDao;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside stops two threads from each creating one.
        if (this.doctorDaoImpl != null) {
            return this.doctorDaoImpl;
        }
        synchronized (this) {
            if (this.doctorDaoImpl == null) {
                this.doctorDaoImpl = new DoctorDao_Impl(this);
            }
            doctorDao = this.doctorDaoImpl;
        }
        return doctorDao;
    }
}
