// Stands in for Compose foundation's ScrollState under the shrunk name W.z0_2.
package W

typealias z0_2 = androidx.compose.foundation.ScrollState
