/*
 * The kernel log list of the traffic page (Logs tab) and its rows. logList shows the entries that
 * LogFileLoader parsed from work/box.log, keeping those whose level, source or message holds the
 * search text, or conn.logsEmpty when none is left; it remembers which entries (by key) are expanded,
 * and a tap on a row flips its entry. logEntryRow shows one entry: level, time and source over the
 * message, whose first line alone stands while the row is not expanded.
 */
@file:JvmName("SizeModifiers")

package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Layouts
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListScopeImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.i18n.Strings
import app.proxy.api.KernelLogEntry
import lazylist.ListState
import runtime.Composer

fun logList(entries: List<*>, listState: ListState, query: String, expanded: Boolean, composer: Composer, changed: Int) {
    val text = query.trim()
    val shown = entries.filterIsInstance<KernelLogEntry>().filter {
        text.isEmpty() || it.message.contains(text, true) || it.level.contains(text, true) ||
            (it.source?.contains(text, true) ?: false)
    }
    val open = remember { mutableStateOf(emptySet<Int>()) }
    if (shown.isEmpty()) {
        Layouts.leaf(composer, "Text", Strings.translate("conn.logsEmpty"), null)
        return
    }
    val content: (Any?) -> Unit = { scope ->
        (scope as LazyListScope).items(shown.size, { shown[it].key }) { index ->
            val key = shown[index].key
            Layouts.layout(composer, Layouts.boxPolicy(null, false), Modifier.clickable { open.value = if (key in open.value) open.value - key else open.value + key }) {
                logEntryRow(shown[index], expanded || key in open.value, composer, 0)
            }
        }
    }
    LazyListScopeImpl.lazyColumn(composer, null, content, listState)
}

fun logEntryRow(entry: KernelLogEntry, expanded: Boolean, composer: Composer, changed: Int) {
    val level = when (entry.level) {
        "TRACE", "DEBUG" -> Strings.translate("conn.log.debug")
        "INFO" -> Strings.translate("conn.log.info")
        "WARN" -> Strings.translate("conn.log.warn")
        "ERROR", "FATAL", "PANIC" -> Strings.translate("conn.log.error")
        else -> entry.level
    }
    Layouts.layout(composer, Layouts.columnPolicy(null, null), null) {
        Layouts.layout(composer, Layouts.rowPolicy(null, null), null) {
            if (level.isNotEmpty()) Layouts.leaf(composer, "Text", level, null)
            if (entry.time.isNotEmpty()) Layouts.leaf(composer, "Text", entry.time, null)
            if (!entry.source.isNullOrEmpty()) Layouts.leaf(composer, "Text", entry.source, null)
        }
        Layouts.leaf(composer, "Text", if (expanded) entry.message else entry.message.substringBefore('\n'), null)
    }
}

/** ProxySelectors.GroupSelector, a chain of outbounds, under the name ListLambda and its other callers use. */
fun groupList(groups: Any?, items: List<*>, modifier: Any?, style: Any?, flag: Boolean, secondFlag: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    app.proxy.ui.ProxySelectors.GroupSelector(groups as app.proxy.ProxyGroups, items, modifier as androidx.compose.ui.Modifier?,
        style as app.proxy.ProxyTextStyle?, flag, secondFlag, composer as J.o_2, changed, defaults)
