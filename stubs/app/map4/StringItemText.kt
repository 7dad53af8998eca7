// Stands in for Compose's Text and stringArrayResource as the map module's string items call them
// through app.map4.StringResources: a string array read from the resources, and one item shown as
// plain text.
@file:JvmName("StringItemText")

package app.map4

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** stringArrayResource(id): the array, read from the resources of the composition's context. */
fun stringArray(id: Int, composer: Composer): Array<String> =
    composer.consume(LocalContext).resources.getStringArray(id)

/** Text(text) with every other argument left to its default. */
fun stringItemText(text: String, composer: Composer, changed: Int) {
    material.TextBlock.show(
        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
        changed and 0xe, 0, 131070,
    )
}
