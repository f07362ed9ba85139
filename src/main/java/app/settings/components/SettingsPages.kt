/*
 * The settings tab and the pages its pager shows, under the names their Java callers use.
 * SettingsScreen (AppContent's last page; SettingsLambda mode 0, which its callers named
 * settingsSection, is its restart) draws the header band (ContentRenderer kind 2: the
 * config/settings selector, which scrolls the pager, and the version line) over a pager of two
 * pages (SettingsPagerContent). firstPage (SettingsLambda mode 1, named settingsPanel there, is its
 * restart) is the configs page: the configs card (ProfilesCardContent) with its import sheet
 * (ImportSheet), delete confirmation and re-pairing, the per-app card (AppsCard, whose row opens the app
 * picker) and the Wi-Fi pause card (RouteInfoCards kind 1, whose row opens the Wi-Fi list).
 * secondPage is the settings page: the network, language and theme, and appearance cards
 * (ProxyOptionsContent variants 0 to 2), the last one ending in the update section (ruleSetSection,
 * also named AppUtilsKt.UpdateSection): it checks the releases for a newer version, shows the release's
 * notes, and downloads and installs it (AddRuleAction kind 3) with a cancel while that runs.
 * NetworkSettingsContent draws nothing: nothing in the tree shows what it holds. ServerDetails is a config row's server line: the
 * server's region and the protocol of its link, in muted text.
 */
@file:JvmName("SettingsPages")

package app.settings.components

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScopeInstance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.connection.ui.ContentRenderer
import app.core.RuleSetStore
import app.i18n.Strings
import app.list.AppsCard
import app.list.ImportSheet
import app.list.ProfilesCardContent
import app.list.ProxyOptionsContent
import app.list.SettingsLambda
import app.list.SettingsPagerContent
import app.pairing.SectionContent
import app.pairing.SyncManager
import app.platform.UrlOpener
import app.profile.StateAction
import app.proxy.AddRuleAction
import app.ruleset.RuleSetSource
import app.profile.AppData
import app.router.ui.EntryActionCallback
import app.settings.theme.ShapeTokens
import app.shared.model.Profile
import app.shared.model.ServerCard
import app.ui.screen.DialogComposables
import app.ui.screen.ActionDispatchLambda
import app.ui.screen.NavComponents
import app.update.AvailableUpdate
import app.update.FetchBytesContinuation
import app.update.FetchContentFilterContinuation
import app.update.ReleaseChecker
import app.update.SendWithRetryContinuation
import app.update.UpdateDownloadProgress
import app.update.UpdateResult
import components.HeaderBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import source.UpdateSource

/** A card (NavComponents.Chip) around a column-scope content lambda. */
private fun card(key: Int, content: Any) {
    val c = currentComposer as J.o_2
    NavComponents.Chip(V.m_2.a, false, null, 0f, R.j_2.d(key, content, c), c as runtime.Composer, 0, 14)
}

@Suppress("UNCHECKED_CAST")
private fun appDataState(model: SyncManager): J.MutableState<Any?> =
    model.store.dataState.collectAsState() as J.MutableState<Any?>

fun SettingsScreen(model: SyncManager, openWifi: () -> Unit, openApps: () -> Unit, composer: Composer?, changed: Int) {
    val c = (currentComposer as J.o_2).U(-1370424187)
    val colors = ShapeTokens.currentColors(c)
    val scope = rememberCoroutineScope()
    val pager = rememberPagerState { 2 }
    val selected = if (pager.currentPage == 0) "config" else "settings"
    Column(Modifier.fillMaxSize()) {
        HeaderBar {
            ContentRenderer(model, colors, selected, scope, pager).c(this, currentComposer, 0)
        }
        HorizontalPager(pager, Modifier.fillMaxSize()) { page ->
            SettingsPagerContent(Modifier, Modifier, model, app.compose.core.Action { openWifi() }, app.compose.core.Action { openApps() })
                .invoke(PagerScopeInstance, page, currentComposer, 0)
        }
    }
    c.s()?.d = SettingsLambda(model, openWifi, openApps, changed, 0)
}

