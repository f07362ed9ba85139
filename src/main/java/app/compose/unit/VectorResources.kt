// The vector XML reader (parseVectorNodes with its attribute, gradient and aapt:attr helpers) and the
// blocking resource state of Compose resources, moved out of UiHelpers.kt into the same UiHelpers class
// so that they build on their own; the Compose resources stand-in reads its vector files through them.
@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.compose.unit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import helpers.parseColorString
import helpers.parseTileMode
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.LocalComposeEnvironment
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.ResourceReader
import org.jetbrains.compose.resources.rememberEnvironment
import vectorparse.GroupStack
import xml.XmlElement
import xmltree.GroupKind
import xmltree.childNodes

/**
 * Namespace URI used by androidAttribute to read android: attributes and by findAaptAttr to find
 * the prefix bound to it on an element.
 */
private const val ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android"

/** Reads the color stops of a gradient: `item` children first, else start/center/end colors. */
fun parseGradientStops(gradient: XmlElement): Array<Pair<Float, Color>> {
    // Only element children named "item" count; text and comment nodes are filtered out first.
    val items = childNodes(gradient).filterIsInstance<XmlElement>()
        .filter { it.node.nodeName == "item" }
        .toList()
    val stops = ArrayList<Pair<Float, Color>>()
    items.forEachIndexed { index, item ->
        var offset = index.toFloat() / items.lastIndex.coerceAtLeast(1)
        val offsetAttr = androidAttribute(item, "offset")
        if (offsetAttr != null) {
            offset = offsetAttr.toFloat()
        }
        val colorAttr = androidAttribute(item, "color")
        // An item without a color adds no stop but still keeps its index, so the default offsets
        // of the later items do not shift.
        val stop = if (colorAttr != null) Pair(offset, Color(parseColorString(colorAttr))) else null
        if (stop != null) {
            stops.add(stop)
        }
    }
    // The start, center and end attributes are read only when no item produced a stop; missing
    // ones are skipped, so only start and end gives stops at 0 and 1.
    if (stops.isEmpty()) {
        val startColor = androidAttribute(gradient, "startColor")?.let { parseColorString(it) }
        val centerColor = androidAttribute(gradient, "centerColor")?.let { parseColorString(it) }
        val endColor = androidAttribute(gradient, "endColor")?.let { parseColorString(it) }
        if (startColor != null) {
            stops.add(Pair(0.0f, Color(startColor)))
        }
        if (centerColor != null) {
            stops.add(Pair(0.5f, Color(centerColor)))
        }
        if (endColor != null) {
            stops.add(Pair(1.0f, Color(endColor)))
        }
    }
    return stops.toTypedArray()
}

fun parseGradient(element: XmlElement): Brush? {
    // Only the first gradient child is used; a missing gradient, or a type other than linear,
    // radial or sweep, returns null.
    val gradient = childNodes(element).filterIsInstance<XmlElement>()
        .firstOrNull { it.node.nodeName == "gradient" }
    if (gradient != null) {
        when (androidAttribute(gradient, "type")) {
            "linear" -> {
                val stops = parseGradientStops(gradient)
                // Coordinates default to 0 when absent, and a non-numeric value throws
                // NumberFormatException from toFloat.
                val startX = androidAttribute(gradient, "startX")?.toFloat() ?: 0.0f
                val startY = androidAttribute(gradient, "startY")?.toFloat() ?: 0.0f
                val endX = androidAttribute(gradient, "endX")?.toFloat() ?: 0.0f
                val endY = androidAttribute(gradient, "endY")?.toFloat() ?: 0.0f
                val tileMode = androidAttribute(gradient, "tileMode")?.let { parseTileMode(it) } ?: TileMode.Clamp
                // The stops array is spread as the vararg of offset-to-color pairs, so each stop
                // keeps its own offset.
                return Brush.linearGradient(
                    *stops,
                    start = Offset(startX, startY),
                    end = Offset(endX, endY),
                    tileMode = tileMode
                )
            }
            "radial" -> {
                val stops = parseGradientStops(gradient)
                val centerX = androidAttribute(gradient, "centerX")?.toFloat() ?: 0.0f
                val centerY = androidAttribute(gradient, "centerY")?.toFloat() ?: 0.0f
                val radius = androidAttribute(gradient, "gradientRadius")?.toFloat() ?: 0.0f
                val tileMode = androidAttribute(gradient, "tileMode")?.let { parseTileMode(it) } ?: TileMode.Clamp
                return Brush.radialGradient(
                    *stops,
                    center = Offset(centerX, centerY),
                    radius = radius,
                    tileMode = tileMode
                )
            }
            "sweep" -> {
                val stops = parseGradientStops(gradient)
                val centerX = androidAttribute(gradient, "centerX")?.toFloat() ?: 0.0f
                val centerY = androidAttribute(gradient, "centerY")?.toFloat() ?: 0.0f
                // Sweep gradients take only a center; no tile mode or radius is read for them.
                return Brush.sweepGradient(*stops, center = Offset(centerX, centerY))
            }
        }
    }
    return null
}

