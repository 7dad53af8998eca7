// Stands in for Compose text's SpanStyle under the shrunk name r1.F_2, with its constructor in the
// compiled form (the fourteen arguments, then the defaults mask: a set bit leaves that argument at
// its default). Colours and sizes are packed Longs, as compiled code holds them.
package r1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

typealias F_2 = SpanStyle

fun F_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, defaults: Int,
): SpanStyle = SpanStyle(
    color = if (defaults and 0x1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (defaults and 0x2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
    fontWeight = if (defaults and 0x4 != 0) null else fontWeight,
    fontStyle = if (defaults and 0x8 != 0) null else fontStyle,
    fontSynthesis = if (defaults and 0x10 != 0) null else fontSynthesis,
    fontFamily = if (defaults and 0x20 != 0) null else fontFamily,
    fontFeatureSettings = if (defaults and 0x40 != 0) null else fontFeatureSettings,
    letterSpacing = if (defaults and 0x80 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
    baselineShift = if (defaults and 0x100 != 0) null else baselineShift,
    textGeometricTransform = if (defaults and 0x200 != 0) null else textGeometricTransform,
    localeList = if (defaults and 0x400 != 0) null else localeList,
    background = if (defaults and 0x800 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration = if (defaults and 0x1000 != 0) null else textDecoration,
    shadow = if (defaults and 0x2000 != 0) null else shadow,
)
