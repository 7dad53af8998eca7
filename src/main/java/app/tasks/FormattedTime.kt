package app.tasks

import androidx.compose.runtime.Composer
import java.time.LocalDateTime

/** [ComposeHelpers.showFormattedTime] under the top-level name DateTimeContentLambda imports. */
fun showFormattedTime(time: LocalDateTime?, composer: Composer, changed: Int) =
    ComposeHelpers.showFormattedTime(time, composer, changed)
