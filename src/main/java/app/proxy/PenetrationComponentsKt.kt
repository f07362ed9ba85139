/*
 * Shows the policy rules behind a proxy node in a full-screen dialog, as a striped, filterable,
 * sortable list that loads in pages. DomainDrillDialog keeps all filter, paging and loading state
 * in remembered Compose state. Two effects drive loading through requestRules: one reloads from
 * the first page when a filter changes, the other fetches the next page when the list is scrolled
 * to its end. A shared request counter makes only the newest response update the state. RuleRow,
 * SortableHeader and InfoText draw the rows, column headers and empty or error messages.
 */
@file:JvmName("PenetrationComponentsKt")

package app.proxy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.Strings
import app.pairing.FailedWithMessage
import app.pairing.OkWithPage
import app.pairing.Result
import app.profile.PolicyEntriesQuery
import app.shared.model.NodeIcon
import app.shared.model.PolicyEntry
import app.shared.model.PolicyEntryCounts
import app.theme.contentPadding
import app.theme.penColors
import app.compose.material.LazyProviders
import app.settings.theme.ShapeTokens
import app.ui.screen.DialogComposables
import app.ui.screen.NavComponents

/**
 * Column widths in dp, stored as plain floats and converted with .dp where they are used.
 */
@JvmField val typeWidth = 72f
@JvmField val valueWidth = 104f

@Composable
internal fun RuleRow(index: Int, entry: PolicyEntry) {
    val stripe = penColors()
    // Rows alternate colours by index parity: even rows use the surface colour and odd rows a 55%
    // alpha surfaceVariant.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (index % 2 == 0) stripe.surface else stripe.surfaceVariant.copy(alpha = 0.55f),
                RectangleShape,
            )
            .heightIn(min = 36.dp)
            .padding(horizontal = 12.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any type not listed here, including an empty one, gets the generic "other" label.
        val typeName = when (entry.type) {
            "domain" -> Strings.translate("penetration.type.domain")
            "domain_suffix" -> Strings.translate("penetration.type.domain_suffix")
            "domain_keyword" -> Strings.translate("penetration.type.domain_keyword")
            "domain_regex" -> Strings.translate("penetration.type.domain_regex")
            "ip_cidr" -> Strings.translate("penetration.type.ip_cidr")
            else -> Strings.translate("penetration.type.other")
        }
        Text(
            text = typeName,
            modifier = Modifier.width(typeWidth.dp).padding(end = 6.dp),
            color = stripe.onSurface,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        // An empty content string is shown as "-" so the row never has a blank middle column.
        Text(
            text = entry.content.ifEmpty { "-" },
            modifier = Modifier.weight(1f).padding(end = 6.dp),
            color = stripe.onSurface,
            fontSize = 13.sp,
        )
        // Only the "custom" source is translated; any other source name is shown as it is.
        val fromText = when (entry.source) {
            "custom" -> Strings.translate("penetration.custom")
            else -> entry.source
        }
        Text(
            text = fromText,
            modifier = Modifier.width(valueWidth.dp),
            color = stripe.onSurfaceVariant,
            fontSize = 12.sp,
            fontFamily = FontFamily.Default,
            maxLines = 3,
        )
    }
}

