// Stands in for Compose UI's modifier and alignment types under their shrunk names in K0: each
// is the library's own type.
package K0

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier

typealias r_2 = Modifier

typealias p_2 = Modifier.Element

typealias q_2 = Modifier.Node

typealias c_2 = Alignment.Horizontal

typealias h_2 = Alignment.Vertical

typealias g_2 = BiasAlignment.Horizontal

typealias i = BiasAlignment
