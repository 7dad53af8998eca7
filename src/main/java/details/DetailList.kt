package details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.painterResource

/**
 * A detail row for lowered callers: the icon (a drawable id) when given, the title, and the
 * subtitle and value below it when they are given.
 */
fun DetailList(title: String, subtitle: String?, value: String?, iconRes: Int?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Row {
            if (iconRes != null) Icon(painterResource(iconRes), contentDescription = null)
            Column {
                Text(title, style = MaterialTheme.typography.titleSmall)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                if (value != null) Text(value, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
