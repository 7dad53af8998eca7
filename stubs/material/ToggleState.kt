// Stands in for a material toggle's state: a blocked flag and a nullable click handler.
package material

import androidx.compose.runtime.State

class ToggleState(@JvmField val blocked: State<Boolean>, @JvmField val onClick: (() -> Unit)?)
