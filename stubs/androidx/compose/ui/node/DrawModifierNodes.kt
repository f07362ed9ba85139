// Stands in for Compose's invalidateDraw: draw blocks run after every pass here, so there is nothing to invalidate.
package androidx.compose.ui.node

fun s0.p_2.invalidateDraw() {}
