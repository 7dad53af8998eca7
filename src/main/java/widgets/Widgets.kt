package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import common.FormattedValue

/** The lowered UI's shared widgets: a labelled stat row, the bottom sheets' shape and an image. */
object Widgets {
    /** Shown in place of a stat that has no value yet. A guess: no file gives it. */
    const val MISSING_VALUE = "--"

    /** A row with [label] at the start and [value] (or [MISSING_VALUE]) at the end. */
    @JvmStatic
    fun statRow(label: String, value: FormattedValue?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(label, style = MaterialTheme.typography.bodyMedium)
                Text(value?.display() ?: MISSING_VALUE, style = MaterialTheme.typography.titleMedium)
            }
        }

    /** The shape of an expanded bottom sheet. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun sheetShape(composer: Composer): Shape = invokeComposableForResult(composer) { BottomSheetDefaults.ExpandedShape }

    /** Image(painter, ...) in compiled form; a set bit of [defaults] leaves that argument at its default. */
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Image(
            painter, contentDescription,
            if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 8 != 0) Alignment.Center else alignment ?: Alignment.Center,
            if (defaults and 16 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit,
            if (defaults and 32 != 0) DefaultAlpha else alpha,
            if (defaults and 64 != 0) null else colorFilter,
        )
    }

    /**
     * A form's progress: "done / total" between previous (enabled while [previousEnabled]) and
     * next (enabled while [nextEnabled]).
     */
    @JvmStatic
    fun progressControls(
        progress: form.FormProgress, onPrevious: (() -> Unit)?, onNext: (() -> Unit)?, nextEnabled: Boolean,
        previousEnabled: Boolean, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            androidx.compose.material3.TextButton(onClick = { onPrevious?.invoke() }, enabled = previousEnabled) {
                Text(PREVIOUS_LABEL)
            }
            Text("${progress.done} / ${progress.total}", style = MaterialTheme.typography.bodyMedium)
            androidx.compose.material3.TextButton(onClick = { onNext?.invoke() }, enabled = nextEnabled) {
                Text(NEXT_LABEL)
            }
        }
    }

    // No resource holds these texts: guesses.
    private const val PREVIOUS_LABEL = "Previous"
    private const val NEXT_LABEL = "Next"
}
