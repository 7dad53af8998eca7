package app.duration

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object DurationUtils {

    /**
     * A menu item (app.intro.DurationUtils.ActionItem, whose restart lambda is trip2.InteractionLambda):
     * the icon [iconRes] before the text [labelRes], in [colors]; a tap runs [onClick].
     */
    @Composable
    fun showInteractionSurface(
        colors: MenuItemColors,
        iconRes: Int,
        labelRes: Int,
        interactionSource: MutableInteractionSource,
        onClick: kotlin.jvm.functions.Function0<Unit>,
    ) {
        DropdownMenuItem(
            text = { Text(stringResource(labelRes)) },
            onClick = { onClick.invoke() },
            leadingIcon = { Icon(painterResource(iconRes), contentDescription = null) },
            colors = colors,
            interactionSource = interactionSource,
        )
    }
}
