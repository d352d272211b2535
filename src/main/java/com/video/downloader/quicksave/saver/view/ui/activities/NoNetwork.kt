/*
 * Offline screen: onCreate sets AppState.noNetworkOpen to 1 and posts a DeferredTask on the
 * main-thread handler to run after retryDelay. checkConnection resets the flag to 0 and finishes
 * once Wi-Fi or mobile data is active. onDestroy removes that pending task and any what-0
 * messages, so the posted task does not run after the screen is gone. Back presses go to
 * NoOpAction.backAction instead of the default back handling.
 */
package com.video.downloader.quicksave.saver.view.ui.activities

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil

import app.databinding.BaseNoNetworkBinding
import app.lifecycle.DeferredTask
import app.lifecycle.NoOpAction
import app.ui.dialogs.LocaleActivity
import app.util.AppState

import com.video.downloader.quicksave.saver.R

class NoNetwork : LocaleActivity() {

    /**
     * Assigned in onCreate; checkConnection reads its context, so calling it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : BaseNoNetworkBinding

    @JvmField
    val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the exact runnable posted in onCreate so onDestroy can remove it; stays null if
     * onCreate never ran.
     */
    @JvmField
    var retryRunnable: DeferredTask? = null
    /**
     * Milliseconds; 2000 becomes a 2-second delay once onCreate converts it to Long.
     */
    @JvmField
    val retryDelay = 2000
    /**
     * Closes the screen once the active network is Wi-Fi or mobile data. Any other network type
     * counts as offline. showToast only decides whether the offline toast appears.
     */
    fun checkConnection(showToast : Boolean) {
        val connectivityManager =
            binding.root.context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no active network; both checks below are then false and the offline
        // branch runs.
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnectedData = (activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_MOBILE)
        val isConnectedWifi = (activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_WIFI)
        if (isConnectedWifi || isConnectedData) {
            AppState.noNetworkOpen = 0
            finish()
        } else {
            if (showToast){
                Toast.makeText(
                    binding.root.context,
                    getString(R.string.you_are_not_connected_to_the_network_toast),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_no_network
        )

        binding.noNetworkActivity = this
        AppState.noNetworkOpen = 1
        retryRunnable = DeferredTask(this, 23)
        handler.postDelayed(retryRunnable!!, retryDelay.toLong())


        val callback = NoOpAction.backAction
        try {
            this.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    callback.invoke()
                }
            })

        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun onDestroy() {
        if (retryRunnable != null) {
            handler.removeCallbacks(retryRunnable!!)
        }
        // Also clears any messages with what 0 queued on this handler, which removeCallbacks alone
        // does not touch.
        handler.removeMessages(0)
        super.onDestroy()
    }

    companion object {
        const val STATE_IDLE = 0
    }
}
