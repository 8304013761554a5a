package app.tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs a lab-order attempt from a checkout screen: [type] names the flow ("Quick Lab",
 * "Consultation Lab") and [id] the lab or order it is for.
 */
fun trackEvent(context: Context, type: String, id: String) {
    val bundle = Bundle()
    bundle.putString("type", type)
    bundle.putString("id", id)
    FirebaseAnalytics.getInstance(context).logEvent("lab_order_attempts", bundle)
}
