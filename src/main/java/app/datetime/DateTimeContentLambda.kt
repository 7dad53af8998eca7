/*
 * Wraps a LocalDateTime as a (Composer, Int) callback. Each invoke hands the date-time to one of
 * three composables, chosen by the variant number. The Int argument of invoke is ignored, and the
 * changed flags stored at construction are used instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datetime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.time.LocalDateTime
import app.ui.showSubtitle
import app.tasks.showFormattedTime
import app.format.formatLocalDateTime

class DateTimeContentLambda(
    private val dateTime: LocalDateTime,
    private val changed: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Variant 0 shows the subtitle and 1 the formatted time; any other value, including
        // negative ones, goes to formatLocalDateTime.
        when (this.variant) {
            0 -> {
                val dateTime = this.dateTime
                // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags, the same way
                // in all three branches.
                showSubtitle(dateTime, composer, updateChangedFlags(changed or 1))
            }
            1 -> {
                val time = this.dateTime
                showFormattedTime(time, composer, updateChangedFlags(changed or 1))
            }
            else -> {
                val dateTime = this.dateTime
                formatLocalDateTime(dateTime, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
