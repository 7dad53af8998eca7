// Stands in for Material 3's ButtonColors under its shrunk name u0.A_2.
package u0

typealias A_2 = androidx.compose.material3.ButtonColors
