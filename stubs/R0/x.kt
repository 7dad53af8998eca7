// Stands in for Compose UI graphics' GraphicsContext under its shrunk name R0.x: the library's own.
package R0

typealias x = androidx.compose.ui.graphics.GraphicsContext
