package app.doctor.db;

import G0.d_2;
import G0.k_2;

public final class DoctorUpdateAdapter extends d_2 {
    public DoctorUpdateAdapter(k_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Eight placeholders: seven new column values, then the current `_id` for WHERE. A
        // conflict aborts.
        return "UPDATE OR ABORT `doctor_table` SET `_id` = ?,`name` = ?,`profile_image` = ?,`updated_at` = ?,`created_at` = ?,`deleted_at` = ?,`specialization` = ? WHERE `_id` = ?";
    }
}
