package app.auth

import android.content.Context
import androidx.lifecycle.LiveDataScope
import com.ixrevio.ui.home.HomeActivity

/**
 * Emits whether the subscription should be renewed, as stored in the "AuthPrefs" SharedPreferences.
 */
class SubscriptionExpiredCollector(
    private val activity: HomeActivity
) {
    suspend operator fun invoke(FlowCollector: LiveDataScope<Boolean>) {
        val prefs = activity.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
        // A missing key or an empty string both emit false; any non-empty stored value emits true.
        val shouldRenew = prefs.getString("should_renew_subscription", "")?.isNotEmpty() ?: false
        FlowCollector.emit(shouldRenew)
    }
}
