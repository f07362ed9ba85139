/*
 * The launcher activity. It shows the app's root composable (ContentWrapper kind 4), keeps the
 * activity-result launchers that app/core starts pickers and permission flows with, together with
 * the callbacks their results are handed to, hands the engine the pickers and permission requesters
 * that start them, and imports what an incoming VIEW intent points to.
 */
package com.norletor.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import app.core.MainActivityResultCallback
import app.core.PermissionRequester
import app.core.PickerCallback
import app.core.importFile
import app.pairing.ForegroundState
import app.pairing.SyncManager
import app.ui.screen.ContentWrapper
import com.journeyapps.barcodescanner.ScanContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : b.l_2() {
    /** Run by the result of a location permission or settings flow; cleared when it runs. */
    @JvmField var onLocationAccessDone: f3.a_2? = null
    @JvmField var onNotificationGranted: f3.a_2? = null
    @JvmField var onQrResult: f3.c_2? = null
    @JvmField var onFilePicked: f3.c_2? = null
    /** Whether the fine-location rationale was to be shown before the last request. */
    @JvmField var locationRationaleShown: Boolean = false

    @JvmField val intentLauncher: D0.J_2 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultCallback(this, 0))
    @JvmField val qrScanLauncher: D0.J_2 = registerForActivityResult(ScanContract(), MainActivityResultCallback(this, 1))
    @JvmField val documentPickerLauncher: D0.J_2 =
        registerForActivityResult(ActivityResultContracts.OpenDocument(), MainActivityResultCallback(this, 2))
    @JvmField val backgroundLocationLauncher: D0.J_2 =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MainActivityResultCallback(this, 3))
    @JvmField val locationPermissionLauncher: D0.J_2 =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), MainActivityResultCallback(this, 4))
    @JvmField val settingsLauncher: D0.J_2 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultCallback(this, 5))
    /** The notification permission is asked together with an intent whose result is what counts. */
    @JvmField val notificationPermissionLauncher: D0.J_2 =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    private val scope = MainScope()

    val openBoxApplication: OpenBoxApplication
        get() = application as OpenBoxApplication

    fun getAppContainer(): SyncManager = openBoxApplication.getContainer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The engine starts pickers and permission flows through this activity: location access
        // (also the handler RuleSetStore.runWhenLocated asks), QR scan, document pick, and the
        // notification permission with its intent.
        val engine = getAppContainer().context
        val locationRequester = PermissionRequester(this, 0)
        engine.pendingState = locationRequester
        engine.primaryRequester = locationRequester
        engine.primaryPicker = PickerCallback(this, 0)
        engine.secondaryPicker = PickerCallback(this, 1)
        engine.secondaryRequester = PermissionRequester(this, 1)
        setContent(content = ContentWrapper(4, this))
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    // The app counts as in the foreground while resumed: an update install waits for it, and the
    // screens' animations and keep-alive checks follow it (NoticeFlows.enabledFlow).
    override fun onResume() {
        super.onResume()
        ForegroundState.isForeground.value = true
    }

    override fun onPause() {
        ForegroundState.isForeground.value = false
        super.onPause()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun handleIntent(intent: Intent?) {
        val uri = intent?.data
        if (intent?.action == Intent.ACTION_VIEW && uri != null) {
            scope.launch { importFile(uri) }
        }
    }

    /** The text of the document at uri, or null when it can't be read. */
    fun readUri(uri: Uri): String? =
        try {
            contentResolver.openInputStream(uri)?.use { it.readBytes().decodeToString() }
        } catch (e: Exception) {
            null
        }

    suspend fun readUriText(uri: Uri): String? = withContext(Dispatchers.IO) { readUri(uri) }

    companion object {
        const val STABLE = 8
        const val screenId = 8
    }
}
