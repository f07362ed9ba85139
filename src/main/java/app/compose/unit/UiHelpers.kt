/*
 * Shared helpers for the UI layer, grouped by task. Durations are packed into a Long whose low bit
 * marks nanoseconds (0) or milliseconds (1); parseIsoDuration builds these values through
 * toDurationRaw, durationFromMillis and parseLongClamped. parseHostAddress turns user input into a
 * RouteTarget. parseVectorNodes turns Android vector drawable XML into an ImageVector: it reads
 * attributes through androidAttribute, gradients through findAaptAttr and parseGradient, and keeps
 * a stack of open groups that must be popped in step with builder.clearGroup (these live in
 * VectorResources.kt of the same class). The composables read
 * the AppModel's config and connection StateFlows and pass the collected State down to content
 * composables, while the span, density and serializer helpers are independent one-line adapters.
 */
@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.compose.unit

import android.content.Context
import android.os.LocaleList
import android.os.Looper
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.KeyEvent
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import common.Conversions
import app.contentfilter.LocationResult.Located as WifiConnected
import app.contentfilter.LocationResult.Unknown as WifiHidden
import app.contentfilter.LocationResult.LocationOff as WifiLocationOff
import app.contentfilter.LocationResult.NeedPermission as WifiNeedsPermission
import app.contentfilter.LocationResult.Failed as WifiNone
import app.contentfilter.LocationResult as WifiStatus
import app.ui.screen.RouteLambda
import app.ui.screen.DialogComponents
import components.HeaderBar
import app.ui.screen.DialogComposables
import app.ui.screen.NavComponents
import app.ui.screen.ScreenContent
import app.ui.screen.ComposeScreens
import app.ui.screen.ScreenContentLambda
import app.ui.screen.ChartDrawLambda
import components.listPadding
import app.shared.model.TestSettings as AppSettings
import app.shared.model.Profile as ConfigEntry
import app.profile.ProfileManager as ConfigStore
import app.shared.model.LazyEndpoint as CustomRouting
import app.connection.ui.RegionCard
import durations.DurationMath
import app.proxy.api.ProxyApiClient.Companion.jsonString
import helpers.parseColorString
import helpers.parseTileMode
import helpers.pressable
import app.i18n.Strings
import app.settings.theme.Theme
import app.compose.material.LazyProviders
import java.io.Closeable
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import app.proxy.latencyThresholds
import app.route.HostKind
import app.route.RouteTarget
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.LocalComposeEnvironment
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.ResourceReader
import org.jetbrains.compose.resources.rememberEnvironment
import painting.EmptyMeasurePolicy
import app.router.ui.TrafficStats
import app.router.ui.RouterPageBuilder
import panels.pollTraffic
import app.pairing.SyncManager as AppModel
import app.pairing.SectionContent
import app.tunnel.state.TunnelState as ConnectionState
import app.tunnel.state.LocalProfileSource as PhaseRunning
import app.tunnel.state.Connecting as PhaseStarting
import app.tunnel.state.Paused as PhaseStopping
import app.pairing.BoxState.Companion.Idle
import status.StateHolder
import threads.WorkerThreadFactory
import vectorparse.GroupStack
import viewstate.ViewStateHolder
import app.core.RuleSetStore as WifiMonitor
import xml.XmlElement
import xmltree.GroupKind
import xmltree.childNodes

/**
 * Tag key under which getOrCreateViewState stores and finds its holder on a View; reads and writes
 * must use this same key.
 */
private const val ownerViewTagId = 2131099713

/**
 * Inclusive on all four edges, so a point lying exactly on the right or bottom edge (x == right)
 * counts as inside.
 */
fun Rect.isPointInRect(x: Float, y: Float): Boolean =
    x in left..right && y in top..bottom

fun Rect.containsInclusive(x: Float, y: Float): Boolean =
    x in left..right && y in top..bottom

/**
 * Shifts the count left and sets the low bit to 1 to mark it as milliseconds, for example 3 ms
 * becomes 7; packNanos leaves the low bit at 0.
 */
fun packMillis(millis: Long): Long = (millis shl 1) + 1

/**
 * Prefers nanosecond precision and falls back to milliseconds only for large magnitudes, for
 * example 2 ms becomes packNanos(2_000_000) = 4_000_000.
 */
