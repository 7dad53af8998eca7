package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** A form's entry list (app.tasks.ComposeHelpers.showFormContent) in its compiled form. */
object EntryList {
    /** One row per entry, a tap running its click action; a null entry keeps its place as an empty row. */
    @JvmStatic
    fun entryList(modifier: Modifier, entries: List<Pair<Any, () -> Unit>?>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            LazyColumn(modifier) {
                items(entries) { entry ->
                    if (entry == null) {
                        Text("")
                    } else {
                        Text(entry.first.toString(), Modifier.fillMaxWidth().clickable(onClick = entry.second))
                    }
                }
            }
        }
}
