package app.doctor.db;

import app.doctor.entity.Doctor;

import java.util.ArrayList;

/**
 * Each callback receives the affected doctors together as one list.
 */
public interface DoctorListener {
    void onDoctorsAdded(ArrayList<Doctor> doctors);

    void onDoctorsRemoved(ArrayList<Doctor> doctors);
}
