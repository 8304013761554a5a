/*
 * Runnable that holds a target object and a kind, and performs one of four deferred actions chosen
 * by kind when run() is called. Kinds 0 to 2 are single small steps on a bottom bar, a fragment
 * adapter or an upload reporter. Any other kind initializes an UploadCoordinator, and the
 * two-argument coordinator constructor always selects that branch. That branch builds and
 * initializes the coordinator's upload components in a set order and marks the coordinator
 * initialized. It then prepares the store, sets the settings timestamp if it is unset, and calls
 * onReady().
 */
package callbacks;

import clock.WallClock;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.gms.common.internal.p_2;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import dashboard.DashboardViewModel;

import app.measurement.AndroidParametersBlock;
import app.measurement.ActivityLabResultsBinding;
import app.measurement.UploadFilter;
import app.measurement.UploadReporter;
import app.measurement.UploadQueue;
import app.measurement.UploadSettings;
import app.measurement.UploadStore;
import app.measurement.UploadCounter;
import app.measurement.UploadSender;
import app.measurement.UploadMonitor;
import app.measurement.UploadHost;
import app.measurement.UploadCoordinator;

public final class TaskRunnable implements Runnable {
    public final Object target;
    // Selects which deferred action run() performs on the target.
    public final int kind;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BaseTransientBottomBar) this.target).c();
                return;
            case 1:
                FragmentStateAdapter fragmentStateAdapter = (FragmentStateAdapter) this.target;
                // Field h is set to false before g() runs, so g() already sees the cleared value.
                fragmentStateAdapter.h = false;
                fragmentStateAdapter.g();
                return;
            case 2:
                ((UploadReporter) this.target).pending = null;
                return;
            default:
                UploadCoordinator uploadCoordinator = (UploadCoordinator) this.target;
                uploadCoordinator.getWorker().checkOnWorkerThread();
                uploadCoordinator.monitor = new UploadMonitor(uploadCoordinator);
                // Each component below is constructed with the coordinator and initialized before
                // it is assigned, so a component whose initialize() throws is never stored on the
                // coordinator.
                UploadStore uploadStore = new UploadStore(uploadCoordinator);
                uploadStore.initialize();
                uploadCoordinator.store = uploadStore;
                AndroidParametersBlock parametersBlock = uploadCoordinator.getParametersBlock();
                UploadHost uploadHost = uploadCoordinator.host;
                p_2.j(uploadHost);
                parametersBlock.host = uploadHost;
                UploadSettings uploadSettings = new UploadSettings(uploadCoordinator);
                uploadSettings.initialize();
                uploadCoordinator.settings = uploadSettings;
                UploadQueue uploadQueue = new UploadQueue(uploadCoordinator);
                uploadQueue.initialize();
                uploadCoordinator.queue = uploadQueue;
                UploadFilter uploadFilter = new UploadFilter(uploadCoordinator);
                uploadFilter.initialize();
                uploadCoordinator.filter = uploadFilter;
                UploadSender uploadSender = new UploadSender(uploadCoordinator);
                uploadSender.initialize();
                uploadCoordinator.sender = uploadSender;
                uploadCoordinator.counter = new UploadCounter(uploadCoordinator);
                // The two counts are compared only after every component is built. A mismatch is
                // logged, but initialized is still set to true on the next line.
                if (uploadCoordinator.componentCount != uploadCoordinator.initializedCount) {
                    uploadCoordinator.getLog().error.log("Not all upload components initialized", uploadCoordinator.componentCount, uploadCoordinator.initializedCount);
                }
                uploadCoordinator.initialized = true;
                uploadCoordinator.getWorker().checkOnWorkerThread();
                UploadStore store = uploadCoordinator.store;
                // The store is read back from the coordinator and passed to checkInitialized
                // before prepare() is called on it.
                UploadCoordinator.checkInitialized(store);
                store.prepare();
                // A stored 0 counts as unset and is replaced by System.currentTimeMillis(). Any
                // non-zero value is kept, so the timestamp is written only once.
                if (uploadCoordinator.settings.timestamp.get() == 0) {
                    ActivityLabResultsBinding activityLabResultsBinding = uploadCoordinator.settings.timestamp;
                    ((WallClock) uploadCoordinator.getClock()).getClass();
                    activityLabResultsBinding.set(System.currentTimeMillis());
                }
                // onReady() runs last, after every component is assigned and initialized is true.
                uploadCoordinator.onReady();
                return;
        }
    }

    /**
     * Always sets kind 3, so run() takes the default branch and initializes the given coordinator.
     */
    public TaskRunnable(UploadCoordinator uploadCoordinator, DashboardViewModel dashboardViewModel) {
        this.kind = 3;
        this.target = uploadCoordinator;
    }
}
