package storage;

import androidx.room.RoomDatabase;

import app.doctor.db.DoctorDeleteAdapter;
import app.doctor.db.DoctorInsertAdapter;
import app.doctor.db.DoctorListener;

import doctors.Doctor2;

import java.util.ArrayList;

/**
 * The doctor cache's data access object (Room's generated DoctorListener implementation), written
 * from its caller LocalDB_Impl.doctorDao(): added doctors are
 * inserted or replaced, removed doctors deleted by id, each list in one transaction, through the
 * tree's DoctorInsertAdapter and DoctorDeleteAdapter.
 */
public final class DoctorDao_Impl implements DoctorListener {
    private final RoomDatabase database;
    private final DoctorInsertAdapter insertAdapter;
    private final DoctorDeleteAdapter deleteAdapter;

    public DoctorDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DoctorInsertAdapter(database);
        this.deleteAdapter = new DoctorDeleteAdapter(database);
    }

    @Override
    public void onDoctorsAdded(ArrayList<Doctor2> doctors) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(doctors);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void onDoctorsRemoved(ArrayList<Doctor2> doctors) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handleMultiple(doctors);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
