/*
 * Callbacks that receive lists of Doctor2 reported as added or removed.
 */
package app.doctor.db;

import doctors.Doctor2;

import java.util.ArrayList;

public interface DoctorListener {
    void onDoctorsAdded(ArrayList<Doctor2> doctors);

    void onDoctorsRemoved(ArrayList<Doctor2> doctors);
}
