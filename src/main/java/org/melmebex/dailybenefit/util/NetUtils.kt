/*
 * Tracks whether a network connection exists, using a different method for each range of API
 * levels. On N and above it follows the default network. On Lollipop to M it keeps a set of every
 * reported network. Below Lollipop, isNetworkAvailable queries the active network info directly.
 * The callbacks write networkAvailable, which isNetworkAvailable reads on Lollipop and later.
 */
package org.melmebex.dailybenefit.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build

/**
 * Network utility functionality
 */
class NetUtils(
    private val connectivityManager: ConnectivityManager
) {

    /**
     * Starts false and stays so until the first onAvailable callback, so a query right after
     * construction can report no network.
     */
    private var networkAvailable = false

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(object: ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    networkAvailable = true
                }
                override fun onLost(network: Network) {
                    networkAvailable = false
                    super.onLost(network)
                }
            })
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder()
                    .build(), object : ConnectivityManager.NetworkCallback() {
                // Every network is reported, so the flag falls only when the last one is lost.
                private val networks = HashSet<Network>()

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    networks.add(network)
                    networkAvailable = true
                }
                override fun onLost(network: Network) {
                    networks.remove(network)
                    networkAvailable = networks.isNotEmpty()
                    super.onLost(network)
                }
                override fun onUnavailable() {
                    networkAvailable = false
                    super.onUnavailable()
                }
            })
        }
    }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean =
            // Don't use the deprecated call if we can avoid it
            when(Build.VERSION.SDK_INT) {
                in 0..Build.VERSION_CODES.KITKAT_WATCH -> connectivityManager.activeNetworkInfo?.isConnected ?: false
                else -> networkAvailable
            }
}
