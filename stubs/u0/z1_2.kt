// Stands in for Material 3's MenuItemColors under the shrunk name u0.z1_2 (the colors a menu item takes).
package u0

typealias z1_2 = androidx.compose.material3.MenuItemColors
