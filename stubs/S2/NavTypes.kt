// Stands in for Navigation's argument types under their shrunk names in S2: U_2 is NavType and O_2
// CollectionNavType, each the library's own type.
package S2

import androidx.navigation.CollectionNavType
import androidx.navigation.NavType

typealias U_2 = NavType<*>

typealias O_2 = CollectionNavType<*>
