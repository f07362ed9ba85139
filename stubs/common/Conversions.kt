// Stands in for kotlin.time's duration-unit conversions (internal to kotlin-stdlib) and Compose's
// Float.toStringAsFixed under the name common.Conversions; each hands on to java.util.concurrent.TimeUnit.
package common

import kotlin.math.pow
import kotlin.math.round
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object Conversions {
    /** value in sourceUnit converted to targetUnit, saturating at the Long bounds. */
    @JvmStatic
    fun convertUnitOverflow(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

    @JvmStatic
    fun convertUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

    @JvmStatic
    fun convertUnitDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        val sourceInTargets = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
        if (sourceInTargets > 0) return value * sourceInTargets
        return value / sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
    }

    /** The value rounded to one decimal, as CornerRadius prints it. */
    @JvmStatic
    fun toStringAsFixed(value: Float): String {
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
        val pow = 10f.pow(1)
        return (round(value * pow) / pow).toString()
    }
}
