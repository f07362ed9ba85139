// Stands in for Compose's DrawScope: the same type as the files' e0.d_2 (draws nothing).
package androidx.compose.ui.graphics.drawscope

typealias DrawScope = e0.d_2
