@file:JvmName("MainScreensKt")

package app.settings.ui

import androidx.compose.runtime.Composer
import app.common.ComposeUtils
import app.functions.ActionDispatcher as ScreenRestart
import runtime.block

/*
 * The settings screens' argument-less composables in the lowered form
 * app.functions.ActionDispatcher re-invokes (cases 7, 8, 9, 14, 15 and the default, 16): each
 * opens its restart group, skips when nothing changed, and registers ActionDispatcher with its
 * case as the restart block.
 *
 * A reading: no file shows more. No file holds their content, so headerText, logoImage,
 * subtitleText and emptyPlaceholder emit nothing inside their group; titleText and footerText hand
 * on to the same-named, same-shaped text composables of app.common.ComposeUtils.
 */

// Guess: group keys, which only have to be distinct and stable.
private const val HEADER_TEXT_KEY = 0x5e77_0007
private const val LOGO_IMAGE_KEY = 0x5e77_0008
private const val SUBTITLE_TEXT_KEY = 0x5e77_0009
private const val EMPTY_PLACEHOLDER_KEY = 0x5e77_000e
private const val FOOTER_TEXT_KEY = 0x5e77_000f
private const val TITLE_TEXT_KEY = 0x5e77_0010

private inline fun screenGroup(key: Int, case: Int, changed: Int, composer: Composer, content: () -> Unit) {
    composer.startRestartGroup(key)
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        content()
    }
    composer.endRestartGroup()?.block = ScreenRestart(changed, case)
}

fun headerText(changed: Int, composer: Composer) = screenGroup(HEADER_TEXT_KEY, 7, changed, composer) {}

fun logoImage(changed: Int, composer: Composer) = screenGroup(LOGO_IMAGE_KEY, 8, changed, composer) {}

fun subtitleText(changed: Int, composer: Composer) = screenGroup(SUBTITLE_TEXT_KEY, 9, changed, composer) {}

fun emptyPlaceholder(changed: Int, composer: Composer) = screenGroup(EMPTY_PLACEHOLDER_KEY, 14, changed, composer) {}

fun footerText(changed: Int, composer: Composer) = screenGroup(FOOTER_TEXT_KEY, 15, changed, composer) {
    ComposeUtils.footerText(0, composer)
}

fun titleText(changed: Int, composer: Composer) = screenGroup(TITLE_TEXT_KEY, 16, changed, composer) {
    ComposeUtils.titleText(0, composer)
}
