// Stands in for Compose UI's BackwardsCompatNode (the node that wraps a plain Modifier.Element)
// under the shrunk name i1.c_2; Z is its element and b0 its read modifier locals, the library's own.
package i1

import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.node.BackwardsCompatNode

internal typealias c_2 = BackwardsCompatNode

/** Setting it on an attached node unhooks the old element and hooks up the new one. */
internal var BackwardsCompatNode.Z: Modifier.Element
    get() = element
    set(value) { element = value }

internal var BackwardsCompatNode.b0: HashSet<ModifierLocal<*>>
    get() = readValues
    set(value) { readValues = value }
