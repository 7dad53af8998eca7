// Stands in for Compose foundation's BorderStroke under the shrunk name W.v_2.
package W

typealias v_2 = androidx.compose.foundation.BorderStroke