/** Adds the groups, clip paths and paths below [parent] to [builder]. */
fun parseVectorNodes(parent: XmlElement, builder: ImageVector.Builder, stack: GroupStack) {
    // The stack is shared across the recursion: Real marks a group element and Virtual marks a
    // group opened for a clip-path.
    val groups = stack.groups
    for (child in childNodes(parent).filterIsInstance<XmlElement>()) {
        when (child.node.nodeName) {
            "group" -> {
                val name = androidAttribute(child, "name") ?: ""
                val rotation = androidAttribute(child, "rotation")?.toFloat() ?: 0.0f
                val pivotX = androidAttribute(child, "pivotX")?.toFloat() ?: 0.0f
                val pivotY = androidAttribute(child, "pivotY")?.toFloat() ?: 0.0f
                val scaleX = androidAttribute(child, "scaleX")?.toFloat() ?: 1.0f
                val scaleY = androidAttribute(child, "scaleY")?.toFloat() ?: 1.0f
                val translateX = androidAttribute(child, "translateX")?.toFloat() ?: 0.0f
                val translateY = androidAttribute(child, "translateY")?.toFloat() ?: 0.0f
                builder.addGroup(name, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY)
                // Real is pushed before descending, so clip-path groups opened among the children
                // sit above it on the stack.
                groups.add(GroupKind.Real)
                parseVectorNodes(child, builder, stack)
                // Close the real group together with the clip-path groups opened inside it.
                do {
                    // Pops until the first non-Virtual entry, calling clearGroup once per pop; a
                    // stack of [Real, Virtual, Virtual] closes three builder groups, and an empty
                    // stack ends after a single clearGroup.
                    val kind = groups.removeLastOrNull()
                    builder.clearGroup()
                } while (kind == GroupKind.Virtual)
            }
            "path" -> {
                val pathData = addPathNodes(androidAttribute(child, "pathData"))
                // A missing fillType means nonZero; any other unknown value throws and aborts the
                // whole vector parse.
                val fillType = when (val type = androidAttribute(child, "fillType")) {
                    null -> PathFillType.NonZero
                    "nonZero" -> PathFillType.NonZero
                    "evenOdd" -> PathFillType.EvenOdd
                    else -> throw UnsupportedOperationException("unknown fillType: " + type)
                }
                val name = androidAttribute(child, "name") ?: ""
                val fillColor = androidAttribute(child, "fillColor")
                // A plain fillColor attribute wins; otherwise an inline aapt:attr gradient is
                // tried, and with neither the fill is null.
                val fill = if (fillColor != null) {
                    SolidColor(Color(parseColorString(fillColor)))
                } else {
                    findAaptAttr(child, "fillColor")?.let { parseGradient(it) }
                }
                // Alpha, stroke width and miter limit default to 1 when the attribute is absent.
                val fillAlpha = androidAttribute(child, "fillAlpha")?.toFloat() ?: 1.0f
                val strokeColor = androidAttribute(child, "strokeColor")
                val stroke = if (strokeColor != null) {
                    SolidColor(Color(parseColorString(strokeColor)))
                } else {
                    findAaptAttr(child, "strokeColor")?.let { parseGradient(it) }
                }
                val strokeAlpha = androidAttribute(child, "strokeAlpha")?.toFloat() ?: 1.0f
                val strokeWidth = androidAttribute(child, "strokeWidth")?.toFloat() ?: 1.0f
                // Cap and join default to Butt and Miter; unknown names throw just like fillType.
                val strokeCap = when (val cap = androidAttribute(child, "strokeLineCap")) {
                    null -> StrokeCap.Butt
                    "round" -> StrokeCap.Round
                    "butt" -> StrokeCap.Butt
                    "square" -> StrokeCap.Square
                    else -> throw UnsupportedOperationException("unknown strokeCap: " + cap)
                }
                val strokeJoin = when (val join = androidAttribute(child, "strokeLineJoin")) {
                    null -> StrokeJoin.Miter
                    "round" -> StrokeJoin.Round
                    "miter" -> StrokeJoin.Miter
                    "bevel" -> StrokeJoin.Bevel
                    else -> throw UnsupportedOperationException("unknown strokeJoin: " + join)
                }
                val miterLimit = androidAttribute(child, "strokeMiterLimit")?.toFloat() ?: 1.0f
                // Trim defaults of 0 to 1 with no offset draw the whole path.
                val trimStart = androidAttribute(child, "trimPathStart")?.toFloat() ?: 0.0f
                val trimEnd = androidAttribute(child, "trimPathEnd")?.toFloat() ?: 1.0f
                val trimOffset = androidAttribute(child, "trimPathOffset")?.toFloat() ?: 0.0f
                builder.addPath(
                    pathData = pathData,
                    pathFillType = fillType,
                    name = name,
                    fill = fill,
                    fillAlpha = fillAlpha,
                    stroke = stroke,
                    strokeAlpha = strokeAlpha,
                    strokeLineWidth = strokeWidth,
                    strokeLineCap = strokeCap,
                    strokeLineJoin = strokeJoin,
                    strokeLineMiter = miterLimit,
                    trimPathStart = trimStart,
                    trimPathEnd = trimEnd,
                    trimPathOffset = trimOffset
                )
            }
            "clip-path" -> {
                val name = androidAttribute(child, "name") ?: ""
                val pathData = addPathNodes(androidAttribute(child, "pathData"))
                // The clip group is opened but not closed here, so it clips the siblings that
                // follow it within the same parent.
                builder.addGroup(name = name, clipPathData = pathData)
                // Marked Virtual so that the closing loop of the enclosing group pops and closes
                // it together with that group.
                groups.add(GroupKind.Virtual)
            }
        }
    }
}

