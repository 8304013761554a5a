/*
 * Lets Java callers ask, through ConnectivityHelper.isConnected, whether the active network offers
 * internet; a missing service, no active network or no capabilities each give false.
 */
@file:JvmName("ConnectivityHelper")

package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** True when the active network reaches the internet. */
@JvmName("isConnected")
fun Context.isNetworkConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    // The capability is what the network declares; it does not prove that a connection has been
    // validated.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
