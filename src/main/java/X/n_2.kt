package X

import androidx.compose.runtime.State

/**
 * The state of the map's expandable sheet (MapComposablesKt.ExpandableSection/ExpandableContainer):
 * a, the sheet's current value. A reading: no file shows more than this read.
 */
class n_2(@JvmField val a: State<m_2>)

/** A value of the expandable sheet. */
interface m_2

/** The sheet shown with a, the argument its content is drawn for. A reading: no file shows other values. */
class l_2(@JvmField val a: Any?) : m_2
