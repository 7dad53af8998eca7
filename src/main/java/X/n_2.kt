package X

import androidx.compose.runtime.State

/**
 * The state of the map's expandable sheet (MapComposablesKt.ExpandableSection/ExpandableContainer):
 * a, the holder of the sheet's current value. A reading: no file shows more than this read.
 */
class n_2(@JvmField val a: ValueHolder)

/** The sheet's current value, read through getValue as the lowered code reads it; backed by a Compose state. */
class ValueHolder(private val state: State<m_2>) {
    fun getValue(): m_2 = state.value
}

/** A value of the expandable sheet. */
interface m_2

/** The sheet shown with a, the argument its content is drawn for. A reading: no file shows other values. */
class l_2(@JvmField val a: Any?) : m_2
