// Stands in for Compose UI's PlatformTextInputModifierNode and its session block type under the shrunk names l0.v_2 and l0.e_2.
package l0

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope

typealias v_2 = PlatformTextInputModifierNode

typealias e_2 = suspend PlatformTextInputSessionScope.() -> Nothing
