// Stands in for Material 3's Text under the shrunk name u0.V3_2, called in its compiled form:
// colours and text units come packed in Longs, a set bit of [defaults] leaves that argument at
// the library's default, and the composer is the caller's. Each call hands on to Text.
package u0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object V3_2 {

    /** Text(String) with its seventeen arguments (under its own name for Java callers too). */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        val d = Defaults(defaults)
        compose(composer) {
            Text(
                text, d.modifier(modifier), d.color(2, color), d.unit(3, fontSize), fontStyle, fontWeight,
                fontFamily, d.unit(7, letterSpacing), textDecoration, textAlign, d.unit(10, lineHeight),
                d.overflow(11, overflow), d.value(12, softWrap, true), d.value(13, maxLines, Int.MAX_VALUE),
                d.value(14, minLines, 1), d.value(15, onTextLayout, null), d.style(16, style)
            )
        }
    }

    /** Text(AnnotatedString) with its eighteen arguments. */
    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int
    ) {
        val d = Defaults(defaults)
        compose(composer) {
            Text(
                text, d.modifier(modifier), d.color(2, color), d.unit(3, fontSize), fontStyle, fontWeight,
                fontFamily, d.unit(7, letterSpacing), textDecoration, textAlign, d.unit(10, lineHeight),
                d.overflow(11, overflow), d.value(12, softWrap, true), d.value(13, maxLines, Int.MAX_VALUE),
                d.value(14, minLines, 1), d.value(15, inlineContent, null) ?: emptyMap(),
                d.value(16, onTextLayout, null) ?: {}, d.style(17, style)
            )
        }
    }
}

/** Runs [content] in the caller's composition, under the caller's composer. */
@Suppress("UNCHECKED_CAST")
internal fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Reads compiled code's arguments: bit i of [mask] set means argument i takes its default. */
internal class Defaults(private val mask: Int) {
    fun isDefault(bit: Int) = mask and (1 shl bit) != 0

    fun modifier(modifier: Modifier?): Modifier = if (isDefault(1) || modifier == null) Modifier else modifier

    fun <T> value(bit: Int, value: T, default: T): T = if (isDefault(bit)) default else value

    fun color(bit: Int, packed: Long): Color = if (isDefault(bit)) Color.Unspecified else Color(packed.toULong())

    /** A TextUnit packed as compiled code holds it: the unit type above the Float's 32 bits. */
    fun unit(bit: Int, packed: Long): TextUnit {
        if (isDefault(bit)) return TextUnit.Unspecified
        val value = Float.fromBits(packed.toInt())
        return when (packed and (0xFFL shl 32)) {
            1L shl 32 -> value.sp
            2L shl 32 -> value.em
            else -> TextUnit.Unspecified
        }
    }

    fun overflow(bit: Int, value: Int): TextOverflow = if (isDefault(bit)) TextOverflow.Clip else when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    @Composable
    fun style(bit: Int, style: TextStyle?): TextStyle = if (isDefault(bit) || style == null) LocalTextStyle.current else style
}
