// Stands in for the bounds callback of Compose foundation's bringIntoView (a function giving the
// rectangle to bring into view, or null for the whole node) under the invented name geometry.Bounds.
package geometry

typealias Bounds = () -> androidx.compose.ui.geometry.Rect?
