// Stands in for Compose's animation core: specs are kept, and every animation jumps to its target value.
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

fun interface Easing {
    fun transform(fraction: Float): Float
}

open class CubicBezierEasing(val a: Float, val b: Float, val c: Float, val d: Float) : motion.Easing, animation.EasingCurve, app.compose.animation.EasingCurve, app.compose.animation.FloatTransform {
    /**
     * Returns fraction unchanged, so this easing is linear; Compose's CubicBezierEasing evaluates
     * the cubic Bézier curve through (a, b) and (c, d).
     */
    override fun transform(fraction: Float): Float = fraction
}

val LinearEasing: Easing = Easing { it }
val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

interface AnimationSpec<T>
interface FiniteAnimationSpec<T> : AnimationSpec<T>

open class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) :
    FiniteAnimationSpec<T>, m.w_2

open class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) :
    FiniteAnimationSpec<T>, m.w_2, m.O_2<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

class AnimationVector1D(var value: Float)

/** An animated value: snapTo and animateTo set it at once (the target is reached immediately). */
open class Animatable<T, V>(initialValue: T, val typeConverter: Any? = null, val visibilityThreshold: T? = null, val label: String = "Animatable") {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value
    var targetValue: T = initialValue
        private set
    val isRunning: Boolean get() = false

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    /**
     * Calls block once after the jump and ignores animationSpec and initialVelocity; Compose's
     * animateTo animates over frames, calls block on each frame and returns an AnimationResult.
     */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null, block: (Animatable<T, V>.() -> Unit)? = null) {
        snapTo(targetValue)
        block?.invoke(this)
    }

    suspend fun stop() {}
}

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, null, visibilityThreshold)

/** Runs block once with the target value. */
suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float = 0f, animationSpec: AnimationSpec<Float>? = null,
                    block: (value: Float, velocity: Float) -> Unit) {
    block(targetValue, 0f)
}

/** animateXAsState: the state holds the target value at once. */
fun <T> animateValueAsState(targetValue: T): State<T> {
    val s = remember { mutableStateOf(targetValue) }
    s.value = targetValue
    return s
}
