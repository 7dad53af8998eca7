// Stands in for material's bottom-sheet state (an anchored-draggable state and its visibility values).
package sheet

import androidx.compose.runtime.State

class SheetController(@JvmField val anchoredState: AnchoredState)

class AnchoredState(private val state: State<Any?>) {
    val currentValue: Any?
        get() = state.value
}

enum class Visibility { Hidden, Expanded, HalfExpanded }
