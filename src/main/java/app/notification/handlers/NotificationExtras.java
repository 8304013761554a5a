package app.notification.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Messenger;

import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;

/**
 * Typed parcelable lookups for API 33 and above.
 */
public final class NotificationExtras {
    /**
     * Gets the client callback messenger from the intent.
     *
     * @param intent The intent containing the messenger extra
     * @return The client callback messenger, or null if not present
     */
    public static Object getClientCallbackMessenger(Intent intent) {
        // The Class-typed overload exists only from API 33. Callers must check
        // Build.VERSION.SDK_INT first, as the fragment does. The return is Object, so callers
        // cast.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * Gets notification detail data from the bundle.
     *
     * @param bundle The bundle containing notification detail
     * @return The notification bottom sheet data, or null if not present
     */
    public static Object getNotificationDetail(Bundle bundle) {
        // The key must match the one the fragment reads on older API levels, or the two paths will
        // disagree.
        return bundle.getParcelable("notification_detail", NotificationBottomSheetData.class);
    }

    /**
     * Gets family package model from the intent.
     *
     * @param intent The intent containing the model extra
     * @return The family package model, or null if not present
     */
    public static Object getSolbeTia(Intent intent) {
        return intent.getParcelableExtra("model", SolbeTia.class);
    }

    /**
     * Gets URI from the bundle.
     *
     * @param bundle The bundle containing URI
     * @return The URI, or null if not present
     */
    public static Object getUri(Bundle bundle) {
        return bundle.getParcelable("uri", Uri.class);
    }

    /**
     * Gets lab order from the intent.
     *
     * @param intent The intent containing the lab order extra
     * @return The lab order data, or null if not present
     */
    public static Object getLabOrder(Intent intent) {
        return intent.getParcelableExtra("lab_order", LabOrderInfoData.class);
    }
}
