/*
 * Composable extension on AppCardScope that shows the app name string resource as a Text. The text
 * is padded horizontally and vertically by the shared Spacing values and styled with the i entry
 * of the current LocalTextStyles. It can only be called from within an AppCardScope receiver.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.Spacing
import app.ui.components.LocalTextStyles
import app.util.stringResource

object AppCardContent {
    @Composable
    fun AppCardScope.renderCard() {
        Text(
            text = stringResource(R.string.app_name),
            modifier = Modifier.padding(horizontal = Spacing.horizontalPadding, vertical = Spacing.verticalPadding),
            style = LocalTextStyles.current.i
        )
    }
}
