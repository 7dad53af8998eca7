// Stands in for Material 3's CardColors under the shrunk name u0.K_2.
package u0

typealias K_2 = androidx.compose.material3.CardColors
