// Stands in for Compose foundation's layout orientation under the invented name layout.Orientation.
package layout

typealias Orientation = androidx.compose.foundation.gestures.Orientation
