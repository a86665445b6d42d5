/*
 * Shows a single image whose URL arrives in the intent's "url" extra, which Glide loads into the
 * layout's ImageView. Only between onResume and onPause does the activity keep a connectivity
 * broadcast receiver registered, and it also passes those lifecycle calls on to IronSource. The
 * connectivity checker is initialised with this activity, and connection changes reach
 * onNetworkConnectionChanged. A lost connection shows an error-coloured Snackbar, while a restored
 * one is only logged.
 */
package com.rennotec.livenowtwod

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.ironsource.mediationsdk.IronSource
import com.rennotec.livenowtwod.NetworkConnectivityChecker.ConnectivityReceiver
import com.rennotec.livenowtwod.NetworkConnectivityChecker.ConnectivityReceiverListener

class ViewImageActivity : AppCompatActivity(), ConnectivityReceiverListener {

    private lateinit var imageView: ImageView
    private val TAG: String = "ImageViewActivity"

    /**
     * Stays null until the first onResume; after that it holds the receiver that was registered
     * most recently.
     */
    private var connectivityReceiver : ConnectivityReceiver? = null

    /**
     * Called from onResume, this creates a fresh receiver each time and pairs with the unregister
     * in onPause.
     */
    private fun registerConnectivityReceiver(){
        NetworkConnectivityChecker.init(this)
        connectivityReceiver = ConnectivityReceiver()
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(connectivityReceiver, intentFilter)
    }

    private fun unregisterConnectivityReceiver(){
        val receiver = connectivityReceiver
        // Skips unregistering when no receiver has been registered yet.
        if(receiver!=null){
            unregisterReceiver(receiver)
        }
    }

    private fun showErrorSnackbar(message: String) {
        // Anchors the Snackbar on main_layout, so that view must exist in activity_view_image.
        val rootView = findViewById<View>(R.id.main_layout)

        val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(resources.getColor(R.color.errorColor))
        snackbar.setTextColor(resources.getColor(android.R.color.white))
        snackbar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerConnectivityReceiver repeats this initialisation on every resume.
        NetworkConnectivityChecker.init(this)
        setContentView(R.layout.activity_view_image)

        imageView = findViewById(R.id.imageView)

        // Retrieving the URL from the Intent
        val imgUrl = intent.getStringExtra("url")

        // Loading the image using Glide

        Glide.with(applicationContext).load(imgUrl).into(imageView)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
        // Unregisters here so the receiver only listens while the activity is in the foreground;
        // onResume registers a new one.
        unregisterConnectivityReceiver()
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
        registerConnectivityReceiver()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if(isConnected){
            Log.e(TAG,"Internet Connected")
        }else{
            showErrorSnackbar("No Internet Connection!")
        }
    }
}
