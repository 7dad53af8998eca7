// Stands in for Material 3's colour scheme and typography locals, Text and Icon under the invented
// names the lowered UI code gives them in `material` (LocalColorKey, LocalTextStyleKey,
// ColorWrapper, TextStyleSet, TextBlock, IconComponents): the library's own, as in u0. A colour is
// read as the packed Long of a Color, as compiled code holds it.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

typealias ColorWrapper = ColorScheme

typealias TextStyleSet = Typography

object LocalColorKey {
    /** LocalColorScheme. */
    @JvmField val CURRENT: ProvidableCompositionLocal<ColorScheme> = u0.W_2.a

    /** The same local, under the name the map module's code reads. */
    @JvmField val local: ProvidableCompositionLocal<ColorScheme> = CURRENT
}

object LocalTextStyleKey {
    /** LocalTypography. */
    @JvmField val CURRENT: ProvidableCompositionLocal<Typography> = u0.a4_2.a

    /** The same local, under the name the map module's code reads. */
    @JvmField val local: ProvidableCompositionLocal<Typography> = CURRENT
}

/** The typography under the name the map module's code casts it to. */
typealias LocalTextStyles = Typography

/** The style of a screen title: titleLarge (a guess; the code gives only the name). */
val Typography.titleStyle: TextStyle get() = titleLarge

/** The colour of plain text: onSurface, as the sibling title texts read it. */
val ColorScheme.textColor: Long get() = onSurface.value.toLong()

/** The colour of a heading: onSurface. */
val ColorScheme.headingColor: Long get() = onSurface.value.toLong()

/** The colour of body text: onSurfaceVariant. */
val ColorScheme.bodyColor: Long get() = onSurfaceVariant.value.toLong()

/** The style of a heading: titleLarge. */
val Typography.headingStyle: TextStyle get() = titleLarge

/** The style of body text: bodyMedium. */
val Typography.bodyStyle: TextStyle get() = bodyMedium

object TextBlock {
    /** Text(String) with its seventeen arguments, as u0.V3_2.b. */
    @JvmStatic
    fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = u0.V3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, defaults,
    )

    /** The same as [show], under the name the map module's code calls. */
    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = show(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, defaults,
    )
}

object IconComponents {
    /** Icon(painter, contentDescription, modifier, tint), as u0.u1_2.a. */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        u0.u1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}

/** Text(String) with its seventeen arguments under the name material.Texts.text: TextBlock.show. */
object Texts {
    /** A null text shows as empty. */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextBlock.show(
        text.orEmpty(), modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, defaults,
    )

    /** The same, for a caller that holds the colour as a Color; a null text shows as empty. */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: androidx.compose.ui.graphics.Color, fontSize: Long,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        composer, changed, changed1, defaults,
    )
}
