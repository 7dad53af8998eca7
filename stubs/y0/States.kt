// Stands in for the Compose runtime's state and composition-local types under their shrunk
// names in y0: each is the runtime's own type.
package y0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias V_2<T> = MutableState<T>

typealias P0_2<T> = State<T>

typealias C_2<T> = State<T>

typealias f0_2 = CompositionLocalMap

typealias F_2 = androidx.compose.runtime.DisposableEffectScope
