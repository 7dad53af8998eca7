/*
 * Stores every argument of one showTextField call and replays that call when the runtime invokes
 * it.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.forms.showTextField

/**
 * Restart block that re-invokes the text field composable with its captured arguments.
 */
class TextFieldSlot(
    @JvmField val modifier: Modifier?,
    @JvmField val value: String,
    @JvmField val supportingText: String?,
    @JvmField val label: String,
    @JvmField val onValueChange: (String) -> Unit,
    @JvmField val flags: Int,
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val changedFlags: Int,
    @JvmField val extraFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored. changedFlags gets bit 0 set and goes through
     * updateChangedFlags, while flags and extraFlags are forwarded exactly as captured, in their
     * original positions.
     */
    override fun invoke(composer: Composer, changed: Int) {
        showTextField(
            modifier,
            value,
            supportingText,
            label,
            onValueChange,
            flags,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags
        )
    }
}