fun durationFromMillis(millis: Long): Long {
    // The bounds keep millis * 1_000_000 small enough that the result still fits after the one-bit
    // left shift in packNanos.
    if (-4611686018426L <= millis && millis < 4611686018427L) {
        return packNanos(millis * 1000000)
    }
    // Out-of-range values are clamped before packing, so the shift in packMillis cannot overflow
    // and very large inputs saturate.
    return packMillis(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
}

/**
 * Low bit stays 0 to mark nanoseconds, for example 3 ns becomes 6.
 */
fun packNanos(nanos: Long): Long = nanos shl 1

fun areEqual(one: Long, another: Long): Boolean = one == another

/** Cube root approximation: a bit-level first guess refined by two Newton steps. */
fun INLINE_cbrtApprox(value: Float): Float {
    // The first guess comes from dividing the raw float bit pattern by three and adding a fixed
    // bias; it is only a rough estimate that the two steps below refine.
    val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    // Newton step for y³ = value, computed as y − (y − value / y²) / 3; each step pulls the
    // estimate closer to the true root.
    val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

/**
 * Builds the error text for a value the saveable registry cannot store, embedding the value's
 * toString at the front.
 */
fun UnsaveableMessageFactory(value: Any): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default " +
            "implementation only supports types which can be stored inside the Bundle. " +
            "Please consider implementing a custom Saver for this class and pass it " +
            "to rememberSaveable()."

/**
 * Throws ClassCastException when contentType is not an AndroidContentType; otherwise it returns
 * that type's hint strings as an array.
 */
fun contentHints(contentType: ContentType): Array<String> =
    (contentType as AndroidContentType).contentHints.toTypedArray()

/**
 * Only the key code is used, placed in the upper 32 bits by keyCodeToLong; for example, key code
 * 29 becomes 29 shl 32.
 */
fun INLINE_toComposeKey(event: KeyEvent): Long =
    keyCodeToLong(event.keyCode)

/** Returns the holder stored as a tag on the view, creating and storing it on first use. */
fun getOrCreateViewState(ownerView: View): ViewStateHolder {
    // The cast is nullable, so a view with no tag yet gives null and a holder is created; a tag of
    // another type under the same key would throw ClassCastException.
    var ownerViewTag = ownerView.getTag(ownerViewTagId) as ViewStateHolder?
    if (ownerViewTag == null) {
        ownerViewTag = ViewStateHolder()
        ownerView.setTag(ownerViewTagId, ownerViewTag)
    }
    return ownerViewTag
}


/**
 * Any action other than down or up, such as ACTION_MULTIPLE, maps to 0.
 */
fun INLINE_keyActionType(event: KeyEvent): Int {
    return when (event.action) {
        // KeyDown
        KeyEvent.ACTION_DOWN -> 2
        // KeyUp
        KeyEvent.ACTION_UP -> 1
        // UnKnown
        else -> 0
    }
}

/**
 * True only for the seven Unicode punctuation categories; symbols such as '+' (math symbol) or '$'
 * (currency symbol) return false.
 */
fun isPunctuationCategory(codePoint: Int): Boolean {
    return when (Character.getType(codePoint)) {
        Character.END_PUNCTUATION.toInt() -> true
        Character.FINAL_QUOTE_PUNCTUATION.toInt() -> true
        Character.INITIAL_QUOTE_PUNCTUATION.toInt() -> true
        Character.START_PUNCTUATION.toInt() -> true
        Character.OTHER_PUNCTUATION.toInt() -> true
        Character.CONNECTOR_PUNCTUATION.toInt() -> true
        Character.DASH_PUNCTUATION.toInt() -> true
        else -> false
    }
}

/**
 * The mask keeps only the low 32 bits of the float's raw bits, because toLong would sign-extend a
 * negative float and overwrite the unit bits held in the upper half.
 */
fun INLINE_packFloatWithUnit(
    value: Float,
    unit: Long
): Long =
    unit or (value.toRawBits().toLong() and 0xffffffffL)

/**
 * Parses a user-entered address of the form `[scheme://][user@]host[:port][path]`.
 * Only http and https are accepted; returns null for anything that is not a valid
 * IPv4, IPv6 or domain host.
 */
fun parseHostAddress(input: String): RouteTarget? {
    var rest = input.trim()
    // Empty or all-whitespace input skips all parsing and falls through to null.
    if (rest.length != 0) {
        var index = 0
        val schemeEnd = rest.indexOf("://")
        val scheme: String
        if (schemeEnd >= 0) {
            scheme = rest.substring(0, schemeEnd).lowercase(Locale.ROOT)
            if (scheme != "http" && scheme != "https") {
                return null
            }
            rest = rest.substring(schemeEnd + 3)
        } else {
            scheme = "https"
        }
        // The path starts at the first '/', '?' or '#'; a query or fragment with no slash gets one
        // added, so "host?x=1" gives path "/?x=1", and input with none of them gives "/".
        val pathStart = rest.indexOfAny(charArrayOf('/', '?', '#'))
        var path = "/"
        if (pathStart >= 0) {
            val tail = rest.substring(pathStart)
            path = if (tail.startsWith("/")) tail else "/" + tail
        }
        if (pathStart >= 0) {
            rest = rest.substring(0, pathStart)
        }
        // Everything up to the last '@' is user info and is dropped; without an '@', the whole
        // remainder is kept.
        var hostPort = rest.substringAfterLast('@', rest)
        val port: Int?
        if (hostPort.startsWith("[")) {
            // A bracketed IPv6 literal: "[::1]:8080" gives host "::1" and port 8080, a missing ']'
            // rejects the input, and text after ']' that is not ":digits" (such as "[::1]x") also
            // rejects it.
            val close = hostPort.indexOf(']')
            if (close < 0) {
                return null
            }
            val inner = hostPort.substring(1, close)
            val after = hostPort.substring(close + 1)
            if (after.length > 0) {
                port = if (after.startsWith(":")) after.substring(1).toIntOrNull() else null
                if (port == null) {
                    return null
                }
            } else {
                port = null
            }
            hostPort = inner
        } else {
            // More than one colon means an unbracketed IPv6 address, so no port is split off and
            // "fe80::1" stays whole as the host.
            var colons = 0
            for (i in 0 until hostPort.length) {
                if (hostPort[i] == ':') {
                    colons++
                }
            }
            if (colons <= 1) {
                val host = hostPort.substringBefore(':', hostPort)
                if (hostPort.contains(':')) {
                    // A trailing colon with no digits ("host:") or a non-numeric port makes
                    // toIntOrNull return null, which rejects the whole input.
                    port = hostPort.substringAfter(':', hostPort).toIntOrNull()
                    if (port == null) {
                        return null
                    }
                    hostPort = host
                } else {
                    hostPort = host
                    port = null
                }
            } else {
                port = null
            }
        }
        if (port != null) {
            // Port 0 and values above 65535 are rejected; a missing port stays null rather than
            // getting a default.
            if (port !in 1..65535) {
                return null
            }
        }
        // The host is lowercased and trailing dots are removed, so "Example.COM." becomes
        // "example.com".
        val host = hostPort.lowercase(Locale.ROOT).trimEnd('.')
        val ipv4 = RouteTarget.IPV4_PATTERN
        val kind: HostKind
        if (ipv4.matches(host)) {
            val match = ipv4.find(host)!!
            val octets = match.groupValues.drop(1)
            if (!octets.isEmpty()) {
                for (octet in octets) {
                    if (octet.toInt() > 255) {
                        return null
                    }
                }
            }
            kind = HostKind.IPv4
        } else if (host.contains(':')) {
            while (index < host.length) {
                val c = host[index]
                if (!Character.isDigit(c) && !"abcdef:.".contains(c)) {
                    return null
                }
                index++
            }
            kind = HostKind.IPv6
        } else {
            // Everything else must match RouteTarget.HOSTNAME_PATTERN to count as a domain.
            if (!RouteTarget.HOSTNAME_PATTERN.matches(host)) {
                return null
            }
            kind = HostKind.Domain
        }
        // The stored host has no brackets and no port, and is lowercase.
        return RouteTarget(host, port, scheme, path, kind)
    }
    return null
}

/** Parses a number component, saturating to Long bounds when it has more than 16 significant digits. */
fun parseLongClamped(value: String): Long {
    val length = value.length
    // A leading sign is skipped so that only digits are counted.
    var start = if (length > 0 && "+-".contains(value[0])) 1 else 0
    // Strings of at most 16 characters after the sign are never clamped and go straight to toLong.
    if (length - start > 16) {
        run {
            var firstNonZero = start
            // firstNonZero moves forward only while every digit so far is '0', so leading zeros do
            // not count; "00000000000000000042" (20 digits) leaves 2 significant digits and parses
            // as 42.
            while (start < length) {
                val c = value[start]
                if (c == '0') {
                    if (firstNonZero == start) {
                        firstNonZero++
                    }
                } else if ('1' > c || c > '9') {
                    // A character other than a digit ends the scan early, and the string is left
                    // to toLong below.
                    return@run
                }
                start++
            }
            if (length - firstNonZero > 16) {
                // More than 16 significant digits saturate by sign, so "12345678901234567" gives
                // Long.MAX_VALUE and the same digits with '-' give Long.MIN_VALUE.
                return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
        }
    }
    // An explicit '+' followed by a digit is removed before the conversion.
    if (value.startsWith("+") && length > 1) {
        val c = value[1]
        if (c in '0'..'9') {
            return value.drop(1).toLong()
        }
    }
    // Any other input, including characters that are not digits, goes to toLong, which throws
    // NumberFormatException when it cannot parse it.
    return value.toLong()
}

@Composable
fun <T : Any> rememberSaveableValue(
    inputs: Array<out Any?>,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T
): T {
    // The registry key is the composite key hash in base 36, so it depends on this call's position
    // in the composition.
    val key = currentCompositeKeyHash.toString(36)
    @Suppress("UNCHECKED_CAST")
    saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    val holder = remember {
        // A stored value is consumed once on the first composition; without a registry or stored
        // value, init() provides the value.
        val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
        val finalValue = restored ?: init()
        SaveableHolder(saver, registry, key, finalValue, inputs)
    }
    // Changed inputs discard the held value, so inputs [1] followed by [2] fail contentEquals and
    // init() runs again.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
    // SideEffect runs only after the composition is applied, so the holder and registry never see
    // values from a discarded composition.
    SideEffect {
        holder.update(saver, registry, key, value, inputs)
    }
    return value
}

/** Converts [size] to pixels; sp sizes above a 1.05 font scale are resolved relative to [baseSizePx]. */
fun resolveTextUnitPx(size: TextUnit, baseSizePx: Float, density: Density): Float {
    val type = size.type
    val ratio: Float
    if (type == TextUnitType.Sp) {
        // At a font scale of 1.05 or less, sp converts normally; above it, the size scales with
        // baseSizePx: 18sp against a base of 12sp gives 1.5 × baseSizePx.
        if (!(density.fontScale > 1.05)) {
            return with(density) { size.toPx() }
        }
        val baseSize = with(density) { baseSizePx.toSp() }
        ratio = size.value / baseSize.value
    } else {
        // Units other than sp and em, such as Unspecified, yield NaN.
        if (type != TextUnitType.Em) {
            return Float.NaN
        }
        // em is a plain multiple of the base, so 2em gives 2 × baseSizePx.
        ratio = size.value
    }
    return ratio * baseSizePx
}

fun setColorSpan(spannable: Spannable, color: Color, start: Int, end: Int) {
    // Unspecified adds no span, so any color already on that range stays.
    if (color != Color.Unspecified) {
        spannable.setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun setFontSizeSpan(spannable: Spannable, fontSize: TextUnit, density: Density, start: Int, end: Int) {
    val type = fontSize.type
    if (type == TextUnitType.Sp) {
        // The false flag makes AbsoluteSizeSpan take pixels, which is why the sp size is first
        // converted with the density and rounded.
        spannable.setSpan(
            AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return
    }
    if (type == TextUnitType.Em) {
        // em maps to a proportional span, for example 1.5em gives RelativeSizeSpan(1.5); other
        // unit types add no span.
        spannable.setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Wraps one hint string in a single-element set.
 */
fun contentTypeOf(hint: String): AndroidContentType = AndroidContentType(setOf(hint))

fun setLocaleSpan(spannable: Spannable, localeList: ComposeLocaleList?, start: Int, end: Int) {
    // A null list adds no span; otherwise each Compose locale is mapped to its platform Locale,
    // keeping its order.
    if (localeList != null) {
        val locales = localeList.map { it.platformLocale }.toTypedArray()
        spannable.setSpan(LocaleSpan(LocaleList(*locales)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Row showing the Wi-Fi network the device is on, with an action to add it or to grant access. */
@Composable
fun CurrentWifiRow(monitor: WifiMonitor, savedNetworks: List<String>, onAdd: (String) -> Unit) {
    val colors = Theme.currentColors(currentComposer as J.o_2)
    // Bumping this counter restarts the LaunchedEffect below, so the status is read again after an
    // access request.
    val refreshKey = remember { mutableStateOf(0) }
    // null means the first read has not finished, which is shown as a reading message.
    val status = remember { mutableStateOf<WifiStatus?>(null) }
    LaunchedEffect(refreshKey.value) {
        status.value = monitor.awaitLocation()
    }
    Row(
        Modifier.fillMaxWidth(1.0f).padding(bottom = Dp(Theme.itemSpacing)),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val secondary = Color(colors.textSecondary.toULong())
        val accent = Color(colors.accent.toULong())
        Text(Strings.translate("wifi.current"), color = secondary, fontSize = intToSp(13))
        when (val value = status.value) {
            null -> {
                Text(Strings.translate("wifi.currentReading"), color = Color(colors.textSecondary.toULong()), fontSize = intToSp(13))
            }
            is WifiConnected -> {
                // A network already in savedNetworks is shown muted and is not clickable;
                // otherwise tapping passes its SSID to onAdd.
                val alreadyAdded = savedNetworks.contains(value.issue)
                Row(
                    Modifier
                        .weight(1.0f, fill = false)
                        .clip(Theme.cardShape)
                        .background(if (alreadyAdded) Color(colors.accentBackground.toULong()) else Color(colors.surface.toULong()))
                        .clickable(enabled = !alreadyAdded) { onAdd(value.issue) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    NavComponents.IconLabel(
                        LazyProviders.factory6.value as vector.Clock, null,
                        Modifier.padding(end = 6.dp).size(14.dp) as ui.Modifier,
                        (if (alreadyAdded) secondary else accent).value.toLong(), currentComposer as runtime.Composer, 0, 2
                    )
                    Text(
                        value.issue,
                        color = if (alreadyAdded) secondary else accent,
                        fontSize = intToSp(13),
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily.Monospace,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Text(
                    Strings.translate(if (alreadyAdded) "wifi.currentAdded" else "wifi.currentTap"),
                    color = Color(colors.textSecondary.toULong()),
                    fontSize = intToSp(12),
                    maxLines = 1
                )
            }
            WifiNone -> {
                Text(Strings.translate("wifi.currentNone"), color = Color(colors.textSecondary.toULong()), fontSize = intToSp(13))
            }
            WifiHidden -> {
                Text(Strings.translate("wifi.currentHidden"), color = Color(colors.textSecondary.toULong()), fontSize = intToSp(13))
            }
            WifiNeedsPermission, WifiLocationOff -> {
                Text(
                    Strings.translate(if (value == WifiNeedsPermission) "wifi.needPermission" else "wifi.locationOff"),
                    Modifier.weight(1.0f, fill = true).clickable {
                        monitor.runWhenLocated {
                            refreshKey.value = refreshKey.value + 1
                        }
                    },
                    color = Color(colors.accent.toULong()),
                    fontSize = intToSp(13)
                )
            }
        }
    }
}

fun toDurationRaw(value: Long, unit: DurationUnit): Long {
    // The nanosecond limit is expressed in the caller's unit, so the check below decides whether
    // value fits once converted to nanoseconds.
    val maxNsInUnit = Conversions.convertUnitOverflow(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
    if (-maxNsInUnit <= value && value <= maxNsInUnit) {
        // Within range the value is stored as nanoseconds; for example, 3 seconds becomes
        // packNanos(3_000_000_000).
        return packNanos(Conversions.convertUnitOverflow(value, unit, DurationUnit.NANOSECONDS))
    }
    // Larger values fall back to milliseconds, clamped before the shift just as in
    // durationFromMillis.
    return packMillis(
        Conversions.convertUnit(value, unit, DurationUnit.MILLISECONDS)
            .coerceIn(-4611686018427387903L, 4611686018427387903L)
    )
}

fun densityOf(context: Context): Density {
    // The system's nonlinear font scale converter is used when one exists for this scale;
    // otherwise sp scales linearly by fontScale.
    val fontScale = context.resources.configuration.fontScale
    return DensityWithConverter(
        context.resources.displayMetrics.density,
        fontScale,
        FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
    )
}

fun cornerRadiusToString(packed: Long): String {
    // The high 32 bits hold the x radius and the low 32 bits the y radius, each as raw float bits.
    val xBits = (packed shr 32).toInt()
    val x = Float.fromBits(xBits)
    val yBits = (packed and 0xffffffffL).toInt()
    // Equal radii print in the single-argument circular form, and unequal ones in the elliptical
    // form.
    if (x == Float.fromBits(yBits)) {
        return "CornerRadius.circular(" + Conversions.toStringAsFixed(Float.fromBits(xBits)) + ")"
    }
    return "CornerRadius.elliptical(" + Conversions.toStringAsFixed(Float.fromBits(xBits)) + ", " +
            Conversions.toStringAsFixed(Float.fromBits(yBits)) + ")"
}

@Composable
fun ConfigScreen(model: AppModel) {
    val store = model.store
    Theme.currentColors(currentComposer as J.o_2)
    val configState = store.dataState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val connection = (model.context.tunnel.state as StateFlow<ConnectionState>).collectAsState()
    val current = ConfigStore.findCurrentProfile(configState.value)
    val phase = connection.value.source
    // Busy covers running, starting and stopping, so anything but a settled idle phase counts.
    val busy = phase is PhaseRunning || phase is PhaseStarting || phase is PhaseStopping
    val scope = rememberCoroutineScope()
    val expanded = remember { mutableStateOf(false) }
    val stateValue = configState.value
    // The entry list is built only when the current config is not a router, and is rebuilt when
    // the model, state or current type changes.
    val entries = remember(model, stateValue, current?.kind) {
        if (current != null && current.kind != "router") ConfigStore.expandNodes(configState.value) else emptyList<Any?>()
    }
    // A profile is loaded only for a current entry of type "router".
    val profile = if (current != null) {
        val routerEntry = if (current.kind == "router") current else null
        if (routerEntry != null) store.loadProfile(routerEntry.id) else null
    } else {
        null
    }
    val customRouting = remember(profile) {
        if (profile != null) {
            // Custom routing is read from data["profile"]["routing"]["custom"]; a missing profile
            // object gives null, and a missing routing or custom block falls back to an empty
            // object.
            val profileJson = profile.config?.get("profile") as? JsonObject
            if (profileJson == null) {
                null
            } else {
                val routing = profileJson["routing"] as? JsonObject
                val custom = routing?.get("custom") as? JsonObject ?: JsonObject(emptyMap())
                var name = jsonString(custom, "name")
                if (name.length == 0) {
                    // A missing or empty name is replaced by a fixed default name.
                    name = "\u524d\u7f6e\u81ea\u5b9a\u4e49\u5206\u6d41"
                }
                var icon = jsonString(custom, "icon")
                if (icon.length == 0) {
                    icon = "misc:pin"
                }
                val enabledValue = custom["enabled"] as? JsonPrimitive
                // enabled is false only when the value is literally boolean false; a missing
                // value, a non-boolean string or true all give true.
                val enabled = !(if (enabledValue != null) enabledValue.booleanOrNull == false else false)
                val rules = custom["rules"] as? JsonArray
                CustomRouting(name, icon, enabled, rules)
            }
        } else {
            null
        }
    }
    Column(Modifier.fillMaxSize()) {
        HeaderBar {
            RouteLambda(current, model, busy, configState, 3).invoke(this, currentComposer, 0)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(listPadding()),
            verticalArrangement = Arrangement.spacedBy(Dp(Theme.itemSpacing))
        ) {
            RouterPageBuilder(current, profile, customRouting, model, entries, scope, phase, configState as J.Z_2, busy, expanded as J.Z_2, connection as J.Z_2).invoke(this)
        }
    }
}

fun checkMainThread() {
    if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalStateException("Must be called from the main thread.")
    }
}

@Composable
fun PainterImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f
) {
    val semantics = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            role = Role.Image
        }
    } else {
        Modifier
    }
    Layout(
        modifier.then(semantics).clipToBounds().paint(
            painter,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = null
        ),
        EmptyMeasurePolicy
    )
}

@Composable
fun TrafficChart(samples: List<Long>, modifier: Modifier = Modifier) {
    val colors = Theme.currentColors(currentComposer as J.o_2)
    val settings = latencyThresholds.current
    val textMeasurer = rememberTextMeasurer()
    val labelStyle = TextStyle(color = Color(colors.textSecondary.toULong()), fontSize = intToSp(9))
    // A full-width strip 24dp tall; drawTrafficChart draws the samples and labels into it with 9sp
    // secondary-color text.
    Canvas(modifier.fillMaxWidth(1.0f).height(24.dp)) {
        ChartDrawLambda(colors, samples, settings, textMeasurer, labelStyle, 0).invoke(this)
    }
}

/**
 * The list serializer builds an ArrayList from its elements.
 */
fun <T> listSerializerOf(elementSerializer: KSerializer<T>): KSerializer<List<T>> =
    ListSerializer(elementSerializer)

/**
 * Map keys are always serialized as String; LinkedHashMap keeps the entry order.
 */
fun <V> mapSerializerOf(valueSerializer: KSerializer<V>): KSerializer<Map<String, V>> =
    MapSerializer(String.serializer(), valueSerializer)

@Composable
fun ActiveConfigCard(model: AppModel, expanded: Boolean, busy: Boolean, onClick: () -> Unit) {
    val colors = Theme.currentColors(currentComposer as J.o_2)
    val configState = model.store.dataState.collectAsState()
    // The active entry is recomputed from every new config state, so the card follows changes in
    // the store.
    val active = ConfigStore.selectGroup(configState.value)
    NavComponents.Chip(null, false, null, 0f, R.d_2(0, RegionCard(model, active, expanded, colors, busy, onClick, configState as J.Z_2), true), currentComposer as runtime.Composer, 0, 15)
}

@Composable
fun RouterConfigList(model: AppModel, current: ConfigEntry) {
    val colors = Theme.currentColors(currentComposer as J.o_2)
    val store = model.store
    val configState = store.dataState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val phase = (model.context.tunnel.state as StateFlow<ConnectionState>).collectAsState().value.source
    val busy = phase is PhaseRunning || phase is PhaseStarting || phase is PhaseStopping
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        NavComponents.Label(Strings.translate("settings.config"), currentComposer as runtime.Composer, 0)
        // Only router entries are listed, in store order.
        val routers = (configState.value.profiles as List<ConfigEntry>).filter { it.kind == "router" }
        for (entry in routers) {
            val selected = entry.id == current.id
            val status = store.getProfileInfo(entry, configState.value)
            val profile = store.loadProfile(entry.id)
            val summary = if (profile == null) {
                null
            } else {
                // The summary reads, for example, "<policies> 3 · <nodes> 12 · <subs> 1", using
                // translated labels; entries without a loaded profile get null.
                val counts = listOf(
                    Pair("proxies.policies", profile.view.policies.size),
                    Pair("proxies.nodes", profile.leafNodes.size),
                    Pair("proxies.subs", profile.view.subscriptions.size)
                )
                counts.joinToString(" \u00b7 ") { (key, count) -> Strings.translate(key) + " " + count }
            }
            // While busy, unselected entries are dimmed and have no click handler; the selected
            // entry, and every entry when idle, can be selected.
            val itemModifier = if (!selected && busy) {
                Modifier.alpha(0.45f)
            } else {
                Modifier.clickable { model.selectConfig(entry) }
            }
            NavComponents.Chip(itemModifier as ui.Modifier, selected, null, 0f, R.d_2(0, ScreenContent(status, entry, colors, summary), true), currentComposer as runtime.Composer, 0, 12)
        }
    }
}

@Composable
fun KeepScreenOn(enabled: Boolean) {
    val view = LocalView.current
    // SideEffect reapplies the flag after every applied composition, so the view follows the
    // latest enabled value.
    SideEffect {
        view.keepScreenOn = enabled
    }
    DisposableEffect(view) {
        onDispose {
            view.keepScreenOn = false
        }
    }
}

@Composable
fun TrafficCard(model: AppModel) {
    @Suppress("UNCHECKED_CAST")
    val phase = (model.context.tunnel.state as StateFlow<ConnectionState>).collectAsState().value.source
    // The session exists only in the running phase; every other phase passes null to pollTraffic.
    val session = (phase as? PhaseRunning)?.endpoint
    val traffic = remember { mutableStateOf(TrafficStats(1, null)) }
    // Keyed on the session, so a new session, or none, cancels the previous polling coroutine and
    // starts a new one.
    LaunchedEffect(session) {
        pollTraffic(session, traffic)
    }
    NavComponents.Chip(null, false, null, 0f, R.d_2(0, ScreenContentLambda(6, model, traffic), true), currentComposer as runtime.Composer, 0, 15)
}

@Composable
fun RowScope.StatColumn(label: String, value: String) {
    val colors = Theme.currentColors(currentComposer as J.o_2)
    // Weight 1 gives each StatColumn in the row an equal share of the width.
    Column(
        Modifier.weight(1.0f, fill = true),
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(label, color = Color(colors.textSecondary.toULong()), fontSize = intToSp(11))
        Text(
            value,
            color = Color(colors.textColor.toULong()),
            fontSize = intToSp(15),
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily.Monospace,
            maxLines = 1
        )
    }
}

@Composable
fun WifiScreen(model: AppModel, onBack: () -> Unit) {
    val colors = Theme.currentColors(currentComposer as J.o_2)
    val configState = model.store.dataState.collectAsState()
    // These two states drive the add dialog and the delete dialog below.
    val showAdd = remember { mutableStateOf(false) }
    val deleteTarget = remember { mutableStateOf<String?>(null) }
    // The system back action calls onBack, the same as the header's back action.
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize()) {
        ComposeScreens.showTitledPage(Strings.translate("wifi.title"), Strings.translate("wifi.subtitle"), onBack, currentComposer as J.o_2, 0)
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Dp(Theme.pagePadding))
                .padding(vertical = Dp(Theme.pagePadding))
                .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)),
            verticalArrangement = Arrangement.spacedBy(Dp(Theme.itemSpacing))
        ) {
            NavComponents.Chip(null, false, null, 0f, R.d_2(0, SectionContent(colors, configState, deleteTarget as app.runtime.WritableState, 7), true), currentComposer as runtime.Composer, 0, 15)
            Row(
                Modifier
                    .fillMaxWidth(1.0f)
                    .pressable(Theme.cardShape, onClick = { showAdd.value = true })
                    .background(Color(colors.cardBackground.toULong()), Theme.cardShape)
                    .border(0.5.dp, Color(colors.border.toULong()), Theme.cardShape)
                    .height(Dp(Theme.ControlHeight)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                NavComponents.IconLabel(
                    LazyProviders.factory25.value as vector.Clock, null,
                    Modifier.padding(end = 7.dp).size(16.dp) as ui.Modifier,
                    colors.accent, currentComposer as runtime.Composer, 0, 2
                )
                Text(Strings.translate("wifi.add"), color = Color(colors.accent.toULong()), fontSize = intToSp(15), fontWeight = FontWeight.Medium)
            }
            Text(
                Strings.translate("wifi.footer"),
                Modifier.padding(horizontal = 4.dp),
                color = Color(colors.textSecondary.toULong()),
                fontSize = intToSp(12)
            )
        }
        if (showAdd.value) {
            // The input state is remembered inside the if, so it is dropped when the dialog closes
            // and reopening starts empty.
            val input = remember { mutableStateOf("") }
            // The sheet's arguments: title, subtitle, onDismiss, confirm text, confirm enabled, no
            // spinner, dismiss on a tap outside, onConfirm, no second button, full width, no title
            // icon, the SSID field (SectionContent kind 8) as content.
            DialogComposables.AlertDialog(
                Strings.translate("wifi.add"),
                Strings.translate("wifi.addDesc"),
                { showAdd.value = false },
                Strings.translate("common.save"),
                !input.value.isBlank(),
                false,
                true,
                {
                    model.addWifi(input.value.trim())
                    showAdd.value = false
                },
                null,
                null,
                true,
                null,
                R.d_2(0, SectionContent(model, configState, input as app.runtime.WritableState, 8), true),
                currentComposer as J.o_2, 0, 0, 0
            )
        }
        val target = deleteTarget.value
        // A non-null target shows the delete confirmation for that SSID, and dismissing clears it.
        if (target != null) {
            DialogComponents.showConfirmDialogWithState(
                Strings.format("wifi.deleteTitle", Pair("ssid", target)),
                Strings.translate("wifi.deleteBody"),
                Strings.translate("settings.delete"),
                true,
                { deleteTarget.value = null },
                { model.removeWifi(target); deleteTarget.value = null },
                currentComposer as J.o_2, 0
            )
        }
    }
}

/** Fixed pool of 2 to 4 threads, one fewer than the available processors. */
fun createExecutor(daemonThreads: Boolean): ExecutorService {
    val factory = WorkerThreadFactory(daemonThreads)
    // For example, 8 processors give min(7, 4) = 4 threads and 2 processors give max(2, 1) = 2.
    return Executors.newFixedThreadPool(
        max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
        factory
    )
}

fun formatSpeed(bytesPerSecond: Long): String {
    // Zero and negative rates return a bare "0" with no unit.
    if (bytesPerSecond <= 0L) {
        return "0"
    }
    if (bytesPerSecond < 1024L) {
        return "$bytesPerSecond B/s"
    }
    if (bytesPerSecond < 1048576L) {
        // Kilobytes are rounded to whole numbers, so 1536 B/s becomes "2 KB/s".
        return (bytesPerSecond / 1024.0).roundToInt().toString() + " KB/s"
    }
    val ten = 10L
    // Megabytes keep one decimal by rounding to tenths first, so 1,572,864 B/s gives 15 tenths,
    // shown as "1.5 MB/s".
    val tenths = (bytesPerSecond * ten / 1048576.0).roundToLong()
    return (tenths / ten).toString() + "." + (tenths % ten) + " MB/s"
}

/** Parses an ISO-8601 duration such as `PT1H30M` into its packed raw form. */
fun parseIsoDuration(value: String): Long {
    val length = value.length
    if (length == 0) {
        throw IllegalArgumentException("The string is empty")
    }
    val first = value[0]
    // A leading '+' or '-' is allowed before 'P', and only '-' makes the result negative.
    val start = if (first != '+' && first != '-') 0 else 1
    val isNegative = start > 0 && value.startsWith('-')
    if (length <= start) {
        throw IllegalArgumentException("No components")
    }
    if (value[start] != 'P') {
        throw IllegalArgumentException()
    }
    var index = start + 1
    if (index == length) {
        throw IllegalArgumentException()
    }
    var prevUnit: DurationUnit? = null
    var result = 0L
    var isTimePart = false
    while (index < length) {
        // 'T' switches to time units; it may appear only once and must be followed by a component,
        // so "PT" and "P1DTT" throw.
        if (value[index] == 'T') {
            if (isTimePart || ++index == length) {
                throw IllegalArgumentException()
            }
            isTimePart = true
            continue
        }
        var end = index
        // A component is the run of digits, signs and dots, so "1.5" in "PT1.5S" is taken as a
        // whole.
        while (end < value.length) {
            val c = value[end]
            if (c !in '0'..'9' && !"+-.".contains(c)) {
                break
            }
            end++
        }
        val component = value.substring(index, end)
        if (component.length == 0) {
            throw IllegalArgumentException()
        }
        // Moves index past the number, where a unit letter must follow; "PT5" has none and throws.
        index = component.length + index
        if (index < 0 || index >= value.length) {
            throw IllegalArgumentException("Missing unit for value " + component)
        }
        val unitChar = value[index]
        index++
        val unit: DurationUnit
        if (!isTimePart) {
            // Before 'T', only days are accepted, so "P1Y" and "P1M" throw.
            if (unitChar != 'D') {
                throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
            }
            unit = DurationUnit.DAYS
        } else {
            unit = when (unitChar) {
                'H' -> DurationUnit.HOURS
                'M' -> DurationUnit.MINUTES
                'S' -> DurationUnit.SECONDS
                else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
            }
        }
        // Units must strictly decrease, so "PT30M1H" and a repeated "PT1H1H" both throw.
        if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
            throw IllegalArgumentException("Unexpected order of duration components")
        }
        val dot = component.indexOf('.')
        // Only seconds may carry a fraction; in any other unit, "1.5" reaches parseLongClamped and
        // toLong throws.
        if (unit == DurationUnit.SECONDS && dot > 0) {
            val whole = component.substring(0, dot)
            // "PT1.5S" adds 1 second from the whole part, then 0.5 converted to 500_000_000 ns
            // from the fraction.
            val withWhole = DurationMath.plus(result, toDurationRaw(parseLongClamped(whole), unit))
            val fraction = component.substring(dot)
            val fractionValue = fraction.toDouble()
            val nanos = Conversions.convertUnitDouble(fractionValue, unit, DurationUnit.NANOSECONDS)
            if (nanos.isNaN()) {
                throw IllegalArgumentException("Duration value cannot be NaN.")
            }
            val rounded = nanos.roundToLong()
            result = DurationMath.plus(
                withWhole,
                if (-4611686018426999999L <= rounded && rounded < 4611686018427000000L) {
                    packNanos(rounded)
                } else {
                    durationFromMillis(
                        Conversions.convertUnitDouble(fractionValue, unit, DurationUnit.MILLISECONDS).roundToLong()
                    )
                }
            )
        } else {
            result = DurationMath.plus(result, toDurationRaw(parseLongClamped(component), unit))
        }
        prevUnit = unit
    }
    // The sign is applied once at the end, so "-PT1H30M" negates the whole sum.
    if (isNegative) {
        return DurationMath.negate(result)
    }
    return result
}

fun requireJsonEncoder(encoder: Encoder) {
    // Throws unless the encoder is a JsonEncoder; it returns nothing, and callers cast afterwards.
    if ((encoder as? JsonEncoder) == null) {
        throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " +
                    encoder::class
        )
    }
}

fun asJsonDecoder(decoder: Decoder): JsonDecoder {
    // Returns the same decoder as a JsonDecoder, or throws naming the actual decoder class.
    return decoder as? JsonDecoder
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " +
                    decoder::class
        )
}

fun resetToIdle(holder: StateHolder) {
    // Writes Idle straight into the holder's state value, and observers of that state see the
    // change.
    holder.state.value = Idle
}

/**
 * Closes like Kotlin's use: without a cause, close exceptions propagate; with one, they are
 * attached to it as suppressed so the original error remains the one thrown.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

/** Named apart from the file's JVM class UiHelpers (the facade of these functions), which it would clash with. */
abstract class UiHelpersResolver {
    /**
     * Takes a name and a list of values and returns a list; subclasses supply the mapping.
     */
    abstract fun resolve(name: String, values: List<*>): List<*>
}
