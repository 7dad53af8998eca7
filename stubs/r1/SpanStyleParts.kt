// Stands in for Compose text's style parts under their shrunk member names (a TextStyle's span
// style, a, is u0's): a SpanStyle's font weight (c), font style (d), font synthesis (e) and font family (f);
// FontStyle and FontSynthesis values as Ints (a); and the font family resolver's resolve (b, with
// style and synthesis as those Ints).
package r1

import androidx.compose.runtime.State
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

val SpanStyle.c: FontWeight? get() = fontWeight

val SpanStyle.d: FontStyle? get() = fontStyle

val SpanStyle.e: FontSynthesis? get() = fontSynthesis

val SpanStyle.f: FontFamily? get() = fontFamily

val FontStyle.a: Int get() = value

val FontSynthesis.a: Int get() = value

/** resolve(fontFamily, fontWeight, FontStyle(style), FontSynthesis(synthesis)). */
fun FontFamily.Resolver.b(fontFamily: FontFamily?, fontWeight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(style), FontSynthesis(synthesis))
