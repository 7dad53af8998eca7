// Stands in for Compose UI's CanvasDrawScope under the invented package `drawing`.
package drawing

typealias CanvasDrawScope = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
