/*
 * Holds the firmware update screen's top-bar slot as a composable lambda that draws
 * FirmwareUpdateTopBar unless the composer lets it skip.
 */
package app.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invokeComposable
import firmwareupdate.FirmwareUpdateTopBar

/** The firmware update screen's scaffold slots in their lowered form. */
object FirmwareUpdateSlots {
    /**
     * It skips only when changed's low two bits equal 2 and the composer is skipping; otherwise it
     * draws.
     */
    @JvmField
    val topBar: ComposableLambda = composableLambdaInstance(-1649498432, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
        else invokeComposable(composer) { FirmwareUpdateTopBar() }
    }
}
