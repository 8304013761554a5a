package app.support;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;
import com.google.android.material.snackbar.Snackbar;
import com.ixrevio.R;

import app.callback.CallbackDispatcher2;
import app.labs.ClickRouter;
import app.misc.CallbackDispatcher;
import app.ui.callbacks.DispatchClickListener;
import timber.log.Timber;

/**
 * Location helper of a screen ("LocationActivityHelper" in its log lines): it asks for the location
 * permission, has the user switch location on through the settings check of play services, then
 * delivers fixes to its {@link Callback} until {@link #stop()}. The screen sets {@link #activity}
 * (and {@link #callback}) and forwards its activity and permission results here.
 */
public final class AppSettingsOpener {
    /** Request code of the settings resolution (see app.misc.CallbackDispatcher kind 1). */
    public static final int REQUEST_CHECK_SETTINGS = 1;
    /** Request code of the permission request (see app.labs.ClickRouter kind 3). */
    public static final int REQUEST_PERMISSIONS = 34;

    public Activity activity;
    public Callback callback;
    /** When true, a device without usable Google Play services is shown Google's own error dialog. */
    public boolean enabled;
    /** Set by {@link #stop()}: a settings check still in flight then registers no updates. */
    public boolean updatesStopped;
    public FusedLocationProviderClient locationClient;
    public SettingsClient settingsClient;
    public LocationRequest locationRequest;
    public LocationSettingsRequest settingsRequest;

    /** Hands each fix to the callback. */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            Location location = result.getLastLocation();
            if (location != null && callback != null) {
                callback.onLocation(location);
            }
        }
    };

    /** Receives the outcome of {@link #requestLocation()}. */
    public interface Callback {
        /** Location settings are satisfied; fixes follow. */
        void onLocationSwitchedOn();

        void onLocation(Location location);

        void onError(Throwable error);
    }

    /** Makes the clients and requests; must run (with {@link #activity} set) before {@link #requestLocation()}. */
    public void setup() {
        locationClient = LocationServices.getFusedLocationProviderClient(activity);
        settingsClient = LocationServices.getSettingsClient(activity);
        locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L)
                .setMinUpdateIntervalMillis(5000L)
                .build();
        settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
    }

    /** Asks for the permission if needed, then checks the location settings and starts updates. */
    public void requestLocation() {
        updatesStopped = false;
        int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        if (availability != ConnectionResult.SUCCESS) {
            if (enabled) {
                GoogleApiAvailability.getInstance().showErrorDialogFragment(activity, availability, REQUEST_CHECK_SETTINGS);
            }
            if (callback != null) {
                callback.onError(new IllegalStateException("Google Play services are not available"));
            }
            return;
        }
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions();
            return;
        }
        settingsClient.checkLocationSettings(settingsRequest)
                .addOnSuccessListener(activity, new CallbackDispatcher2(this, 3))
                .addOnFailureListener(activity, new CallbackDispatcher(this, 1));
    }

    /** Stops the updates. */
    public void stop() {
        updatesStopped = true;
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    /** The screen's onActivityResult: the answer to the settings resolution. */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode != REQUEST_CHECK_SETTINGS) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            Timber.tag("LocationActivityHelper");
            Timber.i("User agreed to make required location settings changes.");
            requestLocation();
        } else {
            Timber.tag("LocationActivityHelper");
            Timber.i("User chose not to make required location settings changes.");
            updatesStopped = true;
            if (callback != null) {
                callback.onError(new IllegalStateException("Location is switched off"));
            }
        }
    }

    /** The screen's onRequestPermissionsResult: the answer to the location permission request. */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        if (grantResults.length == 0) {
            // The request was interrupted; it is asked again on the next request.
            Timber.tag("LocationActivityHelper");
            Timber.i("User interaction was cancelled.");
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        } else {
            // Denied for good: only the app's settings page can grant it now.
            showSnackbar(R.string.permission_denied, R.string.settings, new DispatchClickListener(this, 4));
        }
    }

    private void requestPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            showSnackbar(R.string.location_permission_rationale, R.string.ok, new ClickRouter(this, 3));
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS);
        }
    }

    private void showSnackbar(int textId, int actionId, View.OnClickListener action) {
        Snackbar.make(activity.findViewById(android.R.id.content), textId, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionId, action)
                .show();
    }
}
