package I6

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.painterResource

/**
 * A composable lambda (Composer, changed) over a Boolean under its shrunk name; [kind] picks it:
 * 3 is UiHelper.toggleIconSurface's icon (the drawable it passes as its icon argument), tinted by
 * whether the toggle is checked. Which tint marks checked is a guess (the theme's primary colour,
 * the surface's content colour otherwise). Other kinds throw.
 */
class e_2(private val checked: Boolean, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            3 -> invokeComposable(composer) {
                Icon(
                    painterResource(TOGGLE_ICON),
                    contentDescription = null,
                    tint = if (checked) MaterialTheme.colorScheme.primary else LocalContentColor.current,
                )
            }
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }

    private companion object {
        /** The icon UiHelper.toggleIconSurface draws (its default icon argument). */
        const val TOGGLE_ICON = 2131230937
    }
}
