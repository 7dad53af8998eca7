/*
 * Holds a click callback, a changed-flags value and an integer selector, and when called as a
 * (Composer, Int) function it draws the one clickable composable that the selector names. invoke
 * sends identifiers 0 to 28 to fixed composables and every other value to OutlinedButton. Each
 * call passes onClick, the given Composer, and changed with bit 0 set and run through
 * updateChangedFlags. The fields are read-only vals, so calling the same instance again repeats
 * exactly the same call.
 */
package app.compose.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui10.renderRetryButton
import app.ui10.renderSheetPrimary
import app.ui10.renderSheetSecondary
import app.ui.showRetryButton
import app.ui.showCloseButton
import app.duration.DurationButton
import app.duration.DurationIconButton
import app.duration.DurationTextButton
import app.route.ui.SettingsButton
import app.route.ui.NextButton
import app.tasks.showPrimaryButton
import app.tasks.showSecondaryButton
import app.timestamp.IconButton
import app.ui9.ShowPrimaryButton
import app.timestamp.SecondaryButton
import app.timestamp.PrimaryButton
import app.ui.util.SecondaryActionButton
import app.ui.util.TertiaryActionButton
import app.ui9.ShowDangerButton
import app.ui.showEditIcon
import app.ui.showMenuIcon
import app.ui.showAddIcon
import app.util.showClickableButton
import app.ui.showBackIcon
import app.ui.showWarningIcon
import app.ui9.ShowClickableBox
import app.camera.showBackButton
import app.compose2.renderIcon
import app.route.ui.BackButton
import app.map.compose2.OutlinedButton

/**
 * Recompose callback that re-invokes one of several clickable composables,
 * selected by [identifier], with [onClick] and the updated [changed] flags.
 */
class ClickLambda(
    val changed: Int,
    val identifier: Int,
    val onClick: () -> Unit
) : (Composer, Int) -> Unit {

    /**
     * Exactly one branch runs per call, and every branch uses the same argument shape. All 30
     * targets (29 numbered plus the else) must therefore accept (() -> Unit, Composer, Int).
     */
    override fun invoke(composer: Composer, flags: Int) {
        // identifier is matched as-is with no range check. Values 0 through 28 pick a named
        // branch, and anything else, such as 29 or -1, falls through to OutlinedButton.
        when (identifier) {
            // changed or 1 sets bit 0 and keeps every other bit. For example, changed = 6 gives 7
            // and changed = 7 stays 7, so the value reaching updateChangedFlags is the same
            // whatever bit 0 held before. The result is computed fresh on each call and never
            // stored back into changed.
            0 -> renderRetryButton(onClick, composer, updateChangedFlags(changed or 1))
            // Index 1 is a different retry composable from index 0 (app.ui rather than app.ui10);
            // only the identifier decides which one appears.
            1 -> showRetryButton(onClick, composer, updateChangedFlags(changed or 1))
            2 -> showCloseButton(onClick, composer, updateChangedFlags(changed or 1))
            3 -> DurationButton(onClick, composer, updateChangedFlags(changed or 1))
            4 -> SettingsButton(onClick, composer, updateChangedFlags(changed or 1))
            5 -> NextButton(onClick, composer, updateChangedFlags(changed or 1))
            6 -> showPrimaryButton(onClick, composer, updateChangedFlags(changed or 1))
            7 -> showSecondaryButton(onClick, composer, updateChangedFlags(changed or 1))
            8 -> IconButton(onClick, composer, updateChangedFlags(changed or 1))
            9 -> ShowPrimaryButton(onClick, composer, updateChangedFlags(changed or 1))
            10 -> DurationIconButton(onClick, composer, updateChangedFlags(changed or 1))
            11 -> SecondaryButton(onClick, composer, updateChangedFlags(changed or 1))
            12 -> PrimaryButton(onClick, composer, updateChangedFlags(changed or 1))
            13 -> SecondaryActionButton(onClick, composer, updateChangedFlags(changed or 1))
            14 -> TertiaryActionButton(onClick, composer, updateChangedFlags(changed or 1))
            15 -> ShowDangerButton(onClick, composer, updateChangedFlags(changed or 1))
            16 -> DurationTextButton(onClick, composer, updateChangedFlags(changed or 1))
            17 -> showEditIcon(onClick, composer, updateChangedFlags(changed or 1))
            18 -> showMenuIcon(onClick, composer, updateChangedFlags(changed or 1))
            19 -> showAddIcon(onClick, composer, updateChangedFlags(changed or 1))
            20 -> showClickableButton(onClick, composer, updateChangedFlags(changed or 1))
            21 -> showBackIcon(onClick, composer, updateChangedFlags(changed or 1))
            22 -> showWarningIcon(onClick, composer, updateChangedFlags(changed or 1))
            23 -> renderSheetPrimary(onClick, composer, updateChangedFlags(changed or 1))
            24 -> renderSheetSecondary(onClick, composer, updateChangedFlags(changed or 1))
            25 -> ShowClickableBox(onClick, composer, updateChangedFlags(changed or 1))
            26 -> showBackButton(onClick, composer, updateChangedFlags(changed or 1))
            27 -> renderIcon(onClick, composer, updateChangedFlags(changed or 1))
            // 28 is the highest explicit index. A new composable needs its own branch before the
            // else, or its number will keep rendering OutlinedButton.
            28 -> BackButton(onClick, composer, updateChangedFlags(changed or 1))
            else -> OutlinedButton(onClick, composer, updateChangedFlags(changed or 1))
        }
    }
}
