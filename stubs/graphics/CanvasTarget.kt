// Stands in for Compose's Canvas (androidx.compose.ui.graphics.Canvas) under the invented name
// graphics.CanvasTarget.
package graphics

typealias CanvasTarget = androidx.compose.ui.graphics.Canvas
