package com.ixrevio.localDb;

import G0.i_2;
import androidx.room.RoomDatabase;
import G0.l_2;

import storage.PdfSheetBinding;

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

/**
 * Concrete database holding only doctor_table. The DAO is created lazily, once per database
 * instance.
 */
public final class LocalDB_Impl extends LocalDB {
    public volatile PdfSheetBinding doctorDaoImpl;

    @Override
    public i_2 d() {
        // doctor_table is the only table name registered here.
        return new i_2(this, new HashMap(0), new HashMap(0), "doctor_table");
    }

    // Builds the open helper that creates, drops and validates doctor_table.
    @Override
    public L0.c_2 e(G0.b_2 configuration) {
        l_2 openHelper = new l_2(configuration, new l_2.a_2(2) {
            @Override
            public void a(SupportSQLiteDatabase db) {
                // These columns must match the expected map in f below. Any difference makes the
                // open-time check fail.
                db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_table` (`_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `profile_image` TEXT NOT NULL, `updated_at` TEXT, `created_at` TEXT, `deleted_at` TEXT, `specialization` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the identity hash passed to the helper below. Change
                // both together with the schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8aea95250a47fabc37b5482e03e936ef')");
            }

            @Override
            public void b(SupportSQLiteDatabase db) {
                // Drops doctor_table, so every stored doctor row is lost.
                db.execSQL("DROP TABLE IF EXISTS `doctor_table`");
                List list = LocalDB_Impl.this.f;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.b_2) it.next()).getClass();
                    }
                }
            }

            @Override
            public void c(SupportSQLiteDatabase db) {
                List list = LocalDB_Impl.this.f;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.b_2) it.next()).getClass();
                    }
                }
            }

            @Override
            public void d(SupportSQLiteDatabase db) {
                // The database reference is stored before k(db) and the listeners run, so they see
                // the open database.
                LocalDB_Impl.this.a = db;
                LocalDB_Impl.this.k(db);
                List list = LocalDB_Impl.this.f;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.b_2) it.next()).a(db);
                    }
                }
            }

            @Override
            public void e(SupportSQLiteDatabase db) {
                B0.b_2.g(db);
            }

            @Override
            public l_2.b_2 f(SupportSQLiteDatabase db) {
                // Expected schema: _id is the primary key; name, profile_image and specialization
                // are NOT NULL; the three timestamp columns may be null. There are no foreign keys
                // or indices.
                HashMap hashMap = new HashMap(7);
                hashMap.put("_id", new TableInfo.a_3(1, 1, "_id", "INTEGER", null, true));
                hashMap.put("name", new TableInfo.a_3(0, 1, "name", "TEXT", null, true));
                hashMap.put("profile_image", new TableInfo.a_3(0, 1, "profile_image", "TEXT", null, true));
                hashMap.put("updated_at", new TableInfo.a_3(0, 1, "updated_at", "TEXT", null, false));
                hashMap.put("created_at", new TableInfo.a_3(0, 1, "created_at", "TEXT", null, false));
                hashMap.put("deleted_at", new TableInfo.a_3(0, 1, "deleted_at", "TEXT", null, false));
                hashMap.put("specialization", new TableInfo.a_3(0, 1, "specialization", "TEXT", null, true));
                TableInfo expected = new TableInfo("doctor_table", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.a(db, "doctor_table");
                if (expected.equals(existing)) {
                    return new l_2.b_2(true, null);
                }
                // The mismatch message lists the expected and the found schema side by side.
                return new l_2.b_2(false, "doctor_table(com.ixrevio.localDb.table.Doctor).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "8aea95250a47fabc37b5482e03e936ef", "379194db4978b0de1c173d15b2031026");
        Context context = configuration.a;
        Intrinsics.checkNotNullParameter(context, "context");
        return configuration.c.b(new L0.c_2.b_2(context, configuration.b, openHelper, false, false));
    }

    @Override
    public List f(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends d3.b_2>> h() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(DoctorListener.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public DoctorListener doctorDao() {
        PdfSheetBinding pdfSheetBinding;
        // The volatile field lets this unlocked read see a fully built DAO. The locked re-check
        // keeps it to one DAO per database.
        if (this.doctorDaoImpl != null) {
            return this.doctorDaoImpl;
        }
        synchronized (this) {
            if (this.doctorDaoImpl == null) {
                this.doctorDaoImpl = new PdfSheetBinding(this);
            }
            pdfSheetBinding = this.doctorDaoImpl;
        }
        return pdfSheetBinding;
    }
}
