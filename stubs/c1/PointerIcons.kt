// Stands in for Compose UI's pointer icon types under their shrunk names in c1: each is the
// library's own type.
package c1

import androidx.compose.ui.input.pointer.AndroidPointerIconType

/** PointerIcon. */
typealias m_2 = androidx.compose.ui.input.pointer.PointerIcon

/** AndroidPointerIconType, an icon naming one of the system's pointer icon types. */
internal typealias a_2 = AndroidPointerIconType

/** The system pointer icon type (type). */
internal val AndroidPointerIconType.b: Int
    get() = type