@Composable
internal fun DomainDrillDialog(
    name: String,
    title: String,
    icon: NodeIcon,
    load: suspend (PolicyEntriesQuery) -> Result,
    onDismiss: () -> Unit,
) {
    // searchInput holds the text being typed, while query is the value the reload effect is keyed
    // on, so edits to searchInput alone start no request.
    val searchInput = remember { mutableStateOf("") }
    val query = remember { mutableStateOf("") }
    val category = remember { mutableStateOf("all") }
    val typeFilter = remember { mutableStateOf<String?>(null) }
    val order = remember { mutableStateOf("asc") }
    val entries = remember { mutableStateListOf<PolicyEntry>() }
    val counts = remember { mutableStateOf(PolicyEntryCounts(0, 0, 0)) }
    val types = remember { mutableStateOf(emptyList<String>()) }
    val truncated = remember { mutableStateOf(false) }
    // Offset of the last page applied, taken from the server page; loadMore requests start 100
    // past it.
    val offset = remember { mutableIntStateOf(0) }
    val loading = remember { mutableStateOf(false) }
    val hasMore = remember { mutableStateOf(true) }
    val loadingMore = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    // Increased once after every response that requestRules applies.
    val version = remember { mutableIntStateOf(0) }
    // A plain array rather than state, so bumping the request id causes no recomposition; both
    // effects share it to tell the newest request from older ones.
    val requestCounter = remember { intArrayOf(0) }
    val listState = rememberLazyListState()

    // Reload from the first page whenever a filter changes.
    LaunchedEffect(category.value, typeFilter.value, order.value, query.value) {
        requestRules(
            requestCounter, load, name, entries, loading, loadingMore, hasMore, error, offset,
            category, query, typeFilter, order, truncated, counts, types, version, loadMore = false,
        )
        listState.scrollToItem(0)
    }

    // Load the next page once the list is scrolled to its end.
    LaunchedEffect(listState) {
        // Emits true when the last visible item is the last item. With 0 items it is false, so an
        // empty list never asks for more.
        snapshotFlow {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            info.totalItemsCount > 0 && last >= info.totalItemsCount - 1
        }.collect { atEnd ->
            if (atEnd) {
                // Calls made while another load is running or when hasMore is false return at once
                // inside requestRules.
                requestRules(
                    requestCounter, load, name, entries, loading, loadingMore, hasMore, error, offset,
                    category, query, typeFilter, order, truncated, counts, types, version, loadMore = true,
                )
            }
        }
    }

    val tabs = listOf(
        Triple("all", Strings.translate("penetration.all"), counts.value.all),
        Triple("domain", Strings.translate("penetration.domain"), counts.value.domain),
        Triple("ip", Strings.translate("penetration.ip"), counts.value.ip),
    )
    // Categories whose count is 0, used below to move the selection off an empty tab.
    val emptyTabs = tabs.filter { it.third == 0 }.map { it.first }.toSet()
    // Show only "all" when nothing matched; hide "all" when a single category holds every entry.
    var visibleTabs = tabs.filter { it.first != "all" && it.third > 0 }
    // Example: all=5, domain=5, ip=0 leaves only the domain tab. all=5, domain=3, ip=2 shows all
    // three tabs. all=0 shows only "all".
    if (counts.value.all == 0) {
        visibleTabs = tabs.take(1)
    } else if (visibleTabs.size != 1 || visibleTabs.first().third != counts.value.all) {
        visibleTabs = tabs.filter { it.third > 0 }
    }
    // With a single visible tab, that tab is shown as selected even if category still holds
    // another value.
    val selectedTab = if (visibleTabs.size == 1) visibleTabs.first().first else category.value

    // Keyed on the set of empty tabs, so it runs again only when that set changes.
    LaunchedEffect(emptyTabs) {
        if (category.value in emptyTabs) {
            // Because "all" comes first in tabs, this picks "all" whenever any entry exists.
            // Example: category "ip" with ip=0 and all=5 becomes "all".
            category.value = tabs.firstOrNull { it.third > 0 }?.first ?: "all"
        }
    }

    val dialogHeader = "$title | ${Strings.translate("proxies.domainDrill")}"
    // A sheet without action buttons that can be dragged or backed away, whose content does not
    // scroll as a whole (the rule list scrolls itself); PenetrationContent draws its content.
    DialogComposables.FullScreenDialog(
        dialogHeader, "", f3.a_2 { onDismiss() }, null, false, false, true, null, null, null, false,
        if (icon.hasSvg()) R.d_2(0, { _: Any?, _: Any? -> images.GroupImages.icon(icon, null, 20f, 20f, currentComposer as J.o_2, 0, 2) }, true) else null,
        R.d_2(
            0,
            PenetrationContent(
                ShapeTokens.currentColors(currentComposer as J.o_2), searchInput as J.Z_2<*>, query as J.Z_2<*>,
                visibleTabs, selectedTab, category as J.Z_2<*>, entries as T.t_2, types as J.Z_2<*>, loading as J.Z_2<*>,
                error as J.Z_2<*>, truncated as J.Z_2<*>, typeFilter as J.Z_2<*>, order as J.Z_2<*>, listState,
                loadingMore as J.Z_2<*>,
            ),
            true,
        ),
        currentComposer as J.o_2, 0,
    )
}

