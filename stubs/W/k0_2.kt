// Stands in for Compose foundation's MutatePriority under the shrunk name W.k0_2.
package W

typealias k0_2 = androidx.compose.foundation.MutatePriority
