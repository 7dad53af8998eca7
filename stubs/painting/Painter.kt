// Stands in for Compose UI's Painter under the invented package `painting`.
package painting

typealias Painter = androidx.compose.ui.graphics.painter.Painter
