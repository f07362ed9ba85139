/*
 * The per-app VPN picker (AppContent's search overlay) under the names its Java callers use.
 * AppRoutingScreen (list.ActionDispatcher kind 0 is its restart) loads the launcher apps once
 * (ListLaunchableAppsFn, off the main thread), and shows a header with a back button over the list
 * of AppListContent: the mode header, a note while loading or when nothing matches, one row per app
 * and the footer. The search field (apps.search) and the All/Selected filter (apps.all,
 * apps.selected) narrow the rows; Android's back and the header's back run onBack. The apps
 * ticked for the current mode (AppData.getActiveApps) are the selected ones; an app ticked for the
 * other mode carries the note apps.takenInclude or apps.takenExclude. AppItem (AppItemContent is
 * its restart) is one row: a divider above every row but the first, the app's label, its package
 * name and the note, and a switch that hands the new ticked state to onToggle.
 */
@file:JvmName("AppRouting")

package app.ui.policy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.contentfilter.InstalledApp
import app.compose.unit.PainterImage
import app.contentfilter.SearchQuery
import app.core.ListLaunchableAppsFn
import app.i18n.Strings
import app.list.ActionDispatcher
import app.list.AppItemContent
import app.list.AppListContent
import app.pairing.SyncManager
import app.profile.AppData
import app.search.SearchQuery as IconLoader
import app.settings.components.AppUtilsKt
import app.settings.theme.ShapeTokens
import app.ui.screen.DialogComposables
import app.ui.screen.NavComponents
import components.HeaderBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun AppRoutingScreen(store: SyncManager, query: SearchQuery, onBack: () -> Unit, composer: Composer?, changed: Int) {
    val c = (currentComposer as J.o_2).U(1611594236)
    val colors = ShapeTokens.currentColors(c)
    @Suppress("UNCHECKED_CAST")
    val data = store.store.dataState.collectAsState() as J.MutableState<Any?>
    val appsState = remember { mutableStateOf<Any?>(null) } as J.MutableState<Any?>
    val search = remember { mutableStateOf<Any?>("") } as J.MutableState<Any?>
    val filter = remember { mutableStateOf<Any?>("all") } as J.MutableState<Any?>
    LaunchedEffect(query) {
        appsState.value = withContext(Dispatchers.IO) {
            ListLaunchableAppsFn(query as app.search.SearchQuery, null).e(this, null)
        }
    }
    navigation.DialogVisibility.backHandler(true, f3.a_2 { onBack(); Unit }, c, 0, 0)

    val appData = data.value as AppData
    val include = appData.appsMode == "include"
    val selected = HashSet<String>(appData.activeApps.filterIsInstance<String>())
    val taken = HashSet<String>((if (include) appData.appsExclude else appData.appsInclude).filterIsInstance<String>())
    val note = Strings.translate(if (include) "apps.takenExclude" else "apps.takenInclude")
    val text = (search.value as String).trim()
    @Suppress("UNCHECKED_CAST")
    val apps = ArrayList((appsState.value as List<InstalledApp>? ?: emptyList()).filter { app ->
        (filter.value != "selected" || app.packageName in selected) &&
            (text.isEmpty() || app.label.contains(text, ignoreCase = true) || app.packageName.contains(text, ignoreCase = true))
    })

    Column(Modifier.fillMaxSize()) {
        HeaderBar {
            DialogComposables.ActionButton(Strings.translate("common.back"), Modifier, false, false, f3.a_2 { onBack(); Unit }, c, 0, 12)
        }
        DialogComposables.TextFieldRow(search.value as String, f3.c_2 { value -> search.value = value; Unit }, Strings.translate("apps.search"), 0f, c, 0)
        app.ui.screen.ComposeScreens.showSelectionSheet(
            listOf(kotlin.Pair("all", Strings.translate("apps.all")), kotlin.Pair("selected", Strings.translate("apps.selected"))),
            filter.value as String, f3.c_2 { key -> filter.value = key; Unit }, false, c, 0, 8,
        )
        LazyColumn(Modifier.fillMaxSize()) {
            AppListContent(apps, colors, data, appsState, taken, selected, note, query, store).invoke(this)
        }
    }
    c.s()?.d = ActionDispatcher(store, query, onBack, changed, 0)
}

fun AppItem(
    app: InstalledApp, divider: Boolean, checked: Boolean, note: String?, icons: SearchQuery,
    onToggle: (Boolean) -> Unit, composer: Composer?, changed: Int,
) {
    val c = (currentComposer as J.o_2).U(-1090839346)
    val colors = ShapeTokens.currentColors(c)
    if (divider) AppUtilsKt.divider(0, c)
    val toggle = f3.c_2 { value -> onToggle(value as Boolean); Unit }
    androidx.compose.foundation.layout.Row(
        AppUtilsKt.clickable(Modifier, false, null, f3.a_2 { onToggle(!checked); Unit }, 7),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        // The app's icon, loaded off the main thread by the list's icon loader; none while loading or when it has none.
        val icon = remember(app.packageName) { mutableStateOf<Any?>(null) }
        LaunchedEffect(app.packageName) {
            icon.value = (icons as IconLoader).loadIcon(app.packageName)
        }
        if (icon.value != null) {
            val image = c0.d_2(icon.value as android.graphics.Bitmap)
            PainterImage(object : g0.b_2() { override fun onDraw(scope: e0.d_2) { e0.d_2.j(scope, image, 0L, 0L, scope.c(), 1f, null, 1, 0) } }, app.label,
                androidx.compose.foundation.layout.b_2.p(Modifier, 40f) as Modifier)
        }
        Column(Modifier.weight(1f)) {
            G.j_2.a(app.label, null, colors.textColor, k0.c_2.M(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131064)
            G.j_2.a(app.packageName, null, colors.mutedText, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131064)
            if (note != null) {
                G.j_2.a(note, null, colors.warning, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131064)
            }
        }
        NavComponents.settingSwitch(checked, toggle, currentComposer as runtime.Composer, 0)
    }
    c.s()?.d = AppItemContent(app, divider, checked, note, icons, onToggle, changed)
}