@Composable
fun <T> rememberBlockingState(
    key1: DrawableResource,
    key2: ResourceReader,
    key3: Any,
    getDefault: () -> T,
    block: suspend (ResourceEnvironment) -> T
): State<T> {
    // The resource environment is part of the remember key, so a new environment reruns block.
    val environment = LocalComposeEnvironment.current.rememberEnvironment()
    return remember(key1, key2, key3, environment) {
        mutableStateOf(runBlocking { block(environment) })
    }
}

/** Finds the inline `aapt:attr` child whose name is the android-prefixed [name]. */
fun findAaptAttr(element: XmlElement, name: String): XmlElement? {
    // The prefix is looked up on this element, so an attr named "android:fillColor" matches only
    // when that prefix is bound to the android namespace.
    val prefix: String = element.node.lookupPrefix(ANDROID_NAMESPACE)
    return childNodes(element).filterIsInstance<XmlElement>().firstOrNull { child ->
        val namespaceURI: String = child.node.namespaceURI
        val localName: String = child.node.localName
        namespaceURI == "http://schemas.android.com/aapt" &&
                localName == "attr" &&
                child.element.getAttribute("name") == prefix + ":" + name
    }
}

/** Returns the android-namespaced attribute, or null when it is blank. */
fun androidAttribute(element: XmlElement, name: String): String? {
    // DOM returns an empty string for a missing attribute, so absent and whitespace-only values
    // both become null here.
    val attributeNS: String = element.element.getAttributeNS(ANDROID_NAMESPACE, name)
    if (!attributeNS.isBlank()) {
        return attributeNS
    }
    return null
}
