// Compose foundation's Orientation (Vertical, Horizontal) under its shrunk name Y.X_2.
package Y

typealias X_2 = androidx.compose.foundation.gestures.Orientation
