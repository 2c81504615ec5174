/*
 * Publishes whether the device has a usable network as a LiveData<Boolean>. When observers become
 * active, onActive posts a one-off reading from netUtils and then registers one listener chosen by
 * API level: a default-network callback from 24, a request callback that waits for validated
 * internet on 23, a request callback driven by available and lost networks on 21 and 22, or a
 * connectivity broadcast receiver below 21. onInactive removes that listener through the callback
 * stored in connectivityManagerCallback, so the two calls must alternate. Every update goes
 * through postValue, so listeners may report from any thread.
 */
package org.melmebex.dailybenefit.net

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest.Builder
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.os.Build.VERSION_CODES.M
import android.os.Build.VERSION_CODES.N

import androidx.lifecycle.LiveData

import org.melmebex.dailybenefit.util.NetUtils

class ConnectionLiveData(
    private val context: Context,
    private val connectivityManager: ConnectivityManager,
    private val netUtils: NetUtils
) : LiveData<Boolean>() {

    /**
     * Set by whichever callback getter onActive reaches, and read by onInactive on API 21 and up,
     * so it always names the callback registered last; reaching onInactive before any onActive
     * would read it uninitialised.
     */
    private lateinit var connectivityManagerCallback: ConnectivityManager.NetworkCallback

    /**
     * Registered only below API 21; each broadcast re-reads availability through netUtils and
     * ignores the intent's contents.
     */
    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateConnection()
        }
    }

    /**
     * @return ConnectivityManagerCallbackLollipop
     */
    private fun getConnectivityManagerCallbackLollipop(): NetworkCallback =
        if (SDK_INT < LOLLIPOP) {
            throw IllegalAccessError("Accessing wrong API version")
        } else {
            // Storing the object and returning it lets onInactive unregister exactly the instance
            // that was registered.
            connectivityManagerCallback =
                object : NetworkCallback() {
                    // Every matching network is reported, so the connection goes only with the last.
                    private val networks = HashSet<Network>()

                    override fun onAvailable(network: Network) {
                        networks.add(network)
                        postValue(true)
                    }

                    // Example: with wifi and cellular both in the set, losing wifi leaves cellular
                    // and posts true; losing cellular next empties the set and posts false.
                    override fun onLost(network: Network) {
                        networks.remove(network)
                        postValue(networks.isNotEmpty())
                    }
                }
            connectivityManagerCallback
        }

    /**
     * @return ConnectivityManagerCallbackMarshmallow
     */
    private fun getConnectivityManagerCallbackMarshmallow(): NetworkCallback =
        if (SDK_INT < M) {
            throw IllegalAccessError("Accessing wrong API version")
        } else {
            connectivityManagerCallback =
                object : NetworkCallback() {
                    // Holds only networks that were once reported with both internet and validated
                    // capabilities.
                    private val validatedNetworks = HashSet<Network>()

                    override fun onCapabilitiesChanged(
                        network: Network,
                        networkCapabilities: NetworkCapabilities
                    ) {

                        // A capability change without both flags neither adds nor removes the
                        // network and posts nothing; only onLost takes a network out.
                        if (networkCapabilities.hasCapability(NET_CAPABILITY_INTERNET) &&
                            networkCapabilities.hasCapability(NET_CAPABILITY_VALIDATED)
                        ) {
                            validatedNetworks.add(network)
                            postValue(true)
                        }
                    }

                    override fun onLost(network: Network) {
                        validatedNetworks.remove(network)
                        // Below API 24 every matching network is reported, so another validated one
                        // keeps the connection; from 24 only the default network is, and its loss
                        // leaves none.
                        postValue(SDK_INT < N && validatedNetworks.isNotEmpty())
                    }
                }
            connectivityManagerCallback
        }

    @TargetApi(LOLLIPOP)
    private fun networkRequestBuilderLollipop(): Builder {
        val builder = Builder()
            .addTransportType(TRANSPORT_CELLULAR)
            .addTransportType(TRANSPORT_WIFI)
        /*
        Find networks that provide a transport of the given type. 
        Multiple transports can be listed, in which case matching networks need only have one of the specified transports.
        */
        return builder
    }

    @TargetApi(N)
    private fun registerNetworkCallbackDefault() {
        // Takes no NetworkRequest and reuses the Marshmallow callback, whose onLost therefore
        // posts false on this path.
        connectivityManager.registerDefaultNetworkCallback(
            getConnectivityManagerCallbackMarshmallow()
        )
    }

    @TargetApi(LOLLIPOP)
    private fun registerNetworkCallbackLollipop() {
        connectivityManager.registerNetworkCallback(
            networkRequestBuilderLollipop().build(),
            getConnectivityManagerCallbackLollipop()
        )
    }

    @TargetApi(M)
    private fun registerNetworkCallbackMarshmallow() {
        // Same cellular-or-wifi request as the Lollipop path, but paired with the callback that
        // waits for validation.
        connectivityManager.registerNetworkCallback(
            networkRequestBuilderLollipop().build(),
            getConnectivityManagerCallbackMarshmallow()
        )
    }

    private fun updateConnection() {
        // postValue lets this run off the main thread; if several values are posted before the
        // main thread runs, only the latest reaches observers.
        postValue(netUtils.isNetworkAvailable())
    }

    override fun onActive() {
        super.onActive()

        // Gives observers an immediate value even when no callback ever fires, such as when no
        // network exists; a callback posting soon after supersedes it.
        updateConnection()
        // Branches are tested from the highest API level down and the first match wins, so each
        // device registers exactly one listener.
        when {
            // Use ConnectivityManager.NetworkCallback as networkCallback for API level 24+ (Nougat)
            SDK_INT >= N -> {
                registerNetworkCallbackDefault()
            }
            // Use ConnectivityManager.NetworkCallback as networkCallback for API level 23+ (Marshmallow)
            SDK_INT >= M -> {
                registerNetworkCallbackMarshmallow()
            }
            // Use ConnectivityManager.NetworkCallback as networkCallback for API level 21+ (Lollipop)
            SDK_INT >= LOLLIPOP -> {
                registerNetworkCallbackLollipop()
            }
            SDK_INT < LOLLIPOP -> { // Use BroadcastReceiver as networkReceiver for API level less than 21 (Lollipop)
                context.registerReceiver(
                    networkReceiver,
                    IntentFilter(CONNECTIVITY_ACTION)
                )
            }
        }
    }

    override fun onInactive() {
        super.onInactive()

        // Must use the same API 21 threshold as onActive so the listener removed is the kind that
        // was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
        } else {
            context.unregisterReceiver(networkReceiver)
        }
    }
}
