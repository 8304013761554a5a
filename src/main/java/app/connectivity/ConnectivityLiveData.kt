package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * Whether the device has a network that reaches the internet; it follows the changes while it has
 * an active observer.
 */
class ConnectivityLiveData(context: Context) : LiveData<Boolean>() {
    private val manager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        // Another network may still be up when one is lost.
        override fun onLost(network: Network) {
            postValue(isConnected())
        }
    }

    override fun onActive() {
        value = isConnected()
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        manager.registerNetworkCallback(request, callback)
    }

    override fun onInactive() {
        manager.unregisterNetworkCallback(callback)
    }

    private fun isConnected(): Boolean =
        manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
