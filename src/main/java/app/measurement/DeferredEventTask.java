/*
 * Runnable that replays one MeasurementEvent on a MeasurementService. It caches the event, records
 * the timestamp and logs the event with the saved duration. When the feature check passes, it also
 * asks the service to schedule the follow-up event. Every input is captured in final fields at
 * construction.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqk;

public final class DeferredEventTask implements Runnable {
    public final MeasurementEvent event;
    public final long timestamp;
    public final long duration;
    public final boolean forceUpdate;
    public final MeasurementEvent nextEvent;
    public final MeasurementService service;

    public DeferredEventTask(MeasurementService measurementService, MeasurementEvent measurementEvent, long timestamp, long duration, boolean forceUpdate, MeasurementEvent nextEvent) {
        this.event = measurementEvent;
        this.timestamp = timestamp;
        this.duration = duration;
        this.forceUpdate = forceUpdate;
        this.nextEvent = nextEvent;
        this.service = measurementService;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.service;
        MeasurementEvent measurementEvent = this.event;
        // The cache and the timestamp are updated before logEvent is called, so the service holds
        // both when logging runs.
        measurementService.cacheEvent(measurementEvent);
        measurementService.updateTimestamp(this.timestamp, false);
        boolean forceUpdate = this.forceUpdate;
        MeasurementService.logEvent(this.service, this.event, this.duration, true, forceUpdate);
        // scheduleNext runs only when zzqk.zza() is true and the settings enable DEFERRED_EVENTS
        // for a null first argument; otherwise nextEvent is never used.
        if (zzqk.zza() && ((MeasurementAppContext) measurementService.appContext).settings.isEnabled(null, MeasurementFlags.DEFERRED_EVENTS)) {
            MeasurementService.scheduleNext(measurementService, measurementEvent, this.nextEvent);
        }
    }
}
