// Stands in for Compose's Painter: the same type as the files' g0.b_2 (its draw runs against the DrawScope that draws nothing).
package androidx.compose.ui.graphics.painter

typealias Painter = g0.b_2
