/*
 * Fetches doctor changes since the last saved sync time and applies them to the local Room
 * database: created and updated entries are stored and deleted ones removed. It then saves the new
 * sync time in shared preferences. getDoctorDao builds one database handle in a static field and
 * shares it across all worker instances. doWork returns success on every path shown, including a
 * failed request or an exception. WorkManager therefore sees every run as successful, even when
 * nothing was stored.
 */
package com.ixrevio.workManager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.ApiService;
import app.network.ApiClient;
import app.doctor.db.DoctorListener;

import androidx.room.Room;

import com.ixrevio.entities.doctorTagList.DoctorTagListResponse;
import com.ixrevio.localDb.AddSpecializationMigration;
import com.ixrevio.localDb.LocalDB;

import app.support.CommonUtilsKt;

import retrofit2.Response;

import logging.Logger2;

import androidx.room.RoomDatabase;
import androidx.work.ListenableWorker;

public final class DoctorListFetcher extends Worker {
    /**
     * Kept so that doWork and getDoctorDao both use the context WorkManager handed to this worker,
     * for preferences and for building the database.
     */
    public final Context appContext;
    /**
     * Static, so every DoctorListFetcher in the process shares one handle; it stays null until the
     * first getDoctorDao call.
     */
    private static LocalDB doctorDatabase;

    public DoctorListFetcher(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.appContext = context;
    }

    /**
     * Builds the database handle once and reuses it, registering the 1→2 migration, under the
     * companion's lock.
     */
    public final DoctorListener getDoctorDao() {
        LocalDB.Companion companion = LocalDB.companion;
        Context context = this.appContext;
        AddSpecializationMigration addSpecializationMigration = new AddSpecializationMigration(1, 2);
        LocalDB localDB;
        // The null check and the build happen inside the same lock, so two workers calling this at
        // once cannot both build a database.
        synchronized (companion) {
            if (doctorDatabase == null) {
                RoomDatabase.Builder<LocalDB> builder = Room.databaseBuilder(context, LocalDB.class, "doctor_database.db3");
                builder.addMigrations(addSpecializationMigration);
                doctorDatabase = builder.build();
            }
            localDB = doctorDatabase;
        }
        // The DAO is fetched outside the lock, from the handle captured while holding it.
        return localDB.doctorDao();
    }

    @Override
    public final ListenableWorker.Result.Success doWork() {
        Logger2.tree.info("DoctorListFetcher: doWork: Work started.");
        Logger2.tree.info("DoctorListFetcher: doWork: Calling API.");
        Context context = this.appContext;
        // Mode 0 is Context.MODE_PRIVATE; this file holds both the string cutoff and the
        // millisecond sync time.
        SharedPreferences sharedPref = context.getSharedPreferences("DoctorListWorkManager", 0);
        try {
            ApiService apiService = ApiClient.INSTANCE.getApiService();
            String lastSyncTimeString = sharedPref.getString("DoctorListLastSyncTimeString", "");
            if (lastSyncTimeString == null) {
                lastSyncTimeString = "";
            }
            // With no stored cutoff, the request is sent with the timestamp formatted from 0 ms,
            // the epoch, so the first run asks for every change the server has.
            if (lastSyncTimeString.equals("")) {
                String format = CommonUtilsKt.formatUtcTimestamp(0L);
                lastSyncTimeString = format;
            } else {
                String string = sharedPref.getString("DoctorListLastSyncTimeString", "");
                if (string == null) {
                    lastSyncTimeString = "";
                } else {
                    lastSyncTimeString = string;
                }
            }
            // execute() is Retrofit's synchronous call, so the worker's thread blocks until the
            // response arrives.
            Response<DoctorTagListResponse> result = apiService.getTimeChanges(lastSyncTimeString).execute();
            // A non-2xx response, a null body or a body status other than 200 skips every write
            // below, leaving both saved sync values unchanged, so the next run asks again from the
            // same cutoff.
            if (result.isSuccessful()) {
                DoctorTagListResponse doctorTagListResponse = result.body();
                if (doctorTagListResponse != null) {
                    Logger2.tree.info("DoctorListFetcher: doWork: " + doctorTagListResponse);
                    if (doctorTagListResponse.getStatus() == 200) {
                        String utcTime = CommonUtilsKt.formatUtcTimestamp(System.currentTimeMillis());
                        // The new cutoff is taken now but saved only after the changes below are
                        // applied, so an exception while storing doctors leaves the old time saved.
                        // An exception in any list stops the remaining lists, but the millisecond
                        // timestamp is still written.
                        try {
                            // Each entry's joinSpecialities is called before its list is handed to
                            // the DAO, so the DAO gets entries after that call.
                            if (!doctorTagListResponse.getData().getCreated().isEmpty()) {
                                int size = doctorTagListResponse.getData().getCreated().size();
                                for (int i = 0; i < size; i++) {
                                    doctorTagListResponse.getData().getCreated().get(i).joinSpecialities();
                                }
                                getDoctorDao().onDoctorsAdded(doctorTagListResponse.getData().getCreated());
                            }
                            if (!doctorTagListResponse.getData().getUpdated().isEmpty()) {
                                int size = doctorTagListResponse.getData().getUpdated().size();
                                for (int i = 0; i < size; i++) {
                                    doctorTagListResponse.getData().getUpdated().get(i).joinSpecialities();
                                }
                                // Updated entries go through the same onDoctorsAdded call as
                                // created ones.
                                getDoctorDao().onDoctorsAdded(doctorTagListResponse.getData().getUpdated());
                            }
                            if (!doctorTagListResponse.getData().getDeleted().isEmpty()) {
                                int size = doctorTagListResponse.getData().getDeleted().size();
                                for (int i = 0; i < size; i++) {
                                    doctorTagListResponse.getData().getDeleted().get(i).joinSpecialities();
                                }
                                // Deleted entries also pass through joinSpecialities before
                                // onDoctorsRemoved gets the list.
                                getDoctorDao().onDoctorsRemoved(doctorTagListResponse.getData().getDeleted());
                            }
                            SharedPreferences.Editor editor = sharedPref.edit();
                            String key = "DoctorListLastSyncTimeString";
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background.
                            editor.putString(key, utcTime).apply();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        SharedPreferences.Editor timeEditor = sharedPref.edit();
                        String timeKey = "DoctorListLastSyncTime";
                        timeEditor.putLong(timeKey, currentTimeMillis).apply();
                        Logger2.LogTree logger = Logger2.tree;
                        // Because apply() updates memory at once, this reads back the new cutoff
                        // when the store succeeded and the previous one when an exception skipped
                        // it.
                        String storedTime = sharedPref.getString("DoctorListLastSyncTimeString", "");
                        if (storedTime == null) {
                            storedTime = "";
                        }
                        logger.info("DoctorListFetcher: doWork: " + storedTime);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.LogTree logger = Logger2.tree;
            StackTraceElement[] stackTrace = e.getStackTrace();
            logger.info("DoctorListFetcher: doWork: workFailed:" + stackTrace);
        }
        Logger2.tree.info("DoctorListFetcher: doWork: Work completed.");
        // The run is reported as successful whether or not the API call or the database writes
        // worked.
        return new ListenableWorker.Result.Success();
    }
}
