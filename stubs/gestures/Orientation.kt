// Stands in for Compose foundation's gesture Orientation under the invented package `gestures`.
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
