// Stands in for Compose foundation's ClickableText under the shrunk name j0.X_2.c, in its compiled
// form: a set bit of [defaults] leaves that argument at the library's default; the composer is the
// caller's. It hands on to the library's composable.
package j0

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

object X_2 {

    /** ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick). */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, onClick: (Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        ClickableText(
            text,
            if (given(1)) modifier ?: Modifier else Modifier,
            if (given(2)) style ?: TextStyle.Default else TextStyle.Default,
            if (given(3)) softWrap else true,
            // Compiled code holds TextOverflow as its Int: 1 Clip, 2 Ellipsis, 3 Visible.
            if (given(4)) when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip } else TextOverflow.Clip,
            if (given(5)) maxLines else Int.MAX_VALUE,
            if (given(6)) onTextLayout ?: {} else ({}),
            onClick,
        )
    }
}