fun firstPage(model: SyncManager, onFirst: () -> Unit, onSecond: () -> Unit, composer: Composer?, changed: Int) {
    val c = (currentComposer as J.o_2).U(-1926394722)
    val colors = ShapeTokens.currentColors(c)
    val scope = rememberCoroutineScope()
    val data = appDataState(model)
    val isEditing = remember { mutableStateOf<Any?>(false) } as J.MutableState<Any?>
    val importOpen = remember { mutableStateOf<Any?>(false) } as J.MutableState<Any?>
    val editingProfile = remember { mutableStateOf<Any?>(null) } as J.MutableState<Any?>
    val syncingId = remember { mutableStateOf<Any?>(null) } as J.MutableState<Any?>
    val pendingDelete = remember { mutableStateOf<Any?>(null) } as J.MutableState<Any?>
    val dragActive = remember { mutableStateOf<Any?>(false) } as J.MutableState<Any?>
    val importError = remember { mutableStateOf<Any?>(null) } as J.MutableState<Any?>
    val pathText = remember { mutableStateOf<Any?>("") } as J.MutableState<Any?>
    val clipboard = remember { t0.h_2(model.context.context) }
    @Suppress("UNCHECKED_CAST")
    val tunnel = (model.context.tunnel.state as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState() as J.MutableState<Any?>
    val appData = data.value as AppData
    val locationStore = model.context.ruleSetStore

    card(-2093432361, ProfilesCardContent(colors, isEditing, importOpen, data, true, scope, model, editingProfile, syncingId, pendingDelete))
    card(-1283745163, AppsCard(colors, model, onSecond, data, false, appData.activeApps.size))
    val askLocation = f3.a_2 { locationStore.runWhenLocated {}; Unit }
    card(1460923871, app.connection.ui.RouteInfoCards(f3.a_2 { onFirst(); Unit }, colors, model, locationStore, askLocation, data,
        locationStore.checkLocationState(), tunnel))

    if (importOpen.value == true) {
        DialogComposables.AlertDialog(
            Strings.translate("settings.addConfig"), Strings.translate("settings.addConfigDesc"), f3.a_2 { importOpen.value = false; Unit },
            null, false, false, false, null, null, null, false, null,
            R.j_2.d(-712468215, ImportSheet(scope, model, dragActive, importOpen, isEditing, importError, colors, pathText, clipboard), c),
            c, 384, 3072, 8184,
        )
    }
    // A config row's warning (rotated or unpaired) puts its profile in editingProfile: it is paired
    // again (LaunchAction mode 0: SyncManager.importSubscription), busy and notice as a sync.
    val repairing = editingProfile.value as? Profile
    if (repairing != null) {
        editingProfile.value = null
        app.list.LaunchAction(repairing, model, scope, isEditing, syncingId, 0).invoke()
    }
    val deleting = pendingDelete.value as? Profile
    if (deleting != null) {
        val delete = EntryActionCallback(model, deleting, 1)
        app.ui.screen.DialogComponents.showConfirmDialogWithState(
            Strings.format("settings.deleteConfirm", kotlin.Pair<Any?, Any?>("name", deleting.name)),
            Strings.translate("settings.deleteConfirmBody"), Strings.translate("settings.delete"), true,
            f3.a_2 { pendingDelete.value = null; Unit }, f3.a_2 { delete.invoke(); pendingDelete.value = null; Unit }, c, 0,
        )
    }
    c.s()?.d = SettingsLambda(model, onFirst, onSecond, changed, 1)
}

fun secondPage(model: SyncManager, composer: Composer?, changed: Int) {
    val c = currentComposer as J.o_2
    val colors = ShapeTokens.currentColors(c)
    @Suppress("UNCHECKED_CAST")
    val data = appDataState(model) as app.compose.runtime.MutableState2<Any?>
    card(-1764012251, ProxyOptionsContent(model, colors, data, 0))
    card(-1764012250, ProxyOptionsContent(model, colors, data, 1))
    card(-1764012249, ProxyOptionsContent(model, colors, data, 2))
}

fun ruleSetSection(model: SyncManager, store: RuleSetStore, composer: Composer?, changed: Int) {
    val c = (currentComposer as J.o_2).U(-1032714921)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val checking = remember { mutableStateOf(false) }
    val checked = remember { mutableStateOf<UpdateResult?>(null) }
    val progress = remember { mutableStateOf<Any?>(null) } as J.MutableState<Any?>
    val outcome = remember { mutableStateOf<Any?>(null) } as J.MutableState<Any?>
    val job = remember { mutableStateOf<Any?>(null) } as J.MutableState<Any?>
    AppUtilsKt.SettingItem(Strings.translate(if (checking.value) "update.checking" else "update.check"), f3.a_2 {
        if (!checking.value) {
            checking.value = true
            // The repository's releases API and latest release page, or those of the server openbox.updateServer names.
            val server = System.getProperty("openbox.updateServer")
            val source = UpdateSource("${server ?: "https://api.github.com"}/repos/example-owner/example-app/releases",
                "${server ?: "https://github.com"}/example-owner/example-app/releases/latest")
            scope.launch {
                checked.value = withContext(Dispatchers.IO) { ReleaseChecker(source, "android", model.context.version).check() }
                checking.value = false
            }
        }
        Unit
    }, c, 0, 0)
    val found = checked.value
    val hint = when (found) {
        is AvailableUpdate -> Strings.format("update.hasNew", kotlin.Pair<Any?, Any?>("version", found.release.version))
        FetchBytesContinuation -> Strings.translate("update.upToDate")
        SendWithRetryContinuation -> Strings.translate("update.rateLimited")
        FetchContentFilterContinuation -> Strings.translate("update.failed")
        else -> null
    }
    if (hint != null) AppUtilsKt.settingHint(hint, null, c, 0, 2)
    if (found is AvailableUpdate) {
        val opener = UrlOpener { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        AppUtilsKt.titledSheet(Strings.translate("update.found"), SectionContent(found.release, ShapeTokens.currentColors(c), opener, 6), c, 0, 0)
        if (job.value == null) {
            AppUtilsKt.SettingItem(Strings.translate("update.install"), AddRuleAction(scope, progress, store, RuleSetSource(found.release), outcome, job), c, 0, 0)
        } else {
            val percent = (progress.value as? UpdateDownloadProgress)?.percent ?: 0
            AppUtilsKt.settingHint(Strings.format("update.downloading", kotlin.Pair<Any?, Any?>("percent", percent)), null, c, 0, 2)
            AppUtilsKt.SettingItem(Strings.translate("update.cancelDownload"), StateAction(store, job, progress, 7), c, 0, 0)
        }
    }
    (outcome.value as String?)?.let { AppUtilsKt.settingHint(it, null, c, 0, 2) }
    c.s()?.d = ActionDispatchLambda(changed, 9, model, store)
}

fun NetworkSettingsContent(model: SyncManager, query: app.contentfilter.SearchQuery, onBack: () -> Unit, composer: Composer?, changed: Int) {
}

fun ServerDetails(card: ServerCard?, protocol: String?, composer: Composer?, changed: Int) {
    val c = currentComposer as J.o_2
    val text = listOfNotNull(card?.region?.takeIf { it.isNotEmpty() }, protocol).joinToString(" · ")
    if (text.isNotEmpty()) {
        G.j_2.a(text, null, ShapeTokens.currentColors(c).mutedText, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131064)
    }
}
