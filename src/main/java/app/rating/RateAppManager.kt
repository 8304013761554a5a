package app.rating

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The settings screen's "rate the app": one shared manager whose prompt opens this app's page in
 * the store app, or in the browser when no store app is installed.
 */
class RateAppManager private constructor() {

    @JvmField
    val prompt = StorePrompt()

    class StorePrompt {
        fun show(context: Context) {
            val packageName = context.packageName
            val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            try {
                context.startActivity(market)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                )
            }
        }
    }

    companion object {
        private val shared by lazy { RateAppManager() }

        fun getInstance(): RateAppManager = shared
    }
}
