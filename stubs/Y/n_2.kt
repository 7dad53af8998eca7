// Stands in for Compose foundation's default fling behaviour (DefaultFlingBehavior, made from a decay
// spec) under the shrunk name Y.n_2.
package Y

internal typealias n_2 = androidx.compose.foundation.gestures.DefaultFlingBehavior
