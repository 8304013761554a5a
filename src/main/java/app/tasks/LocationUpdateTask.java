package app.tasks;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.conversation2.AddressDialogBinding;
import timber.log.Timber;

/**
 * Runs on the main thread once the order summary gets a location fix (kind 7, posted by
 * OrderLocationCallback): the address line the platform geocoder finds for the fix goes into the
 * address dialog's address field. Without a geocoder or a match the field is left as it is; the fix
 * itself stays on the activity for the submit.
 */
public final class LocationUpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public LocationUpdateTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        AddressDialogBinding binding = (AddressDialogBinding) this.target;
        Location location = (Location) this.value;
        if (!Geocoder.isPresent()) {
            return;
        }
        final Geocoder geocoder = new Geocoder(binding.getRoot().getContext(), Locale.getDefault());
        new Thread(() -> {
            try {
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getMaxAddressLineIndex() >= 0) {
                    final String line = addresses.get(0).getAddressLine(0);
                    binding.getRoot().post(() -> binding.addressInput.setText(line));
                }
            } catch (IOException e) {
                Timber.w("No address for the location: " + e.getMessage());
            }
        }).start();
    }
}
