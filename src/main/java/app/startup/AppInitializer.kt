/*
 * Sets up startup services in order: it sets subscription and one-time product ids on
 * BillingManager, builds a billing client whose purchase updates go to the manager's callbacks,
 * stores the client in BillingManager's shared field and starts its connection, initialises the
 * networking library, then runs AppSetupTask on the main thread.
 */
package app.startup

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.androidnetworking.AndroidNetworking
import com.video.downloader.quicksave.saver.App
import app.billing.BillingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppInitializer(private val app: App) {

    suspend fun initialize() {
        val billingManager = BillingManager()
        BillingManager.subSkuOne = "one_week"
        BillingManager.subSkuTwo = "one_month"
        BillingManager.subSkuThree = "three_month"
        BillingManager.subSkuFour = "six_month"
        BillingManager.subSkuFive = "one_year"
        BillingManager.inAppSku = "life_time"
        val billingClient = BillingClient.newBuilder(app)
            .setListener(billingManager.purchaseCallbacks)
            .enablePendingPurchases()
            .build()
        // The connection below is started through this shared field, so the assignment must come
        // before it.
        BillingManager.billingClient = billingClient
        if (!billingClient.isReady) {
            BillingManager.billingClient?.startConnection(billingManager.setupCallbacks)
        }
        AndroidNetworking.initialize(app)
        val sharePref = app.getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE)
        // The first-launch flag is read but not used here.
        sharePref.getBoolean("isUserNew", true)
        // AppSetupTask runs on the main thread after billing and networking are initialised.
        withContext(Dispatchers.Main) {
            AppSetupTask(app).run()
        }
    }
}
