/*
 * Abstract Room database whose single DAO, a DoctorListener, is obtained through doctorDao.
 */
package com.ixrevio.localDb;

import androidx.room.RoomDatabase;

import app.doctor.db.DoctorListener;

public abstract class LocalDB extends RoomDatabase {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    public abstract DoctorListener doctorDao();
}
