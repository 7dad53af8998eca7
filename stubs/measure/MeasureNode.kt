// Stands in for Compose UI's layout-node internals (a node, its owner and the owner's state).
package measure

import androidx.compose.runtime.State

class MeasureNode(@JvmField val owner: MeasureOwner)

class MeasureOwner(@JvmField val state: MeasureState)

class MeasureState(private val state: State<Any?>) {
    fun read(): Any? = state.value
}
