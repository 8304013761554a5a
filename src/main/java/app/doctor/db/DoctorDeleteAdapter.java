/*
 * Room deletion adapter for doctor_table: the query deletes the row whose _id matches, and bind
 * casts the entity to Doctor2 and binds its id to the single placeholder.
 */
package app.doctor.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import doctors.Doctor2;

public final class DoctorDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public DoctorDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `doctor_table` WHERE `_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        statement.bindLong(1, ((Doctor2) entity).id);
    }
}
