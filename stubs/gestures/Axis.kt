// Stands in for Compose foundation's gesture Orientation under a second invented name, gestures.Axis.
package gestures

typealias Axis = androidx.compose.foundation.gestures.Orientation
