package app.doctor.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import doctors.Doctor2;

public final class DoctorUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public DoctorUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Eight placeholders: seven new column values, then the current `_id` for WHERE. A
        // conflict aborts.
        return "UPDATE OR ABORT `doctor_table` SET `_id` = ?,`name` = ?,`profile_image` = ?,`updated_at` = ?,`created_at` = ?,`deleted_at` = ?,`specialization` = ? WHERE `_id` = ?";
    }

    /**
     * Written from its query (the first commit lacks it): the seven column values in the order
     * createQuery names them, as DoctorInsertAdapter binds them, then the doctor's `_id` for WHERE.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Doctor2 doctor = (Doctor2) entity;
        statement.bindLong(1, doctor.id);
        String[] texts = {doctor.name, doctor.profileImage, doctor.updatedAt, doctor.createdAt, doctor.deletedAt, doctor.specialization};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] == null) {
                statement.bindNull(i + 2);
            } else {
                statement.bindString(i + 2, texts[i]);
            }
        }
        statement.bindLong(8, doctor.id);
    }
}
