package app.doctor.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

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
}
