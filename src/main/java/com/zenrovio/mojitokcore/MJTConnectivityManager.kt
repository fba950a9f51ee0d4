/*
 * Tracks whether the device has an internet-capable network and publishes that as a Boolean state
 * flow. setup stores the application context and the system connectivity service, start registers
 * a network callback, and stop unregisters it. Each callback event goes through updateFromNetwork,
 * which on API 23 and up inspects network capabilities and below that reads the legacy active
 * network info. Both paths end in updateStatus, which records the status and pushes its online
 * flag to the flow. setup must run before start, or start returns without registering anything.
 */
package com.zenrovio.mojitokcore

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.core.net.ConnectivityManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.flow.MutableStateFlow

object MJTConnectivityManager :
    LifecycleObserver,
    MJTConnectivityStatus {
    private val TAG = "MJTConnectivityManager"

    private var appContext: Context? = null
    private var platformConnectivityManager: ConnectivityManager? = null
    /**
     * Starts Offline until the first update, and also keeps the type and metering detail that the
     * flow does not carry.
     */
    private var connectivityStatus: ConnectivityStatus = ConnectivityStatus.Offline

    /**
     * Created on first access with the status at that moment; a StateFlow holds one value and
     * skips equal values, so collectors see only online/offline changes.
     */
    val _connectivityStatusFlow: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(connectivityStatus.isOnline())
    }

    sealed class ConnectivityStatus {
        object Offline : ConnectivityStatus()
        /**
         * The defaults let an Online value exist without detail; NONE also marks a network whose
         * capabilities could not be read.
         */
        data class Online(
            val connectivityType: ConnectivityType = ConnectivityType.NONE,
            val isMetered: Boolean = false
        ) : ConnectivityStatus()

        fun isOffline(): Boolean = this is Offline
        fun isOnline(): Boolean = this is Online
    }

    enum class ConnectivityType {
        WIFI,
        MOBILE,
        ETHERNET,
        OTHER,
        NONE
    }

    /**
     * Returns type corresponding to the given [network].
     */
    private fun getConnectivityType(network: Network): ConnectivityType {
        // A missing service or null capabilities, for example for a network already gone, gives
        // NONE.
        val networkCapabilities =
            platformConnectivityManager?.getNetworkCapabilities(network) ?: return ConnectivityType.NONE
        // Checks run in order, so a network that reports both Wi-Fi and cellular transport counts
        // as WIFI.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectivityType.WIFI

            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectivityType.MOBILE

            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectivityType.ETHERNET

            else -> ConnectivityType.OTHER
        }
    }

    override val stateFlow: MutableStateFlow<Boolean>
        get() = _connectivityStatusFlow

    override val isOnline: Boolean
        get() = connectivityStatus.isOnline()

    /**
     * Returns `true` if the [network]'s connection is metered.
     */
    private fun isMetered(network: Network): Boolean {
        // Unreadable capabilities count as not metered; otherwise a network is metered unless it
        // reports NET_CAPABILITY_NOT_METERED.
        val networkCapabilities = platformConnectivityManager?.getNetworkCapabilities(network) ?: return false
        if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) {
            return true
        }
        return false
    }

    fun setup(context: Context) {
        DLog.d(
            TAG + ": setup Connectivity Manager context=[${context}]" +
                " isApplicationContext=[${context is Application}]"
        )
        // Stores the application context rather than the given one, so the singleton keeps no
        // reference to a shorter-lived context.
        this.appContext = if (context is Application) {
            context
        } else {
            context.applicationContext
        }

        platformConnectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only an Application context starts monitoring at once; for other contexts, registration
        // waits for a start call, such as one from the ON_START lifecycle event.
        if (context is Application) {
            start()
        }
    }

    // 이 메소드는 라이프사이클에 의해서 자동 호출됩니다. 앱의 Lifecycle 이 Started 이 아니면 콜백이 호출되지 않도록 알아서 해제합니다.
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        DLog.d(
            "$TAG: stop called"
        )
        // Unregisters the same callback instance that start registered; after this no updates
        // arrive and the last status stays in place.
        platformConnectivityManager?.unregisterNetworkCallback(callback)
    }

    // 이 메소드는 라이프사이클에 의해서 자동 호출됩니다. 앱의 Lifecycle 이 Started 이 될때 콜백이 등록으로 앱의 Lifecycle 을 체크할 필요가 없습니다.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        DLog.d(
            "$TAG: start called sdk upper 21"
        )
        val connectivityManager = platformConnectivityManager ?: return
        // Only networks with internet capability are reported to the callback.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(
            request,
            callback
        )
    }

    private fun updateFromActiveNetwork(
        available: Network? = null,
        modified: Network? = null,
        lost: Network? = null
    ) {
        val connectivityManager = platformConnectivityManager ?: return
        // Picks the network to judge: the newly available or changed one first. On loss, it takes
        // the first remaining network with internet capability, so losing Wi-Fi while cellular
        // stays picks cellular. With no argument, it takes the system's active network.
        val actualActiveNetwork =
            available ?: modified ?: if (lost != null) {
                connectivityManager.allNetworks
                    .filter { it != lost }
                    .firstOrNull {
                        connectivityManager.getNetworkCapabilities(it)
                            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                    }
            } else {
                connectivityManager.activeNetwork
            }

        val newStatus = if (actualActiveNetwork == null) {
            ConnectivityStatus.Offline
        } else {
            val capabilities = connectivityManager.getNetworkCapabilities(actualActiveNetwork)
            // Online if the chosen network has internet capability, or if it is a VPN and at least
            // one network on the device has internet capability.
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false ||
                (
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        ?: false &&
                        connectivityManager.allNetworks.any {
                            connectivityManager.getNetworkCapabilities(it)
                                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                ?: false
                        }
                    )
            ) {
                ConnectivityStatus.Online(
                    connectivityType = getConnectivityType(actualActiveNetwork),
                    isMetered = isMetered(actualActiveNetwork)
                )
            } else {
                ConnectivityStatus.Offline
            }
        }
        updateStatus(newStatus)
    }

    /**
     * Path for API levels below 23: reads the active network's NetworkInfo, and a missing or
     * unconnected one counts as Offline.
     */
    private fun updateFromActiveNetworkInfo() {
        val connectivityManager = platformConnectivityManager ?: return
        updateStatus(
            connectivityManager.activeNetworkInfo?.let {
                if (it.isConnected) {
                    ConnectivityStatus.Online(
                        connectivityType =
                            when (it.type) {
                                ConnectivityManager.TYPE_WIFI -> ConnectivityType.WIFI
                                ConnectivityManager.TYPE_MOBILE -> ConnectivityType.MOBILE
                                ConnectivityManager.TYPE_ETHERNET -> ConnectivityType.ETHERNET
                                else -> ConnectivityType.OTHER
                            },
                        isMetered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)
                    )
                } else {
                    ConnectivityStatus.Offline
                }
            } ?: ConnectivityStatus.Offline
        )
    }

    /**
     * Each event passes its network in its own argument, so the update can tell whether the
     * network was gained, changed or lost.
     */
    private val callback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                DLog.v("$TAG: onAvailable called with: network = [$network]")
                super.onAvailable(network)
                updateFromNetwork(available = network)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                DLog.v(
                    "$TAG: onCapabilitiesChanged() called with: network = [$network]," +
                        " networkCapabilities = [$networkCapabilities]"
                )
                super.onCapabilitiesChanged(network, networkCapabilities)
                updateFromNetwork(modified = network)
            }

            override fun onLost(network: Network) {
                DLog.v("$TAG: onLost called with: network = [$network]")
                super.onLost(network)
                updateFromNetwork(lost = network)
            }
        }

    private val receiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                DLog.v("$TAG: onReceive called with: intent = [$intent]")
                updateFromActiveNetworkInfo()
            }
        }

    private fun updateFromNetwork(
        available: Network? = null,
        modified: Network? = null,
        lost: Network? = null
    ) {
        // ConnectivityManager.activeNetwork exists only from API 23, so older devices use the
        // NetworkInfo path and ignore the network arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            updateFromActiveNetwork(available, modified, lost)
        } else {
            updateFromActiveNetworkInfo()
        }
    }

    /**
     * Every update passes through here; the stored status keeps type and metering, while the flow
     * gets only the online flag.
     */
    private fun updateStatus(status: ConnectivityStatus) {
        connectivityStatus = status
        _connectivityStatusFlow.tryEmit(connectivityStatus.isOnline())
    }
}