/**
 * Column header that toggles sorting on click. A null width makes it take the remaining row space
 * by weight. A null dir hides the arrow.
 */
@Composable
internal fun RowScope.SortableHeader(
    label: String,
    width: P0.f_2?,
    dir: String?,
    onClick: () -> Unit,
) {
    val th = penColors()
    val lp = if (width != null) {
        Modifier.width(width.e.dp)
    } else {
        Modifier.weight(1f)
    }
    Row(
        modifier = lp.clickable(onClick = onClick).padding(end = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = th.onSurfaceMuted,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
        if (dir != null) {
            // Any dir value other than "asc" draws the downward arrow.
            val arrow = (if (dir == "asc") LazyProviders.factory18 else LazyProviders.factory16).value as X3.e_2
            NavComponents.IconLabel(arrow, null, Modifier.size(15.dp) as ui.Modifier, th.onSurfaceMuted.value.toLong(), currentComposer as runtime.Composer, 0, 2)
        }
    }
}

@Composable
internal fun InfoText(text: String) {
    // The minimum height keeps a short message centred in a visible area when the list is empty.
    Box(
        modifier = Modifier.fillMaxWidth().heightIn(min = 224.dp).padding(horizontal = contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = penColors().onSurfaceMuted,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Fetches one page of rules for the current filters and writes it into the dialog's state. Reloads
 * replace the list, loadMore appends to it, and responses from superseded requests are dropped.
 */
internal suspend fun requestRules(
    requestCounter: IntArray,
    load: suspend (PolicyEntriesQuery) -> Result,
    name: String,
    entries: SnapshotStateList<PolicyEntry>,
    loading: MutableState<Boolean>,
    loadingMore: MutableState<Boolean>,
    hasMore: MutableState<Boolean>,
    error: MutableState<String>,
    offset: MutableIntState,
    category: MutableState<String>,
    query: MutableState<String>,
    typeFilter: MutableState<String?>,
    order: MutableState<String>,
    truncated: MutableState<Boolean>,
    counts: MutableState<PolicyEntryCounts>,
    types: MutableState<List<String>>,
    version: MutableIntState,
    loadMore: Boolean,
) {
    if (loadMore) {
        // A load-more never overlaps a running load of either kind, so pages are not fetched
        // twice.
        if (loading.value || loadingMore.value || !hasMore.value) return
        loadingMore.value = true
    } else {
        loading.value = true
        // A reload clears the previous error before fetching; a load-more keeps it until its own
        // response arrives.
        error.value = ""
    }
    // Each call takes a new id before suspending in load, so any later call makes this one stale.
    val requestId = requestCounter[0] + 1
    requestCounter[0] = requestId
    // Example: after a page with offset 200, the next page is requested from 300.
    val start = if (loadMore) offset.intValue + 100 else 0
    // A null type filter is sent as an empty string, and the search text is trimmed first.
    val result = load(
        PolicyEntriesQuery(
            start,
            name,
            category.value,
            query.value.trim(),
            typeFilter.value ?: "",
            order.value,
        ),
    )
    // Ignore responses from superseded requests.
    if (requestId != requestCounter[0]) return
    when (result) {
        is OkWithPage -> {
            val page = result.page
            truncated.value = page.fallback
            counts.value = page.counts
            @Suppress("UNCHECKED_CAST")
            types.value = page.missing as List<String>
            offset.intValue = page.offset
            hasMore.value = page.hasMore
            // A reload replaces the list, while a load-more appends the new page after the entries
            // already shown.
            if (!loadMore) entries.clear()
            @Suppress("UNCHECKED_CAST")
            entries.addAll(page.entries as List<PolicyEntry>)
        }

        is FailedWithMessage -> {
            // A failed reload resets the list, counts and types to empty and stops paging. A
            // failed load-more keeps the rows already loaded and only shows the error.
            if (!loadMore) {
                entries.clear()
                counts.value = PolicyEntryCounts(0, 0, 0)
                types.value = emptyList()
                truncated.value = false
                offset.intValue = 0
                hasMore.value = false
            }
            error.value = result.message
        }
    }
    // A stale response returns before this point, so its loading flags are left for the newer
    // request to reset.
    loading.value = false
    loadingMore.value = false
    version.intValue = version.intValue + 1
}
