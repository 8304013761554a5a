/*
 * Room insertion adapter that writes a Doctor2 into doctor_table; because the query is INSERT OR
 * REPLACE, a row that already has the same _id is replaced instead of raising a conflict.
 */
package app.doctor.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import doctors.Doctor2;

public final class DoctorInsertAdapter extends EntityInsertionAdapter {
    public DoctorInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `doctor_table` (`_id`,`name`,`profile_image`,`updated_at`,`created_at`,`deleted_at`,`specialization`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Placeholders are 1-based and follow the column order in createQuery: _id, name,
     * profile_image, updated_at, created_at, deleted_at, specialization. The id is always bound as
     * a long, while each string field that is null is bound as SQL NULL rather than as text.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Doctor2 doctor2 = (Doctor2) entity;
        statement.bindLong(1, doctor2.id);
        String str = doctor2.name;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        String str2 = doctor2.profileImage;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        String str3 = doctor2.updatedAt;
        if (str3 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str3);
        }
        String str4 = doctor2.createdAt;
        if (str4 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str4);
        }
        String str5 = doctor2.deletedAt;
        if (str5 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str5);
        }
        String str6 = doctor2.specialization;
        if (str6 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str6);
        }
    }
}
