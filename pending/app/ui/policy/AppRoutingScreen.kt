/*
 * The per-app VPN app picker (AppContent's search overlay; list/ActionDispatcher kind 0 is its
 * restart): a titled page with a back action, a search bar whose selector filters all apps or
 * the selected ones, and a LazyColumn of AppListContent (the mode header, the rows, the footer).
 * The launcher apps are listed once on the IO dispatcher (ListLaunchableAppsFn, already in label
 * order); the apps of the active list (AppData.getActiveApps) are the selected ones, those of the
 * other list are marked with its note (apps.takenInclude / apps.takenExclude), and the rows are
 * ranked selected, then neither, then the other list's (EntryComparator kind 1). A tick goes
 * straight to the store (ActionDispatcher kind 23); as the footer says, the change is applied when
 * the page is left (SyncManager.launchUpdate on back).
 */
@file:JvmName("AppRoutingScreenKt")

package app.ui.policy

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.contentfilter.InstalledApp
import app.contentfilter.SearchQuery
import app.core.ListLaunchableAppsFn
import app.i18n.Strings
import app.list.AppListContent
import app.pairing.SyncManager
import app.profile.AppData
import app.profile.EntryComparator
import app.settings.theme.ShapeTokens
import app.ui.screen.ComposeScreens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun AppRoutingScreen(model: SyncManager, query: SearchQuery, onBack: Function0<*>, composer: J.o_2, changed: Int) {
    val colors = ShapeTokens.currentColors(composer)
    val configState = model.store.dataFlow.collectAsState()
    val appsState = remember { mutableStateOf<List<InstalledApp>?>(null) }
    val search = remember { mutableStateOf("") }
    val filter = remember { mutableStateOf("all") }
    LaunchedEffect(query) {
        @Suppress("UNCHECKED_CAST")
        appsState.value = withContext(Dispatchers.IO) {
            ListLaunchableAppsFn(query as app.search.SearchQuery, null).l(Unit)
        } as List<InstalledApp>
    }
    val leave = f3.a_2 {
        model.launchUpdate()
        onBack.invoke()
    }
    BackHandler(onBack = { leave.invoke() })
    val data = configState.value as AppData
    val include = data.appsMode == "include"
    val selected = (data.getActiveApps() as List<*>).toSet()
    val taken = ((if (include) data.appsExclude else data.appsInclude) as List<*>).toSet()
    val note = Strings.translate(if (include) "apps.takenExclude" else "apps.takenInclude")
    val text = search.value.trim()
    val apps = ArrayList((appsState.value ?: emptyList()).filter {
        (filter.value != "selected" || it.packageName in selected) &&
            (text.isEmpty() || it.label.contains(text, ignoreCase = true) || it.packageName.contains(text, ignoreCase = true))
    }.sortedWith(EntryComparator(1, selected, taken) as Comparator<in InstalledApp>))
    Column(Modifier.fillMaxSize()) {
        ComposeScreens.showTitledPage(Strings.translate("apps.title"), Strings.translate("apps.choose"), leave, composer, 0)
        ComposeScreens.showSearchBar(
            listOf(Pair("all", Strings.translate("apps.all")), Pair("selected", Strings.translate("apps.selected"))),
            filter.value, f3.c_2 { filter.value = it as String; kotlin.Unit }, search.value,
            f3.c_2 { search.value = it as String; kotlin.Unit }, Strings.translate("apps.search"), f3.a_2 { },
            f3.a_2 { search.value = "" }, 0, null, null, composer, 0, 0, 0x700
        )
        LazyColumn(Modifier.fillMaxSize()) {
            AppListContent(apps, colors, configState as J.Z_2, appsState as J.Z_2, taken, selected, note, query, model).invoke(this)
        }
    }
}
