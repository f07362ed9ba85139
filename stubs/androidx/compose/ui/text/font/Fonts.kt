// Stands in for Compose's FontFamily and FontWeight: the same classes as app.compose.style.FontFamily and H0.k_2.
package androidx.compose.ui.text.font

typealias FontFamily = app.compose.style.FontFamily
typealias FontWeight = H0.k_2
