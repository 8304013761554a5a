/*
 * Room migration, between whatever versions its caller supplies, that adds the specialization
 * column to doctor_table.
 */
package com.ixrevio.localDb;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class AddSpecializationMigration extends Migration {
    public AddSpecializationMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // SQLite needs a non-null default to add a NOT NULL column, so existing rows get an empty
        // string.
        db.execSQL("ALTER TABLE doctor_table ADD COLUMN specialization TEXT NOT NULL DEFAULT ''");
    }
}
