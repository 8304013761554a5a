package app.doctor.db;

import G0.d_2;
import G0.k_2;

import L0.f_2;

import app.doctor.entity.Doctor;

public final class DoctorInsertAdapter extends d_2 {
    public DoctorInsertAdapter(k_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // INSERT OR REPLACE: a row whose `_id` already exists is replaced instead of failing, so
        // saving a known doctor overwrites it.
        return "INSERT OR REPLACE INTO `doctor_table` (`_id`,`name`,`profile_image`,`updated_at`,`created_at`,`deleted_at`,`specialization`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Index n is the n-th ? in c(), so the order here must follow the column list there. Every
     * string column has a null branch and a value branch.
     */
    @Override
    public final void e(f_2 statement, Object entity) {
        Doctor doctor2 = (Doctor) entity;
        statement.N(1, doctor2._id);
        String str = doctor2.name;
        if (str == null) {
            statement.k0(2);
        } else {
            statement.o(2, str);
        }
        String str2 = doctor2.profileImage;
        if (str2 == null) {
            statement.k0(3);
        } else {
            statement.o(3, str2);
        }
        String str3 = doctor2.updatedAt;
        if (str3 == null) {
            statement.k0(4);
        } else {
            statement.o(4, str3);
        }
        String str4 = doctor2.createdAt;
        if (str4 == null) {
            statement.k0(5);
        } else {
            statement.o(5, str4);
        }
        String str5 = doctor2.deletedAt;
        if (str5 == null) {
            statement.k0(6);
        } else {
            statement.o(6, str5);
        }
        String str6 = doctor2.specialization;
        if (str6 == null) {
            statement.k0(7);
        } else {
            statement.o(7, str6);
        }
    }
}
