// Stands in for Compose text's TextStyle.copy in its compiled form under the shrunk name r1.N_2.a
// (the style first, then the arguments, then the defaults mask: a set bit leaves that argument at
// the style's own value). Colours and sizes are packed Longs, as compiled code holds them.
package r1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * copy(color, fontSize, fontWeight, fontStyle, ...) of [style]. Arguments 4 to 7 are not known
 * from any caller (every caller leaves them at their defaults), so a call that sets one fails.
 */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
    arg4: Long, arg5: Long, arg6: Any?, arg7: Any?, defaults: Int,
): TextStyle {
    require(defaults and 0xF0 == 0xF0) { "TextStyle copy: arguments 4 to 7 are not supported" }
    return style.copy(
        color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) style.fontSize else TextUnit(fontSize),
        fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
        fontStyle = if (defaults and 8 != 0) style.fontStyle else fontStyle,
    )
}
