/*
 * Renders a help footer card body. It is a padded, full-width column with two BodyText blocks,
 * each pairing a title or body string with a string array resource.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.common.BodyText

/**
 * A singleton implementing a composable function type, so it can be passed wherever a ColumnScope
 * content lambda is expected; the scope argument is not used.
 */
object AppCardContent : @Composable (ColumnScope) -> Unit {

    @Composable
    override operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            BodyText(stringResource(R.string.helpFooterTitle), stringArrayResource(2130903043).toList())
            BodyText(stringResource(R.string.helpFooterBody), stringArrayResource(2130903044).toList())
        }
    }
}
