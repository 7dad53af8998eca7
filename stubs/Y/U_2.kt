// Stands in for Compose foundation's FlingBehavior under the shrunk name Y.U_2.
package Y

typealias U_2 = androidx.compose.foundation.gestures.FlingBehavior
