// Stands in for Activity Compose's launcher key initializer under the shrunk name c.b_2.b: a new random key for each launcher.
package c

import java.util.UUID

object b_2 {
    @JvmField
    val b: () -> Any? = { UUID.randomUUID().toString() }
}
