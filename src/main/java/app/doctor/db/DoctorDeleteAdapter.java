package app.doctor.db;

import G0.d_2;
import G0.k_2;

import L0.f_2;

import app.doctor.entity.Doctor;

public final class DoctorDeleteAdapter extends d_2 {
    public DoctorDeleteAdapter(k_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Only `_id` matters; the other fields of the given doctor play no part.
        return "DELETE FROM `doctor_table` WHERE `_id` = ?";
    }

    @Override
    public final void e(f_2 statement, Object entity) {
        statement.N(1, ((Doctor) entity)._id);
    }
}
