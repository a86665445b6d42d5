/*
 * Keeps one listener in a process-wide object. Each init replaces the previous listener, and the
 * receiver reports to whichever was set last.
 */
package com.rennotec.livenowtwod

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Tells the screen given to init whether the device is connected, on every connectivity broadcast.
 */
object NetworkConnectivityChecker {
    private var listener: ConnectivityReceiverListener? = null

    fun init(listener: ConnectivityReceiverListener) {
        this.listener = listener
    }

    class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network the check yields null, which is not equal to true, so the
            // listener hears that the device is disconnected. With no listener set, nothing
            // happens.
            listener?.onNetworkConnectionChanged(cm.activeNetworkInfo?.isConnected == true)
        }
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }
}
